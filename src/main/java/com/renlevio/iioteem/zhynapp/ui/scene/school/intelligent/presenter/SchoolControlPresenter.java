/*
 * Builds and sends three kinds of control requests for the current scene and reports the result to
 * an attached SchoolControlView: oneButtonControl targets a type, manual a message id and
 * controlDevice a single device. Each method fills a string map with the scene id, its target key,
 * temp, model, speed, status, cycle and a derived closeTime, logs it as JSON and sends it through
 * IntelligentService bound to the view. The response then maps to a success callback, to detail
 * text from outMsg or to a failure text. attachView must precede any call since each reads mView
 * before sending, and the callbacks check mView again because detachView may clear it meanwhile.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolControlModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.apiservice.IntelligentService;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolControlView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class SchoolControlPresenter implements BasePresenter<SchoolControlView> {

    private SchoolControlView mView;

    @Override
    public void attachView(SchoolControlView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Needs an attached view. switchName is sent under "type" and roleName under "temp"; param is
     * a time in epoch milliseconds or -1 for no close time.
     */
    public void oneButtonControl(String switchName, String roleName, String conditionerModel, String windSpeed,
                                 String isAuto, String isTime, long param) {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("consId", consId);
        params.put("type", switchName);
        params.put("temp", roleName);
        params.put("model", conditionerModel);
        params.put("speed", windSpeed);
        params.put("status", isAuto);
        params.put("cycle", isTime);

        // cycle "1" keeps only the time of day of param in the default time zone, for a repeating
        // close; otherwise -1 becomes "0" and any other value a full date and time. Example: in a
        // UTC zone, param 0 gives "00:00:00" when repeating and "1970-01-01 00:00:00" when not.
        // The -1 check applies only when not repeating.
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
        // The JSON object is built only for the log line; the request itself carries the map.
        JSONObject jObject = new JSONObject(params);
        Log.i("json===", jObject.toString());
        IntelligentService service = HttpReleaseManager.createService(IntelligentService.class, "http://203.0.113.10/app/api/");
        HttpReleaseManager.initObservable(service.changeAreaStatus(params).map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<SchoolControlModel>() {
                    @Override
                    public void onNext(SchoolControlModel data) {
                        if (mView != null) {
                            // Result "1" is success, "0" shows the joined detail fields if any,
                            // and any other value shows a generic failure text; loading finishes
                            // in each case.
                            if (TextUtils.equals("1", data.getResult())) {
                                mView.controlSucc("控制成功");
                            } else if (TextUtils.equals("0", data.getResult())) {
                                String msg = outMsg(data);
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
                            // On a request error the view gets a fixed one-button failure text,
                            // not the error message.
                            mView.onFail("一键控制失败");
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));
    }

    /**
     * Same map as oneButtonControl but keyed by msgId, and param arrives as a string: "-1" is
     * matched as text before any parsing, and any other value must parse as a long in epoch
     * milliseconds or Long.parseLong throws before the request is sent.
     */
    public void manual(String msgId, String roleName, String conditionerModel, String windSpeed,
                       String isAuto, String isTime, String param) {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("consId", consId);
        params.put("msgId", msgId);
        params.put("temp", roleName);
        params.put("model", conditionerModel);
        params.put("speed", windSpeed);
        params.put("status", isAuto);
        params.put("cycle", isTime);

        if (TextUtils.equals("1", isTime)) {//重复
            params.put("closeTime", new SimpleDateFormat("HH:mm:ss").format(new Date(Long.parseLong(param))));
        } else {
            if (TextUtils.equals("-1", param)) {
                params.put("closeTime", "0");
            } else {
                params.put("closeTime", (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(Long.parseLong(param))));
            }
        }
        JSONObject jObject = new JSONObject(params);
        Log.i("json===", jObject.toString());
        IntelligentService service = HttpReleaseManager.createService(IntelligentService.class, "http://203.0.113.10/app/api/");
        HttpReleaseManager.initObservable(service.manual(params).map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> data) {
                        if (mView != null) {
                            // This response carries only a result code, so there is no detail
                            // message; anything but "1" gives the fixed manual failure text.
                            if (TextUtils.equals(data.getResult(), "1")) {
                                mView.manualSucc("手动控制成功");
                            } else {
                                mView.onFail("手动控制失败");
                            }
                            mView.loadingFinished();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (mView != null) {
                            // Unlike the other two requests, this one shows the error text itself.
                            mView.onFail(msg);
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));
    }

    /**
     * Targets one device by deviceId with the same closeTime rules as oneButtonControl. The
     * service here comes from createlongService, while the other two methods use createService.
     */
    public void controlDevice(String deviceId, String roleName, String conditionerModel, String windSpeed,
                              String isAuto, String isTime, long param) {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("consId", consId);
        params.put("deviceId", deviceId);
        params.put("temp", roleName);
        params.put("model", conditionerModel);
        params.put("speed", windSpeed);
        params.put("status", isAuto);
        params.put("cycle", isTime);
        if (TextUtils.equals("1", isTime)) {//重复
            String time = new SimpleDateFormat("HH:mm:ss").format(new Date(param));
            params.put("closeTime", time);
        } else {
            if (param == -1) {
                params.put("closeTime", "0");
            } else {
                String time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(param));
                params.put("closeTime", time);

            }
        }
        JSONObject jObject = new JSONObject(params);
        Log.i("json===", jObject.toString());
        IntelligentService service = HttpReleaseManager.createlongService(IntelligentService.class, "http://203.0.113.10/app/api/");
        HttpReleaseManager.initObservable(service.controlDevice(params).map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<SchoolControlModel>() {
                    @Override
                    public void onNext(SchoolControlModel data) {
                        if (mView != null) {
                            if (TextUtils.equals("1", data.getResult())) {
                                mView.deviceSucc("控制成功");
                            } else if (TextUtils.equals("0", data.getResult())) {
                                String msg = outMsg(data);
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
                            // A request error shows a fixed operation-failure text.
                            mView.onFail("操作失败");
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));
    }

    /**
     * Builds the failure message from the non-empty out1 to out4 fields in order, with a newline
     * after each of the first three; an empty result suppresses the failure callback. Example:
     * only out2 "B" and out4 "D" give "B\nD".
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
