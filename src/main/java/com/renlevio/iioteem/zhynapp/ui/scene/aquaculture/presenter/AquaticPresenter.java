/*
 * Sends SmartAquaticModel requests through AquaticService and reports each outcome to a view
 * callback. Every method reads the scene data id from the view's context and builds one Retrofit
 * call against an explicit fixed base URL. It maps the HttpResult through HttpResultFunc, applies
 * the view's bindRecycler transformer and subscribes with a BaseSubscriber that wraps an
 * HttpOnNextListener. Both paths that post a model copy all its fields into a flat map and send it
 * to the same add endpoint, and the integer status sent with it decides which callback fires.
 * Deleting by id and changing status use separate endpoints that take only the two ids.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.presenter;

import android.util.Log;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartAquaticModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartAquaticResultModel;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.apiservice.AquaticService;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.interfaces.AquaticStatusView;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.interfaces.AquaticView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;

public class AquaticPresenter {

    /**
     * Loads the records for the current scene data id and passes the result to setData as
     * received, with no null or empty check, so this presenter never calls the view's onEmpty.
     */
    public void getSmartAquaticModel(final AquaticView view) {
        String consId = AppUtil.getSceneDataId(view.getBaseContext());
        // Every call in this class passes the same fixed base URL to createService, so changing
        // the host means editing all five calls.
        Observable observable = HttpReleaseManager
                .createService(AquaticService.class, "http://203.0.113.10/iioteem/api/")
                .getSmartAquaticModel(consId)
                .map(new HttpReleaseManager.HttpResultFunc<>());
        // The third BaseSubscriber argument is false for this read and true for the four write
        // calls below.
        HttpReleaseManager.initObservable(observable)
                .compose(view.bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<SmartAquaticResultModel>() {

                    @Override
                    public void onNext(SmartAquaticResultModel data) {
                        view.setData(data);
                    }

                    @Override
                    public void onError(String errors) {
                        // The listener's own error handling runs before the view gets the same
                        // message; the other four methods keep this order.
                        super.onError(errors);
                        view.onError(errors);

                    }

                }, view, false));
    }

    /**
     * Saves a record and sends status as text. aquaticModel is final because the success listener
     * later reads its id to choose between onAdd and onUpdate.
     */
    public void getSmartAquaticAdd(final AquaticStatusView view, int status, final SmartAquaticModel aquaticModel) {
        SceneTypeModel.getSceneType(view.getBaseContext());
        // consId is the scene data id, not the user id, and it is sent under the key condId.
        String consId = AppUtil.getSceneDataId(view.getBaseContext());
        Map data = new HashMap<>();
        // A null id is sent as an empty string, but the model object itself keeps its null id, and
        // the success branch relies on that.
        data.put("id", aquaticModel.getId() == null ? "" : aquaticModel.getId());
        // Each remaining entry copies one model getter under its own key unchanged, so a null
        // getter value goes into the map as null.
        data.put("title", aquaticModel.getTitle());
        data.put("phhMinValue", aquaticModel.getPhhMinValue());
        data.put("phhMaxValue", aquaticModel.getPhhMaxValue());
        data.put("phMinValue", aquaticModel.getPhMinValue());
        data.put("phMaxValue", aquaticModel.getPhMaxValue());
        data.put("hcValue", aquaticModel.getHcValue());
        data.put("hchValue", aquaticModel.getHchValue());
        data.put("hcOValue", aquaticModel.getHcOValue());
        data.put("hcOhValue", aquaticModel.getHcOhValue());
        data.put("hlValue", aquaticModel.getHlValue());
        data.put("hlhValue", aquaticModel.getHlhValue());
        data.put("hlOValue", aquaticModel.getHlOValue());
        data.put("hlOlValue", aquaticModel.getHlOlValue());
        data.put("etypeValue", aquaticModel.getEtypeValue());
        data.put("evalue", aquaticModel.getEvalue());
        data.put("ztypeValue", aquaticModel.getZtypeValue());
        data.put("zvalue", aquaticModel.getZvalue());
        data.put("atypeValue", aquaticModel.getAtypeValue());
        data.put("avalue", aquaticModel.getAvalue());
        data.put("ytypeValue", aquaticModel.getYtypeValue());
        data.put("yvalue", aquaticModel.getYvalue());
        data.put("ltypeValue", aquaticModel.getLtypeValue());
        data.put("lvalue", aquaticModel.getLvalue());
        data.put("ehTypeValue", aquaticModel.getEhTypeValue());
        data.put("ehValue", aquaticModel.getEhValue());
        data.put("zhTypeValue", aquaticModel.getZhTypeValue());
        data.put("zhValue", aquaticModel.getZhValue());
        data.put("ahTypeValue", aquaticModel.getAhTypeValue());
        data.put("ahValue", aquaticModel.getAhValue());
        data.put("yhTypeValue", aquaticModel.getYhTypeValue());
        data.put("yhValue", aquaticModel.getYhValue());
        data.put("lhTypeValue", aquaticModel.getLhTypeValue());
        data.put("lhValue", aquaticModel.getLhValue());
        data.put("condId", consId);
        // String concatenation turns the int into text, so status 1 is sent as "1".
        data.put("status", status + "");
        // The JSONObject is built only for the log line below; AppUtil.getBody makes the request
        // body separately from the same map.
        JSONObject jsonObject = new JSONObject(data);
        Log.i("智慧水产", jsonObject.toString());
        // Saves go to the add endpoint whether or not the model already has an id.
        Observable observable = HttpReleaseManager
                .createService(AquaticService.class, "http://203.0.113.10/iioteem/api/")
                .getSmartAquaticAdd(AppUtil.getBody(data))
                .map(new HttpReleaseManager.HttpResultFunc<>());
        HttpReleaseManager.initObservable(observable)
                .compose(view.bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<Object>() {

                    @Override
                    public void onNext(Object data) {
                        // A model whose getId() is null goes to onAdd, and the return keeps
                        // onUpdate from also firing. Any non-null id, even an empty string, goes
                        // to onUpdate.
                        if (aquaticModel.getId() == null) {
                            view.onAdd(aquaticModel);
                            return;
                        }
                        view.onUpdate(aquaticModel);
                    }

                    @Override
                    public void onError(String errors) {
                        super.onError(errors);
                        view.onError(errors);

                    }

                }, view, true));
    }

    /**
     * Like getSmartAquaticAdd, this overload posts the full model to the add endpoint, and the
     * status it sends selects the view callback on success. status is final because the listener
     * reads it.
     */
    public void getSmartAquaticDelete(final AquaticView view, final int status, SmartAquaticModel model) {
        SceneTypeModel.getSceneType(view.getBaseContext());
        String consId = AppUtil.getSceneDataId(view.getBaseContext());

        Map data = new HashMap<>();
        // Unlike the save method, this one sends the scene data id under both consId here and
        // condId further down.
        data.put("consId", consId);
        data.put("id", model.getId() == null ? "" : model.getId());
        data.put("title", model.getTitle());
        data.put("phhMinValue", model.getPhhMinValue());
        data.put("phhMaxValue", model.getPhhMaxValue());
        data.put("phMinValue", model.getPhMinValue());
        data.put("phMaxValue", model.getPhMaxValue());
        data.put("hcValue", model.getHcValue());
        data.put("hchValue", model.getHchValue());
        data.put("hcOValue", model.getHcOValue());
        data.put("hcOhValue", model.getHcOhValue());
        data.put("hlValue", model.getHlValue());
        data.put("hlhValue", model.getHlhValue());
        data.put("hlOValue", model.getHlOValue());
        data.put("hlOlValue", model.getHlOlValue());
        data.put("etypeValue", model.getEtypeValue());
        data.put("evalue", model.getEvalue());
        data.put("ztypeValue", model.getZtypeValue());
        data.put("zvalue", model.getZvalue());
        data.put("atypeValue", model.getAtypeValue());
        data.put("avalue", model.getAvalue());
        data.put("ytypeValue", model.getYtypeValue());
        data.put("yvalue", model.getYvalue());
        data.put("ltypeValue", model.getLtypeValue());
        data.put("lvalue", model.getLvalue());
        data.put("ehTypeValue", model.getEhTypeValue());
        data.put("ehValue", model.getEhValue());
        data.put("zhTypeValue", model.getZhTypeValue());
        data.put("zhValue", model.getZhValue());
        data.put("ahTypeValue", model.getAhTypeValue());
        data.put("ahValue", model.getAhValue());
        data.put("yhTypeValue", model.getYhTypeValue());
        data.put("yhValue", model.getYhValue());
        data.put("lhTypeValue", model.getLhTypeValue());
        data.put("lhValue", model.getLhValue());
        data.put("condId", consId);
        data.put("status", status + "");

        // The response body is ignored; a successful response alone triggers the callback that
        // status selects.
        Observable observable = HttpReleaseManager
                .createService(AquaticService.class, "http://203.0.113.10/iioteem/api/")
                .getSmartAquaticAdd(AppUtil.getBody(data))
                .map(new HttpReleaseManager.HttpResultFunc<>());
        HttpReleaseManager.initObservable(observable)
                .compose(view.bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<Object>() {

                    @Override
                    public void onNext(Object data) {
                        // Status 2 reports a deletion, while 0 and 1 each call onUse with their
                        // own fixed message; for example, status 1 passes the second message.
                        switch (status) {
                            case 2:
                                view.onDelete();
                                break;
                            case 0:
                                view.onUse("使用成功");
                                break;
                            case 1:
                                view.onUse("取消使用成功");
                                break;
                            // Any other status is still posted to the server, but no view callback
                            // fires on success.
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(String errors) {
                        super.onError(errors);
                        view.onError(errors);

                    }

                }, view, true));
    }

    /**
     * Deletes by id through the dedicated delete endpoint, sending only the scene data id and the
     * record id instead of a model.
     */
    public void getSmartAquaticDelete(final AquaticView view, String id) {
        SceneTypeModel.getSceneType(view.getBaseContext());
        String consId = AppUtil.getSceneDataId(view.getBaseContext());

        Observable observable = HttpReleaseManager
                .createService(AquaticService.class, "http://203.0.113.10/iioteem/api/")
                .getSmartAquaticDelete(consId, id)
                .map(new HttpReleaseManager.HttpResultFunc<>());

        HttpReleaseManager.initObservable(observable)
                .compose(view.bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<Object>() {

                    @Override
                    public void onNext(Object id) {
                        // The emitted value is ignored; any successful response calls onDelete.
                        view.onDelete();
                    }

                    @Override
                    public void onError(String errors) {
                        super.onError(errors);
                        view.onError(errors);

                    }

                }, view, true));
    }

    /**
     * Calls the status endpoint with only the scene data id and the record id, with no status
     * value, and reports success through onPush.
     */
    public void getSmartAquaticStatus(final AquaticView view, String id) {
        SceneTypeModel.getSceneType(view.getBaseContext());
        String consId = AppUtil.getSceneDataId(view.getBaseContext());

        Observable observable = HttpReleaseManager
                .createService(AquaticService.class, "http://203.0.113.10/iioteem/api/")
                .getSmartAquaticStatus(consId, id)
                .map(new HttpReleaseManager.HttpResultFunc<>());

        HttpReleaseManager.initObservable(observable)
                .compose(view.bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<Object>() {

                    @Override
                    public void onNext(Object id) {
                        // As with deletion, the response content is ignored, and onPush fires on
                        // any successful response.
                        view.onPush();
                    }

                    @Override
                    public void onError(String errors) {
                        super.onError(errors);
                        view.onError(errors);

                    }

                }, view, true));
    }
}
