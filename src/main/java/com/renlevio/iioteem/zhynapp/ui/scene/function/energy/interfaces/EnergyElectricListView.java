/*
 * Callbacks through which a view receives an electricity model, is told the result is empty, or
 * gets an error message.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyElectricModel;

public interface EnergyElectricListView extends BaseView {
    void getEnergyElectricModel(EnergyElectricModel model);

    void onEmpty();

    void onError(String msg);
}
