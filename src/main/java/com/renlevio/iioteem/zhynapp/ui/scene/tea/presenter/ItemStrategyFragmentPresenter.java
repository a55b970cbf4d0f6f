/*
 * Handles the network work of the strategy list screen: it loads the custom strategies and the
 * expert strategy, turns either kind on or off, and deletes custom strategies, sending each result
 * back to ItemStrategyFragmentView. Each method builds a TeaApiService call through
 * HttpReleaseManager, ties it to the view with bindRecycler and subscribes a BaseSubscriber whose
 * callbacks first check that mView is still attached. Turning on one kind of strategy first
 * cancels the other kind, and the second request starts only from the cancel's success callback.
 * teaHeadData is the shared expert state that these chains read and update.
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
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.ItemStrategyFragmentView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Response;

public class ItemStrategyFragmentPresenter implements BasePresenter<ItemStrategyFragmentView> {

    //专家策略接口地址
    private static final String BASE_EXPERT_URL = "http://203.0.113.10/iioteem/api/";

    /**
     * Set by attachView and nulled by detachView; every callback checks it because a response can
     * arrive after detachView.
     */
    private ItemStrategyFragmentView mView;
    /**
     * Last expert strategy returned by getExpertStrategy. The expert use and cancel callbacks flip
     * its use status and show it again, and useOtherStrategy reads it to decide whether the expert
     * strategy must be cancelled first. It stays null until getExpertStrategy succeeds.
     */
    private WisdomTeaModel teaHeadData;

    @Override
    public void attachView(ItemStrategyFragmentView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Fetches the custom strategies for the current scene id and hands them to setStrategyList.
     * isShufaHint is passed unchanged to BaseSubscriber, and neither callback here calls
     * loadingFinished.
     */
    public void getStrategyList(boolean isShufaHint) {
        // The view must be attached when this runs: mView is dereferenced here and for
        // bindRecycler with no null check, while the checks inside the callbacks only cover
        // responses that arrive later.
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class).getStrategyList(consId)
                .map(new HttpReleaseManager.HttpResultFunc<WisdomTeaFatherModel>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber<WisdomTeaFatherModel>(new HttpOnNextListener<WisdomTeaFatherModel>() {
                    @Override
                    public void onNext(WisdomTeaFatherModel dataObject) {
                        if (mView != null) {
                            mView.setStrategyList(dataObject);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        Log.i("炒茶首页", "异常=" + error);
                        if (mView != null) {
                            mView.onError(error);
                        }
                    }
                }, mView, isShufaHint));

    }

    /**
     * Loads the expert strategy against BASE_EXPERT_URL and caches it in teaHeadData before
     * showing it. It passes false to BaseSubscriber, while every call that changes a strategy
     * passes true.
     */
    public void getExpertStrategy() {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class, BASE_EXPERT_URL).getExpertList(consId)
                .map(new HttpReleaseManager.HttpResultFunc<WisdomTeaModel>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber<WisdomTeaModel>(new HttpOnNextListener<WisdomTeaModel>() {
                    @Override
                    public void onNext(WisdomTeaModel dataObject) {
                        if (mView != null) {
                            teaHeadData = dataObject;
                            mView.setExpertModel(dataObject);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        Log.i("炒茶首页", "异常=" + error);
                        if (mView != null) {
                            mView.onError(error);
                        }
                    }
                }, mView, false));
    }

    //专家开启; position is the custom row cancelled before, or -1
    public void useExpert(int position) {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        // Sends the use request with "0" to the expert service. On success the cached teaHeadData
        // is marked in use and shown again, and position goes unchanged to expertUse; a failure
        // only ends loading.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class, BASE_EXPERT_URL).usageExpertStrategy(consId, "0")
                .map(new HttpReleaseManager.HttpResultFunc<WisdomTeaModel>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber<WisdomTeaModel>(new HttpOnNextListener<WisdomTeaModel>() {
                    @Override
                    public void onNext(WisdomTeaModel dataObject) {
                        if (mView != null) {
                            // Expects getExpertStrategy to have filled teaHeadData before any
                            // expert strategy is turned on.
                            teaHeadData.setWisdom_use_status(true);
                            mView.setExpertModel(teaHeadData);
                            mView.expertUse(position);
                            mView.loadingFinished();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (mView != null) {
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));
    }

    //专家关闭
    public void cancelExpertStrategy() {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        // Sends the expert cancel with "1". Only the success path clears the cached use status and
        // calls expertCancel; a failure just ends loading and leaves teaHeadData as it was.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class, BASE_EXPERT_URL)
                .cancelUseExpertStrategy(consId, "1")
                .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber<Response>(new HttpOnNextListener<Response>() {
                    @Override
                    public void onNext(Response dataObject) {
                        if (mView != null) {
                            teaHeadData.setWisdom_use_status(false);
                            mView.setExpertModel(teaHeadData);
                            mView.expertCancel();
                            mView.loadingFinished();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (mView != null) {
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));
    }


    //开启专家策略，如果自定义正在使用 则取消自定义策略，如果自定义未使用开启专家策略
    public void useExpertStrategy(WisdomTeaModel model, int position) {
        // model is the custom strategy in use, if any. Example: null calls useExpert(-1) at once;
        // a model at row 3 is cancelled first, and its success callback then calls useExpert(3).
        if (model == null) {
            useExpert(-1);
        } else {
            useExpertCancelOther(model, position);
        }
    }

    //如果自定义正在使用 则取消自定义策略
    public void useExpertCancelOther(WisdomTeaModel model, int position) {
        // Sends the same custom cancel request as cancelUseStrategy (getMap with "1"), but on
        // success it chains into useExpert instead of calling canceUseStrategy. If the cancel
        // fails, the expert strategy is not started.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class)
                .cancelUseStrategy(AppUtil.getBody(getMap(model, "1")))
                .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber<Response>(new HttpOnNextListener<Response>() {
                    @Override
                    public void onNext(Response dataObject) {
                        if (mView != null) {
                            // Ends loading for the cancel request before useExpert issues its own
                            // request.
                            mView.loadingFinished();
                            useExpert(position);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (mView != null) {
                            mView.loadingFinished();

                        }
                    }
                }, mView, true));
    }


    //开启自定义策略如果正在使用专家策略，则先取消专家策略
    public void useOtherStrategy(WisdomTeaModel model, int position) {
        // A missing teaHeadData counts as an expert strategy not in use. Example: if the expert is
        // loaded with use status true, useOtherCancelExpect cancels it and then calls
        // usageStrategy; in every other case usageStrategy runs at once.
        if (teaHeadData==null || !teaHeadData.isWisdom_use_status()) {  //专家未使用 和teaHeadData未获取到 都表示 未使用
            usageStrategy(model, position);
        } else if (teaHeadData!=null &&teaHeadData.isWisdom_use_status()) {
            useOtherCancelExpect(model, position);
        }

    }

    /**
     * Sends the same expert cancel request as cancelExpertStrategy, but on success it calls
     * usageStrategy for the chosen custom model instead of expertCancel. A failed cancel leaves
     * the custom strategy off.
     */
    public void useOtherCancelExpect(WisdomTeaModel model1, int position) {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class, BASE_EXPERT_URL).cancelUseExpertStrategy(consId, "1")
                .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber<Response>(new HttpOnNextListener<Response>() {
                    @Override
                    public void onNext(Response dataObject) {
                        if (mView != null) {
                            teaHeadData.setWisdom_use_status(false);
                            mView.setExpertModel(teaHeadData);
                            mView.loadingFinished();
                            usageStrategy(model1, position);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (mView != null) {
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));
    }

    /**
     * 取消正在使用的自定义策略
     *
     * @param model
     * @param position
     */
    public void cancelUseStrategy(WisdomTeaModel model, int position) {
        // Sends getMap with "1"; the view hears of it only on success, through canceUseStrategy
        // with the same position it was given.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class)
                .cancelUseStrategy(AppUtil.getBody(getMap(model, "1")))
                .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber<Response>(new HttpOnNextListener<Response>() {
                    @Override
                    public void onNext(Response dataObject) {
                        if (mView != null) {
                            mView.canceUseStrategy(position);
                            mView.loadingFinished();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (mView != null) {
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));
    }

    /**
     * 使用自定义策略并开启
     *
     * @param model
     * @param position
     */

    public void usageStrategy(WisdomTeaModel model, int position) {
        // Sends getMap with "0". setUsageStrategyInfo receives the WisdomTeaModel the server
        // returns, not the input model, together with the unchanged position.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class)
                .usageStrategy(AppUtil.getBody(getMap(model, "0")))
                .map(new HttpReleaseManager.HttpResultFunc<WisdomTeaModel>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber<WisdomTeaModel>(new HttpOnNextListener<WisdomTeaModel>() {
                    @Override
                    public void onNext(WisdomTeaModel dataObject) {
                        if (mView != null) {
                            mView.setUsageStrategyInfo(dataObject, position);
                            mView.loadingFinished();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (mView != null) {
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));

    }

    /**
     * 删除自定义策略
     *
     * @param position
     * @param model
     */
    public void deleteStrategy(int position, WisdomTeaModel model) {
        // Sends getMap with "2". On failure the raw error is logged and the view gets the fixed
        // text 删除失败 through onFile; no other strategy change here reports a failure to the view.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class)
                .deleteStrategy(AppUtil.getBody(getMap(model, "2")))
                .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber<Response>(new HttpOnNextListener<Response>() {
                    @Override
                    public void onNext(Response dataObject) {
                        if (mView != null) {
                            mView.succDelete(position);
                            mView.loadingFinished();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        Log.i("炒茶删除接口", error);
                        if (mView != null) {
                            mView.onFile("删除失败");
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));

    }

    /**
     * Builds the body fields for use, cancel and delete: consId from the current scene, the
     * model's id, name and type, then tea weight, temperature top and bottom, and time for each of
     * the tq, hg and sqlt prefixes, with status set by the caller. model must not be null.
     */
    private HashMap<String, String> getMap(WisdomTeaModel model, String status) {

        // Reads the scene id through the view's context, so the view must be attached.
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("consId", consId);
        map.put("wisdomId", model.getWisdom_id());
        map.put("status", status);
        map.put("wisdomName", model.getWisdom_name()); //策略名称
        map.put("wisdomType", model.getWisdom_type()); //策略类型 茶叶种类
        map.put("wisdomTqTeaWeight", model.getWisdom_tq_tea_weight()); //投茶量
        map.put("wisdomTqTmpTop", model.getWisdom_tq_tmp_top()); //锅壁温度上线
        map.put("wisdomTqTmpBottom", model.getWisdom_tq_tmp_bottom());//锅壁温度下线
        map.put("wisdomTqTime", model.getWisdom_tq_time());
        map.put("wisdomHgTeaWeight", model.getWisdom_hg_tea_weight()); //投茶量
        map.put("wisdomHgTmpTop", model.getWisdom_hg_tmp_top()); //锅壁温度上线
        map.put("wisdomHgTmpBottom", model.getWisdom_hg_tmp_bottom());//锅壁温度下线
        map.put("wisdomHgTime", model.getWisdom_hg_time());
        map.put("wisdomSqltTeaWeight", model.getWisdom_sqlt_tea_weight()); //投茶量
        map.put("wisdomSqltTmpTop", model.getWisdom_sqlt_tmp_top()); //锅壁温度上线
        map.put("wisdomSqltTmpBottom", model.getWisdom_sqlt_tmp_bottom());//锅壁温度下线
        map.put("wisdomSqltTime", model.getWisdom_sqlt_time());
        // The JSONObject is only logged; the HashMap is what gets returned and passed to
        // AppUtil.getBody.
        JSONObject json = new JSONObject(map);
        Log.i("炒茶策略添加json==", json.toString());
        return map;

    }

    /**
     * Returns the cached expert strategy, which is null until getExpertStrategy succeeds.
     */
    public WisdomTeaModel getTeaHeadData() {
        return teaHeadData;
    }
}
