/*
 * Drives the push-strategy screen. It loads the strategy list for the current scene, uses, cancels
 * and deletes a single strategy, and changes the user's push status. Each request builds a
 * TeaApiService call, unwraps it with HttpResultFunc, binds it to the view's lifecycle through
 * bindRecycler and reports back through mView. The strategy actions pass the list position along,
 * so the view knows which row to update. The three strategy actions share getMap and differ only
 * in the status code they send: "0" to use, "1" to cancel, "2" to delete. mView must be attached
 * before any call, because each method reads it right away.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter;

import android.util.Log;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaFatherModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.apiService.TeaApiService;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.TeaPushView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * 我的推送
 */
public class TeaPushPresenter implements BasePresenter<TeaPushView> {
    /**
     * Set by attachView and cleared by detachView. Every callback checks it for null because a
     * response can arrive after the view has detached.
     */
    private TeaPushView mView;

    @Override
    public void attachView(TeaPushView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 获取策略列表
     */
    public void getStrategyList(boolean showDialog){
        // The scene id is read when the call is made, so the list always matches the scene
        // selected at that moment.
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager.initObservable(
                HttpReleaseManager.createService(TeaApiService.class)
                        .getStrategyList(sceneDataId)
                        .map(new HttpReleaseManager.HttpResultFunc<WisdomTeaFatherModel>()))
                .compose(mView.bindRecycler()).subscribe(
                new BaseSubscriber<>(new HttpOnNextListener<WisdomTeaFatherModel>() {
                    // loadingFinished runs on both the success path and the error path, so the
                    // loading state ends whichever way the request finishes.
                    @Override
                    public void onNext(WisdomTeaFatherModel res) {
                        if (mView != null){
                            mView.setStrategyList(res);
                            mView.loadingFinished();
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        Log.i("炒茶首页","异常="+e);
                        if (mView != null){
                            mView.onError(e);
                            mView.loadingFinished();
                        }

                    }
                },mView,showDialog));
    }

    /**
     * 取消使用
     */
    public void cancelUseStrategy(WisdomTeaModel model, final int position){
        // Sends status "1". On success the view gets the same position it passed in. On error only
        // the loading state ends, and the view gets no message.
        HttpReleaseManager.initObservable(
                HttpReleaseManager.createService(TeaApiService.class)
                        .cancelUseStrategy(AppUtil.getBody(getMap(model,"1")))
                        .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<Response>() {
            @Override
            public void onNext(Response res) {
                if (mView != null){
                    mView.canceUseStrategy(position);
                    mView.loadingFinished();
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                if (mView!=null){
                    mView.loadingFinished();
                }
            }
        },mView,true));
    }

    /**
     * 使用策略
     */
    public void usageStrategy(WisdomTeaModel model, final int position){
        // Sends status "0". The server's WisdomTeaModel goes to the view together with position,
        // so that row can show what the server returned.
        HttpReleaseManager.initObservable(
                HttpReleaseManager.createService(TeaApiService.class)
                        .usageStrategy(AppUtil.getBody(getMap(model,"0")))
                        .map(new HttpReleaseManager.HttpResultFunc<WisdomTeaModel>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<WisdomTeaModel>() {
            @Override
            public void onNext(WisdomTeaModel res) {
                if (mView != null){
                    mView.setUsageStrategyInfo(res,position);
                    mView.loadingFinished();
                }

            }

            @Override
            public void onError(String e) {
                super.onError(e);
                if (mView!=null){
                    mView.loadingFinished();
                }
            }
        },mView,true));
    }

    /**
     * 删除策略
     */
    public void deleteStrategy(final int position, WisdomTeaModel model){
        // Unlike the other two strategy actions, position comes first here. The request sends
        // status "2".
        HttpReleaseManager.initObservable(
                HttpReleaseManager.createService(TeaApiService.class)
                        .deleteStrategy(AppUtil.getBody(getMap(model,"2")))
                        .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<Response>(){
            @Override
            public void onNext(Response res) {
                if (mView != null){
                    mView.succDelete(position);
                    mView.loadingFinished();
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                Log.i("炒茶删除接口",e);
                if (mView != null) {
                    // A failed delete reports through onFile with a fixed message, not through
                    // onError.
                    mView.onFile("删除失败");
                    mView.loadingFinished();
                }
            }
        },mView,true));
    }

    /**
     * 修改推送状态
     */
    public void changePushStatus(final int status){
        // Follows the same flow as the fragment presenter's changePushStatus.
        String userId = AppUtil.getUserId(mView.getBaseContext());
        HttpReleaseManager.initObservable(
                HttpReleaseManager.createService(TeaApiService.class)
                        .changePushStatus(userId,status)
                        .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.bindRecycler()).subscribe(
                new BaseSubscriber<>(new HttpOnNextListener<Response>() {
                    @Override
                    public void onNext(Response res) {
                        if (mView != null) {
                            mView.setPushStatus("推送状态修改成功", true);
                            // Both presenters use the same preference key, so the push-status
                            // screens read and write one stored value.
                            SharePreferencesUtils.put(mView.getBaseContext(), "yn_push_msg", status + "");
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        if (mView != null)
                            mView.setPushStatus("操作失败", false);
                    }
                }, mView, true));
    }

    /**
     * 获取请求体参数
     */
    private HashMap<String,String> getMap(WisdomTeaModel model, String status){
        // Builds the request body for every strategy action. The scene id becomes consId, status
        // is the action code from the caller, and the remaining entries copy the model's fields by
        // their getters. It reads mView for the context, so the view must be attached.
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        HashMap<String,String> map = new HashMap<>();
        map.put("consId", sceneDataId);
        map.put("wisdomId", model.getWisdom_id());
        map.put("status", status);
        map.put("wisdomName", model.getWisdom_name());
        map.put("wisdomType", model.getWisdom_type());
        map.put("wisdomTqTeaWeight", model.getWisdom_tq_tea_weight());
        map.put("wisdomTqTmpTop", model.getWisdom_tq_tmp_top());
        map.put("wisdomTqTmpBottom", model.getWisdom_tq_tmp_bottom());
        map.put("wisdomTqTime", model.getWisdom_tq_time());
        map.put("wisdomHgTeaWeight", model.getWisdom_hg_tea_weight());
        map.put("wisdomHgTmpTop", model.getWisdom_hg_tmp_top());
        map.put("wisdomHgTmpBottom", model.getWisdom_hg_tmp_bottom());
        map.put("wisdomHgTime", model.getWisdom_hg_time());
        map.put("wisdomSqltTeaWeight", model.getWisdom_sqlt_tea_weight());
        map.put("wisdomSqltTmpTop", model.getWisdom_sqlt_tmp_top());
        map.put("wisdomSqltTmpBottom", model.getWisdom_sqlt_tmp_bottom());
        map.put("wisdomSqltTime", model.getWisdom_sqlt_time());
        // Logs the body as JSON before it is sent.
        Log.i("炒茶策略添加json==", new JSONObject(map).toString());
        return map;
    }

}
