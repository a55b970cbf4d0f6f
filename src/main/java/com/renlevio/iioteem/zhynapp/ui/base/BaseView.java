/*
 * Callbacks a screen offers its presenter: loading state, messages, context and Rx lifecycle
 * binding.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.content.Context;

import com.trello.rxlifecycle.LifecycleTransformer;

public interface BaseView {
    void onLoading();//开始加载
    void loadingFinished();//加载完成
    <T> LifecycleTransformer<T> bindRecycler();//绑定
    void showMsg(String info);
    Context getBaseContext();
}
