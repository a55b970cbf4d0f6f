/*
 * Receives a TeaContrastModel, empty and error states and permission results, and also takes
 * download events because it extends DownUitl.OnDownLoadListener.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.TeaContrastModel;
import com.renlevio.iioteem.zhynapp.utils.DownUitl;

public interface TeaStrategyComparedView extends BaseView , DownUitl.OnDownLoadListener {

    void setTeaContrastModel(TeaContrastModel model);

    void onEmpty();
    void onError(String msg);
    void onPermissionSucc();
    void onPermissionFail();

}
