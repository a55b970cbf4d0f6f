/*
 * Callbacks the strategy list screen gets from the presenter, in two loading stages: greenhouses
 * first, then the strategies for those greenhouses, followed by results of writes and failures.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomListModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomModel;

import java.util.List;

public interface GreenHouseDataView extends BaseView {
    void onPush();

    /**
     * 加载首页
     *
     * @param wisdomResultModel
     */
    void setData(List<WisdomModel> wisdomResultModel);

    /**
     * Delivers the greenhouse list; the fragment keeps it and builds the strategy request from its
     * ids.
     */
    void setDatas(List<WisdomListModel.GreenHouseBean> wisdomResultModel);

    /**
     * 使用或取消使用
     *
     * @param str
     */
    void onUse(String str);

    /**
     * 删除
     */
    void onDelete();

    /**
     * 错误信息
     *
     * @param error
     */
    void onError(String error);
}
