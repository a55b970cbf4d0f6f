/*
 * Fetches device information and device status lists for the current user and scene type, and
 * hands each result to a view. Each method reads the user id and scene type from the view's
 * context and builds the matching EquipmentService call. It maps the HttpResult through
 * HttpResultFunc, applies the view's bindRecycler transformer and subscribes. A model that has
 * devices goes to the view's data callback, a null model or an empty device list goes to onEmpty,
 * and failures go to onError.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.presenter;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceStatusModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.apiservice.EquipmentService;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.interfaces.DeviceInfoView;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.interfaces.DeviceStatusView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import rx.Observable;

public class EquipmentPresent {

    public void getDeviceInfo(final DeviceInfoView view) {
        // consId here is the user id, and it goes into the URL path together with the scene type's
        // toString form.
        String consId = AppUtil.getUserId(view.getBaseContext());
        SceneType sceneType = SceneTypeModel.getSceneType(view.getBaseContext());
        Observable observable = HttpReleaseManager
                .createService(EquipmentService.class)
                .getDeviceInfo(sceneType.toString(), consId)
                .map(new HttpReleaseManager.HttpResultFunc<>());

        HttpReleaseManager.initObservable(observable)
                .compose(view.bindRecycler())
                .subscribe(
                        new BaseSubscriber<>(new HttpOnNextListener<DeviceInfoModel>() {
                            @Override
                            public void onNext(DeviceInfoModel data) {
                                // Only a non-null model with at least one device reaches
                                // getDeviceInfo; a device list of size 0 goes to onEmpty instead.
                                if (null != data && data.getDeviceList().size() > 0) {
                                    view.getDeviceInfo(data);
                                } else {
                                    view.onEmpty();
                                }
                            }

                            @Override
                            public void onError(String errors) {
                                // The listener's default error handling runs first, then the view
                                // receives the same message.
                                super.onError(errors);
                                view.onError(errors);
                            }
                        }, view, false)
                );
    }

    /**
     * dateType and deviceId are passed through unchanged as path segments, after the scene type
     * and user id.
     */
    public void getDeviceStatusList(final DeviceStatusView view, String dateType, String deviceId) {
        String consId = AppUtil.getUserId(view.getBaseContext());
        SceneType sceneType = SceneTypeModel.getSceneType(view.getBaseContext());
        Observable observable = HttpReleaseManager
                .createService(EquipmentService.class)
                .getDeviceStatusList(sceneType.toString(), consId, dateType, deviceId)
                .map(new HttpReleaseManager.HttpResultFunc<>());

        // This is the same chain as getDeviceInfo, except that the BaseSubscriber flag passed at
        // the end is true here and false there.
        HttpReleaseManager.initObservable(observable)
                .compose(view.bindRecycler())
                .subscribe(
                        new BaseSubscriber<>(new HttpOnNextListener<DeviceStatusModel>() {
                            @Override
                            public void onNext(DeviceStatusModel data) {
                                // The emptiness test reads the status model's own device list, so
                                // a status model with no devices goes to onEmpty.
                                if (null != data && data.getDeviceList().size() > 0) {
                                    view.getDeviceStatusList(data);
                                } else {
                                    view.onEmpty();
                                }
                            }

                            @Override
                            public void onError(String errors) {
                                super.onError(errors);
                                view.onError(errors);
                            }

                        }, view, true)
                );
    }

}
