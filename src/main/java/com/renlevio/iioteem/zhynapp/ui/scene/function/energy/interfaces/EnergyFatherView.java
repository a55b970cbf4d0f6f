/*
 * Callbacks for tab data. The area callback gets child entries plus the top-level tab entries, the
 * equipment callback only child entries, and there are empty and error notices as well.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;

import java.util.List;

public interface EnergyFatherView extends BaseView {
    void getAreaTab(List<EnergyTabModel.TabListBean.ChildrenBean> list, List<EnergyTabModel.TabListBean> list1);

    void getEquipTab(List<EnergyTabModel.TabListBean.ChildrenBean> list);

    void onEmpty();

    void onError(String msg);
}
