/*
 * Sends one control request for a single device of the current scene and reports the outcome to an
 * attached SchoolCryogenStatusView. controlDevice puts the scene id, device id, settings and a
 * derived closeTime into a string map, logs it as JSON and submits it through IntelligentService
 * bound to the view. The response becomes a success message, detail text from outMsg or a failure
 * text. attachView must be called first since the view is read before sending, and the callbacks
 * check mView again in case detachView ran meanwhile.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolControlModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.apiservice.IntelligentService;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolCryogenStatusView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class SchoolCryogenStatusPresenter implements BasePresenter<SchoolCryogenStatusView> {

    private SchoolCryogenStatusView mView;

    @Override
    public void attachView(SchoolCryogenStatusView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * temperature, cryogen and hot are sent under the keys "temp", "model" and "speed"; param is
     * epoch milliseconds or -1 for no close time.
     */
    public void controlDevice(String deviceId, String temperature, String cryogen, String hot,
                              String isAuto, String isTime, long param) {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("consId", consId);
        params.put("deviceId", deviceId);
        params.put("temp", temperature);
        params.put("model", cryogen);
        params.put("speed", hot);
        params.put("status", isAuto);
        params.put("cycle", isTime);

        // With cycle "1" only the time of day of param is sent, for a repeating close; otherwise
        // -1 becomes "0" and any other value a full "yyyy-MM-dd HH:mm:ss" in the default zone, so
        // param 0 under UTC gives "1970-01-01 00:00:00".
        if (TextUtils.equals("1", isTime)) {//重复
            params.put("closeTime", new SimpleDateFormat("HH:mm:ss").format(new Date(param)));
        } else {
            if (param == -1) {
                params.put("closeTime", "0");
            } else {
                long time = param;
                params.put("closeTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(time));
            }
        }

        // Built only for the log line; the map is what is sent.
        JSONObject jObject = new JSONObject(params);
        Log.i("json===", jObject.toString());
        IntelligentService service = HttpReleaseManager.createService(IntelligentService.class, "http://203.0.113.10/app/api/");
        HttpReleaseManager.initObservable(service.controlDevice(params).map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<SchoolControlModel>() {
                    @Override
                    public void onNext(SchoolControlModel model) {
                        if (mView != null) {
                            // "1" means success, "0" shows the joined detail fields and nothing if
                            // all are empty, and any other result shows a generic failure text.
                            if (TextUtils.equals("1", model.getResult())) {
                                mView.onSucc("操作成功");
                            } else if (TextUtils.equals("0", model.getResult())) {
                                String msg = outMsg(model);
                                if (!TextUtils.isEmpty(msg)) {
                                    mView.onFail(msg);
                                }
                            } else {
                                mView.onFail("控制失败");
                            }
                            mView.loadingFinished();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (mView != null) {
                            // A request error shows a fixed failure text rather than the error
                            // message.
                            mView.onFail("应用失败");
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));
    }

    /**
     * Joins the non-empty out1 to out4 fields in order, with a newline after each of the first
     * three, so out1 "A" alone gives "A\n".
     */
    private String outMsg(SchoolControlModel model) {
        StringBuffer sb = new StringBuffer();
        String administrative = model.getOut1();
        String learnOne = model.getOut2();
        String learnTwo = model.getOut3();
        String other = model.getOut4();
        if (!TextUtils.isEmpty(administrative)) {
            sb.append(administrative);
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(learnOne)) {
            sb.append(learnOne);
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(learnTwo)) {
            sb.append(learnTwo);
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(other)) {
            sb.append(other);
        }
        return sb.toString();
    }
}
