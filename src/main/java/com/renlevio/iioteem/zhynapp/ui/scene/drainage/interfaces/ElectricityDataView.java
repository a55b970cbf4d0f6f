/*
 * Callbacks for the strategy list screen: the loaded list, completion of a status change or
 * delete, and request errors.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomElectricityResultModel;

public interface ElectricityDataView extends BaseView {
    void getWisdomElectricityModel(WisdomElectricityResultModel list);

    void onDelete();

    void onUpdate();

    void onError(String msg);
}
