/*
 * Callbacks for a view that receives an equipment list model, is told the result is empty, or gets
 * an error message.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyEquipmentModel;

public interface EnergyEquipmentView extends BaseView {
    void getEnergyEquipmentList(EnergyEquipmentModel model);

    void onEmpty();

    void onError(String msg);
}
