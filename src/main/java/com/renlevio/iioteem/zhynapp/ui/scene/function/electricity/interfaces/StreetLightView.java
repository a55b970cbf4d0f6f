/*
 * Callbacks through which a view receives street light details, the tab list, chart entries with a
 * Bundle per label and an int type, an error message, or an empty-result notice.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.interfaces;

import android.os.Bundle;

import com.github.mikephil.charting.data.Entry;
import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightModel2;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightTabModel;

import java.util.List;

public interface StreetLightView  extends BaseView {
    void onError(String message);
    void onEmpty();
    void setStreetLightInfo(StreetLightModel2 streetLightModel);
    void setStreetLightTab(List<StreetLightTabModel> list);
    void setAandVliset(List<Entry> entris, List<Bundle> labels, int type);

}
