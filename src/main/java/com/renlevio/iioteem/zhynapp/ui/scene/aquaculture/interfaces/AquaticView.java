/*
 * Callbacks a screen implements so a presenter can deliver loaded SmartAquaticResultModel data,
 * report an error, deletion or an empty result, pass a use message or signal a push.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.SmartAquaticResultModel;

public interface AquaticView extends BaseView {

    void setData(SmartAquaticResultModel data);

    void onError(String error);

    void onDelete();

    void onEmpty();

    void onUse(String msg);

    void onPush();

}
