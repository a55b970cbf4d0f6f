/*
 * View callback pair that reports a request's success or failure as message text.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

public interface SchoolCryogenStatusView extends BaseView {

    void onSucc(String msg);

    void onFail(String msg);

}
