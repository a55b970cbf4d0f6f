/*
 * Callbacks a screen implements so a presenter can deliver device information, report an empty
 * result or pass an error message.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceInfoModel;

public interface DeviceInfoView extends BaseView {

    void getDeviceInfo(DeviceInfoModel deviceInfoModel);

    void onEmpty();

    void onError(String error);
}
