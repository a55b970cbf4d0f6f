/*
 * Contract for presenters that attach to, and detach from, a BaseView.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
