/*
 * Callbacks for water-monitor data: the loaded model, an empty result, and a request error
 * message.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.WaterMonitorModel;

public interface WaterMonitorView extends BaseView {
    void getWaterMonitorList(WaterMonitorModel model);

    void onEmpty();

    void onError(String msg);
}
