/*
 * Gives fragments the BaseView hooks for network calls. onLoading creates one progress dialog on
 * first use and shows it, while loadingFinished and onDestroy dismiss it. showMsg raises a toast
 * only after setShowErrorMsg(true). Subclasses can return false from isShowLoading to keep the
 * dialog hidden, though it is still created.
 */
package com.renlevio.iioteem.zhynapp.ui.base;

import android.content.Context;

import com.renlevio.iioteem.zhynapp.http.loading.CustomProgressDialog;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * Fragment基类，针对网络请求一系列操作封装
 */

public abstract class HttpFragment extends BaseFragment implements BaseView {
    /**
     * Stays null until the first onLoading call, which creates the dialog.
     */
    CustomProgressDialog progressDialog = null;
    /**
     * Defaults to false, so showMsg drops every message until setShowErrorMsg(true) is called.
     */
    private boolean mIsShowErrorMsg = false;


    @Override
    public void onLoading() {
        // The first call creates the dialog. Every call shows it when isShowLoading() returns true.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(getActivity());
        }
        if (progressDialog != null && !progressDialog.isShowing() && isShowLoading())
            progressDialog.show();
    }

    /**
     * 设置是否显示错误信息
     *
     * @param flag
     */
    public void setShowErrorMsg(boolean flag) {
        this.mIsShowErrorMsg = flag;
    }

    @Override
    public void loadingFinished() {
        // Dismissing only a showing dialog lets this be called when nothing is on screen, or
        // before onLoading has ever run.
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
     *
     * @param msg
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
        // Dismisses the dialog on destroy so it does not stay on screen after the fragment is
        // gone.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * 是否显示loading
     * return flag
     */
    protected boolean isShowLoading() {
        return true;
    }
}
