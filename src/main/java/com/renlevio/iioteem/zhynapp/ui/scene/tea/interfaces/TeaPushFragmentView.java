/*
 * View contract that receives a scene's push status flag and failure messages.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

public interface TeaPushFragmentView extends BaseView {

    void setPushStatus(String scene ,boolean isScene);
    void onFile(String msg);
}
