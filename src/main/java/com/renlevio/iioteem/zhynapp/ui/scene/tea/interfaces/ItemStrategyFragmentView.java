/*
 * Callbacks through which ItemStrategyFragmentPresenter returns loaded strategies and the outcome
 * of each custom or expert strategy request to the screen; every position argument echoes the row
 * index the presenter was given.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaFatherModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;

public interface ItemStrategyFragmentView extends BaseView {
    void setStrategyList(WisdomTeaFatherModel list);

    /**
     * Receives the raw error text when loading the strategy list or the expert strategy fails.
     */
    void onError(String msg);
    //专家策略信息
    void setExpertModel(WisdomTeaModel model);
    //自定义策略开启成功
    void setUsageStrategyInfo(WisdomTeaModel dataList, int position);
    //自定义策略取消成功
    void canceUseStrategy(int position);
    //自定义策略删除成功
    void succDelete(int position);
    //专家策略开启成功
    void expertUse(int  position);
    //专家策略关闭
    void expertCancel();

    void onFile(String msg);
    void onEmpty();

}
