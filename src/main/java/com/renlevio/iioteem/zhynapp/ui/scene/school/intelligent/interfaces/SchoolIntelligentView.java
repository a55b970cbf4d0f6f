/*
 * View contract for a school overview screen: it receives teaching and other area lists and pushed
 * messages, success results for automatic control and message acceptance, and error, failure and
 * empty-result callbacks.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolMsgModel;

import java.util.List;

public interface SchoolIntelligentView extends BaseView {

    void setTeachingArea(List<SchoolAreaModel.SchoolArea> data);

    void setOtherAreaData(List<SchoolAreaModel.SchoolArea> data);

    void onError(String msg);

    void onEmpty();

    void setMsgPush(List<SchoolMsgModel.MsgModel> data);

    void setAutoControlSuccess();

    void  msgAcceptSuccesss(String mes);

    void onFail(String msg);

}
