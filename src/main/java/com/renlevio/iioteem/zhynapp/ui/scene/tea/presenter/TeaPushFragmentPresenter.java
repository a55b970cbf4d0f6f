/*
 * Sends a change of the current user's push status to the tea service and reports the result to
 * the attached view. attachView must run before changePushStatus, because the request reads the
 * user id and lifecycle binding from mView right away. The callbacks check mView again, since
 * detachView may clear it before the response arrives.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.apiService.TeaApiService;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.TeaPushFragmentView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;

import retrofit2.Response;

public class TeaPushFragmentPresenter implements BasePresenter<TeaPushFragmentView> {

    private TeaPushFragmentView mView;

    @Override
    public void attachView(TeaPushFragmentView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * status is sent unchanged. On success it is stored as its decimal string, so 1 becomes "1".
     */
    public void changePushStatus(final int status){
        String userId = AppUtil.getUserId(mView.getBaseContext());
        HttpReleaseManager.initObservable(
                HttpReleaseManager.createService(TeaApiService.class)
                        .changePushStatus(userId,status)
                        .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.bindRecycler()).subscribe(
                new BaseSubscriber<>(new HttpOnNextListener<Response>() {
                    @Override
                    public void onNext(Response res) {
                        if (mView != null){
                            mView.setPushStatus("推送状态修改成功",true);
                            // The preference is written only after the server accepts the change,
                            // so the stored value follows the server.
                            SharePreferencesUtils.put(mView.getBaseContext(), "yn_push_msg", status + "");
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // The base handling runs first, and then the view gets the failure message
                        // with false.
                        super.onError(e);
                        if (mView != null)
                            mView.setPushStatus("操作失败",false);
                    }
                },mView,true));
    }

}
