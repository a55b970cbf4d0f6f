/*
 * Callbacks for a view that receives a tab model; unlike the list callbacks, onEmpty here also
 * passes the model.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;

public interface EnergyElectricView extends BaseView {
    void getEnergyTabModel(EnergyTabModel model);

    void onEmpty(EnergyTabModel model);

    void onError(String msg);
}
