/*
 * Callbacks for a view that takes two separate overall results, a list model and a pie model, plus
 * empty and error notices.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyOverallModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyOverallPieModel;

public interface EnergyOverallView extends BaseView {
    void getOverallEnergyList(EnergyOverallModel model);

    void getOverallEnergyPie(EnergyOverallPieModel model);

    void onEmpty();

    void onError(String msg);
}
