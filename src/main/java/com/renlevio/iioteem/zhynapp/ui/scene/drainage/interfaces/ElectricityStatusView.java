/*
 * Callbacks for saving a strategy: onAdd for a new record and onUpdate for an edited one, each
 * with the saved model, plus onError.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomElectricityModel;

public interface ElectricityStatusView extends BaseView {
    void onAdd(WisdomElectricityModel electricityModel);

    void onUpdate(WisdomElectricityModel electricityModel);

    void onError(String msg);

}
