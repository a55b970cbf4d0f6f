/*
 * Saves one custom strategy to the server, either as a new one through addStrategy or as an edit
 * through upData, and reports a fixed success text to TeaProgramView. Both calls build the same
 * body with getStrategyMap, tie the request to the view with bindRecycler, and end loading on
 * success and failure alike. A failure only ends loading and is never sent to onFail here.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter;

import android.util.Log;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.apiService.TeaApiService;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.TeaProgramView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Response;

public class TeaProgramPresenter implements BasePresenter<TeaProgramView> {

    /**
     * Set by attachView and nulled by detachView; the callbacks check it because a response can
     * arrive after detachView.
     */
    private TeaProgramView mView;

    @Override
    public void attachView(TeaProgramView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

  /**
   * Posts the model as a new strategy; on success the view gets 保存成功 through onSucc before loading
   * ends. mView must be attached, because bindRecycler and getStrategyMap read it before any null
   * check.
   */
  public void addStrategy(WisdomTeaModel model ){
      HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class)
              .addStrategy(AppUtil.getBody(getStrategyMap(model)))
              .map(new HttpReleaseManager.HttpResultFunc<Object>()))
              .compose(mView.bindRecycler())
              .subscribe(new BaseSubscriber<Response>(new HttpOnNextListener<Response>() {
                  @Override
                  public void onNext(Response dataObject) {
                      if (mView != null) {
                          mView.onSucc("保存成功");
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
     * Same flow and success text as addStrategy, but it goes to the update endpoint and sends the
     * model's own wisdom id and use status as they stand.
     */
    public void upData(WisdomTeaModel model) {
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(TeaApiService.class)
                .updataStrategy(AppUtil.getBody(getStrategyMap(model))) //策略信息做为参数传入
                .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber<Response>(new HttpOnNextListener<Response>() {
                    @Override
                    public void onNext(Response dataObject) {
                        if (mView != null) {
                            mView.onSucc("保存成功");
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
     * Same fields as ItemStrategyFragmentPresenter's getMap, except that status comes from the
     * model's getWisdom_use_status instead of a fixed code chosen by the caller. It needs an
     * attached view for consId and a non-null model.
     */
    private HashMap<String, String> getStrategyMap(WisdomTeaModel model) {

        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("consId", consId);
        map.put("wisdomId", model.getWisdom_id());
        map.put("status", model.getWisdom_use_status());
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
        // The JSONObject is only logged; the HashMap is what is returned and sent.
        JSONObject json = new JSONObject(map);
        Log.i("炒茶策略添加json==", json.toString());
        return map;

    }

}
