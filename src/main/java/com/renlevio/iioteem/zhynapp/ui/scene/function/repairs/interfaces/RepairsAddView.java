/*
 * View callbacks for the repair form: confirmation after filing and delivery of address data.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.interfaces;

import com.renlevio.iioteem.zhynapp.ui.model.AddressModel;

public interface RepairsAddView extends RepairsBaseView {
    void onSuccess();

    void setAddress(AddressModel baseModels);
}
