/*
 * View contract for a screen listing school areas split into teaching and other areas, with error
 * and empty-result callbacks.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;

import java.util.List;

public interface SchoolBuildingView extends BaseView {
    void setTeachingArea(List<SchoolAreaModel.SchoolArea> data);

    void setOtherAreaData(List<SchoolAreaModel.SchoolArea> data);

    void  onError(String  mes);

    void onEmpty();
}
