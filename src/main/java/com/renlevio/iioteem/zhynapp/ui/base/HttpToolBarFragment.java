/*
 * Adds BaseView's request hooks to a toolbar fragment. onLoading creates one progress dialog on
 * first use and shows it unless isShowLoading says no. loadingFinished and onDestroy dismiss it.
 * showMsg toasts only once setShowErrorMsg(true) has been called. bindRecycler hands requests this
 * fragment's lifecycle transformer, so their streams end with the fragment.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.content.Context;

import com.renlevio.iioteem.zhynapp.http.loading.CustomProgressDialog;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * Fragment基类，带标题栏，针对网络请求一系列操作封装：a ToolBarFragment that loads like
 * HttpFragment.
 */
public abstract class HttpToolBarFragment extends ToolBarFragment implements BaseView {
    /**
     * Stays null until the first onLoading call, which creates the dialog.
     */
    CustomProgressDialog progressDialog = null;
    /**
     * Off by default, so showMsg drops every message until a subclass opts in.
     */
    private boolean mIsShowErrorMsg = false;

    @Override
    public void onLoading() {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(getActivity());
        }
        // The isShowing check stops repeated onLoading calls from showing the dialog twice.
        // Subclasses switch the dialog off by overriding isShowLoading.
        if (!progressDialog.isShowing() && isShowLoading())
            progressDialog.show();
    }

    /**
     * 设置是否显示错误信息
     */
    public void setShowErrorMsg(boolean flag) {
        this.mIsShowErrorMsg = flag;
    }

    @Override
    public void loadingFinished() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindRecycler() {
        return bindToLifecycle();
    }

    /**
     * 显示报错信息
     */
    @Override
    public void showMsg(String msg) {
        if (mIsShowErrorMsg) ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public Context getBaseContext() {
        return super.getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here as well because a request may still be loading when the fragment is
        // destroyed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 是否显示loading
     */
    protected boolean isShowLoading() {
        return true;
    }
}
