/*
 * Runs the drainage-scene network calls and reports results to a view. Each method builds a
 * DrainageService through HttpReleaseManager, unwraps the HttpResult with HttpResultFunc, and ties
 * the stream to the view's lifecycle through bindRecycler. It then subscribes a BaseSubscriber
 * whose listener forwards success to a view callback and errors to the view's onError after the
 * default handling. The presenter has no fields; the electricity calls read consId from the view's
 * context through AppUtil.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.presenter;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.WaterMonitorModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomElectricityModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomElectricityResultModel;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.apiservice.DrainageService;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.interfaces.ElectricityDataView;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.interfaces.ElectricityStatusView;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.interfaces.WaterMonitorView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.util.HashMap;

public class DrainagePresenter {
    /**
     * Loads water-monitor data for a period; dateType, dateTime and consId come straight from the
     * arguments rather than from AppUtil.
     */
    public void getWaterMonitorData(WaterMonitorView waterMonitorView, String weekOrMonth, String start, String consId) {
        SceneTypeModel.getSceneType(waterMonitorView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(DrainageService.class).
                getWaterMonitorData(weekOrMonth, start, consId).map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(waterMonitorView.bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<WaterMonitorModel>() {
                    @Override
                    public void onNext(WaterMonitorModel monitorModel) {
                        waterMonitorView.getWaterMonitorList(monitorModel);
                    }

                    @Override
                    public void onError(String err) {
                        // super.onError runs the listener's default error handling before the view
                        // is told; the other callbacks in this class follow the same order.
                        super.onError(err);
                        waterMonitorView.onError(err);
                    }
                }, waterMonitorView, false));
    }

    /*智慧用电*/

    public void getElectricityData(ElectricityDataView viw) {
        SceneTypeModel.getSceneType(viw.getBaseContext());
        String consId = AppUtil.getSceneDataId(viw.getBaseContext());
        // Unlike getWaterMonitorData, this call creates the service against DrainageService.BASE.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(DrainageService.class, DrainageService.BASE).getElectricityData(consId).
                map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(viw.bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<WisdomElectricityResultModel>() {
                    @Override
                    public void onNext(WisdomElectricityResultModel list) {
                        viw.getWisdomElectricityModel(list);
                    }

                    @Override
                    public void onError(String err) {
                        super.onError(err);
                        viw.onError(err);
                    }
                }, viw, false));
    }

    /**
     * Saves a strategy. A model without a wisdomId is posted with an empty-string id as a new
     * record, and one with an id is posted as an edit of that record.
     */
    public void getElectricityAdd(ElectricityStatusView statusView, WisdomElectricityModel model) {
        String consId = AppUtil.getSceneDataId(statusView.getBaseContext());
        HashMap<String, String> param = new HashMap<>();
        param.put("consId", consId);
        param.put("wisdomId", model.getWisdomId() == null ? "" : model.getWisdomId());
        param.put("wisdomName", model.getWisdomName());
        param.put("wisdomPump", model.getWisdomPump());
        param.put("wisdomDrainage", model.getWisdomDrainage());
        param.put("wisdomStatus", model.getWisdomStatus() + "");
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(DrainageService.class, DrainageService.BASE).getElectricityAdd(AppUtil.getBody(param)).
                map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(statusView.bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<Object>() {
                    @Override
                    public void onNext(Object add) {
                        // This is the same null check that chose the wisdomId parameter, so the
                        // view's callback matches what was sent.
                        if (model.getWisdomId() == null)
                            statusView.onAdd(model);
                        else
                            statusView.onUpdate(model);
                    }

                    @Override
                    public void onError(String err) {
                        super.onError(err);
                        statusView.onError(err);
                    }
                }, statusView, true));
    }

    /**
     * Changes a strategy's status by reposting the whole record with wisdomStatus replaced by the
     * status argument; the fragment passes 0 or 1 to switch use and 2 to delete.
     */
    public void getElectricityDelete(ElectricityDataView statusView, int status, WisdomElectricityModel model) {
        String consId = AppUtil.getSceneDataId(statusView.getBaseContext());
        HashMap<String, String> param = new HashMap<>();
        param.put("consId", consId);
        param.put("wisdomId", model.getWisdomId() == null ? "" : model.getWisdomId());
        param.put("wisdomName", model.getWisdomName());
        param.put("wisdomPump", model.getWisdomPump());
        param.put("wisdomDrainage", model.getWisdomDrainage());
        param.put("wisdomStatus", status + "");
        // Goes through getElectricityAdd rather than the status or delete endpoints, so the new
        // status travels in the body.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(DrainageService.class, DrainageService.BASE).getElectricityAdd(AppUtil.getBody(param)).
                map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(statusView.bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<Object>() {
                    @Override
                    public void onNext(Object add) {
                        // 0/1: switched off/on, 2: deleted
                        switch (status) {
                            // A status other than 0, 1 or 2 produces no view callback on success.
                            case 0:
                            case 1:
                                statusView.onUpdate();
                                break;
                            case 2:
                                statusView.onDelete();
                                break;
                        }
                    }

                    @Override
                    public void onError(String err) {
                        super.onError(err);
                        statusView.onError(err);
                    }
                }, statusView, true));
    }
}
