/*
 * Callbacks a screen implements to learn whether saving a SmartAquaticModel added it, updated it
 * or failed with an error message.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.SmartAquaticModel;

public interface AquaticStatusView extends BaseView{

    void onAdd(SmartAquaticModel data);

    void onUpdate(SmartAquaticModel data);

    void onError(String error);
}
