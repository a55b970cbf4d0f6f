/*
 * Callbacks a screen implements so a presenter can deliver a device status list, report an empty
 * result or pass an error message.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceStatusModel;

public interface DeviceStatusView extends BaseView {

    void getDeviceStatusList(DeviceStatusModel deviceStatusModel);

    void onEmpty();

    void onError(String error);
}
