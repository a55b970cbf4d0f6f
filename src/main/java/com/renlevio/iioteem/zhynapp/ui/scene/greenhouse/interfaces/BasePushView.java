/*
 * View callback that reports whether a push-setting change succeeded, along with the text to show.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

public interface BasePushView extends BaseView {
    /**
     * 推送状态修改结果
     * @param message
     * @param is_set
     */
    void setPushStatus(String message, boolean is_set);
}
