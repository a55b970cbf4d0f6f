/*
 * Callbacks that pass the view a success message for manual, control or device requests, or a
 * failure message.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

public interface SchoolControlView extends BaseView {
    void  manualSucc(String mes);
    void  controlSucc(String  mes);
    void  deviceSucc(String  mes);
    void  onFail(String  mes);
}
