/*
 * Result callbacks for TeaProgramPresenter, whose add and update calls both send a fixed
 * save-success text to onSucc.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

public interface TeaProgramView extends BaseView {
    void onSucc(String string);

    void onFail(String string);
}
