/*
 * View contract that combines the strategy list, use, cancel and delete callbacks seen in
 * ItemStrategyFragmentView with the push status report of TeaPushFragmentView, and has no expert
 * strategy callbacks.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaFatherModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;

public interface TeaPushView extends BaseView {

    void setStrategyList(WisdomTeaFatherModel wisdomTeaFatherModel);

    void setUsageStrategyInfo(WisdomTeaModel dataList, int position);

    void canceUseStrategy(int position) ;
    void succDelete(int position);

    void setPushStatus(String scene,boolean isScene);

    void onError(String msg);
    void onFile(String msg);

    void onEmpty();
}
