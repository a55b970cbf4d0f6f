/*
 * Callbacks through which the presenter hands a charging pile screen its loaded data, an error
 * message, or an empty result.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.ChargePileModel;

public interface ChargingPileView extends BaseView{
    void setData(ChargePileModel data);
    void onError(String msg);
    void onEmpty();
}
