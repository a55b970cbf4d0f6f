/*
 * View callbacks for reporting open, close and failure messages, and a completed area deletion.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

public interface SchoolBuildingFragmentView extends BaseView {
    void openSucc(String mes);
    void closeSucc(String mes);
    void  onFail(String  mes);
    void  delAreaSucc();
}
