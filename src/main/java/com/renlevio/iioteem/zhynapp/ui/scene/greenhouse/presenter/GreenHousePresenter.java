/*
 * Turns view requests into greenhouse API calls and sends each outcome back to the calling view.
 * Every method reads an id from the view's context, builds a service, and passes the Observable
 * through the view's bindRecycler transformer before subscribing. Loading happens in two steps:
 * getGreenHouse delivers greenhouses, and the view then calls getGreenHouseData with their ids.
 * All strategy writes post the whole model to the same add endpoint and differ only in useStatus.
 * The presenter holds no state, so each call stands alone.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.presenter;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomListModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomResultModel;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.apiservice.GreenHouseService;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.interfaces.BasePushView;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.interfaces.GreenHouseDataView;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.interfaces.GreenHouseStatusView;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.apiService.TeaApiService;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import rx.Observable;

public class GreenHousePresenter {
    /**
     * 加载大棚信息
     *
     * @param greenHouseDataView
     */
    public void getGreenHouse(GreenHouseDataView greenHouseDataView) {
        // The scene data id is used as consId in every greenhouse endpoint, but changePushStatus
        // uses the user id.
        String consId = AppUtil.getSceneDataId(greenHouseDataView.getBaseContext());
        GreenHouseService greenHouseService = HttpReleaseManager.createService(GreenHouseService.class, GreenHouseService.BASE);
        // The region is fixed at "CUST_AREA1". The response is not wrapped in HttpResult, so no
        // HttpResultFunc map is applied here.
        Observable<WisdomListModel> observable = HttpReleaseManager.initObservable(greenHouseService.getGreenHouse(consId, "CUST_AREA1"))
                .compose(greenHouseDataView.bindRecycler());
        // The last BaseSubscriber argument is false for both loads and true for the three write
        // calls.
        observable.subscribe(new BaseSubscriber<>(new HttpOnNextListener<WisdomListModel>() {
            @Override
            public void onNext(WisdomListModel wisdomListModel) {
                // The view saves this list and immediately requests the strategies for it, so one
                // load leads to a second request.
                greenHouseDataView.setDatas(wisdomListModel.getResult());
            }

            @Override
            public void onError(String error) {
                // The base handling runs first, and then the view is notified so it can hide its
                // loading state.
                super.onError(error);
                greenHouseDataView.onError(error);
            }
        }, greenHouseDataView, false));
    }

    /**
     * 加载智慧
     *
     * @param greenHouseDataView
     * @param greenHouseId
     */
    public void getGreenHouseData(GreenHouseDataView greenHouseDataView, String greenHouseId) {
        String consId = AppUtil.getSceneDataId(greenHouseDataView.getBaseContext());
        GreenHouseService greenHouseService = HttpReleaseManager.createService(GreenHouseService.class, GreenHouseService.BASE);
        // The HttpResultFunc map makes the subscriber receive a WisdomResultModel instead of the
        // HttpResult wrapper. The ids arrive comma-joined, e.g. "3,5", and become a single path
        // segment. Appending "" turns a null argument into the text "null".
        Observable<WisdomResultModel> observable = HttpReleaseManager.initObservable(greenHouseService.getGreenHouseData(consId, greenHouseId + "")
                .map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(greenHouseDataView.bindRecycler());
        observable.subscribe(new BaseSubscriber<>(new HttpOnNextListener<WisdomResultModel>() {
            @Override
            public void onNext(WisdomResultModel wisdomResultModel) {
                // Only the smart greenhouse list inside the result goes to the view.
                greenHouseDataView.setData(wisdomResultModel.getSmartGreenHouseList());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                greenHouseDataView.onError(error);
            }
        }, greenHouseDataView, false));
    }


    /**
     * 添加或修改智慧
     *
     * @param greenHouseStatusView
     * @param status
     * @param model
     */
    public void getGreenHouseAdd(GreenHouseStatusView greenHouseStatusView, int status, WisdomModel model) {
        String consId = AppUtil.getSceneDataId(greenHouseStatusView.getBaseContext());
        // Form fields for the add endpoint. The same keys are built in getGreenHouseDelete, so a
        // new field has to be added in both places.
        Map<String, String> map = new HashMap<>();
        map.put("consId", consId);
        // For a new strategy this is null. The same null check in onNext then decides between
        // onAdd and onUpdate.
        map.put("wisdomId", model.getWisdomId());
        map.put("wisdomSelectGreenHouse", model.getWisdomSelectGreenHouse());
        map.put("wisdomName", model.getWisdomName());

        map.put("wisdomThingName", model.getWisdomThingName());
        map.put("wisdomHighTemperature", model.getWisdomHighTemperature());
        map.put("wisdomLowTemperature", model.getWisdomLowTemperature());
        map.put("wisdomHighIllumination", model.getWisdomHighIllumination());
        map.put("wisdomLowIllumination", model.getWisdomLowIllumination());
        map.put("wisdomHighCarbonDioxide", model.getWisdomHighCarbonDioxide());
        map.put("wisdomLowCarbonDioxide", model.getWisdomLowCarbonDioxide());
        map.put("wisdomHighHumidity", model.getWisdomHighHumidity());
        map.put("wisdomLowHumidity", model.getWisdomLowHumidity());
        // Caller-chosen status sent as text, e.g. 1 becomes "1".
        map.put("useStatus", status + "");
        // Appending "" turns the region id into text whatever its type.
        map.put("regionId", model.getRegionId() + "");
        GreenHouseService greenHouseService = HttpReleaseManager.createService(GreenHouseService.class, GreenHouseService.BASE);
        // AppUtil.getBody turns the map into the request body for the POST.
        Observable<Object> observable = HttpReleaseManager.initObservable(greenHouseService.getGreenHouseAdd(AppUtil.getBody(map))
                .map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(greenHouseStatusView.bindRecycler());
        observable.subscribe(new BaseSubscriber<>(new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // The callback is picked from the model the caller sent, not from the server's
                // reply, which is ignored.
                if (model.getWisdomId() == null){
                    greenHouseStatusView.onAdd(model);
                }else {
                    greenHouseStatusView.onUpdate(model);
                }
            }
            @Override
            public void onError(String error) {
                super.onError(error);
                greenHouseStatusView.onError(error);
            }
        }, greenHouseStatusView, true));
    }

    /**
     * 修改智慧使用状态或删除
     *
     * @param greenHouseDataView
     * @param status 0 使用，1 取消使用，2 删除
     * @param model
     */
    public void getGreenHouseDelete(GreenHouseDataView greenHouseDataView, int status, WisdomModel model) {
        // Sends the full model again so the server receives an unchanged strategy apart from
        // useStatus.
        String consId = AppUtil.getSceneDataId(greenHouseDataView.getBaseContext());
        Map<String, String> map = new HashMap<>();
        map.put("consId", consId);
        map.put("wisdomId", model.getWisdomId());
        map.put("wisdomSelectGreenHouse", model.getWisdomSelectGreenHouse());
        map.put("wisdomName", model.getWisdomName());

        map.put("wisdomThingName", model.getWisdomThingName());
        map.put("wisdomHighTemperature", model.getWisdomHighTemperature());
        map.put("wisdomLowTemperature", model.getWisdomLowTemperature());
        map.put("wisdomHighIllumination", model.getWisdomHighIllumination());
        map.put("wisdomLowIllumination", model.getWisdomLowIllumination());
        map.put("wisdomHighCarbonDioxide", model.getWisdomHighCarbonDioxide());
        map.put("wisdomLowCarbonDioxide", model.getWisdomLowCarbonDioxide());
        map.put("wisdomHighHumidity", model.getWisdomHighHumidity());
        map.put("wisdomLowHumidity", model.getWisdomLowHumidity());
        // Per the method's documentation, 0 turns use on, 1 turns it off and 2 deletes. For
        // example, status 2 posts "2" and onNext then calls onDelete.
        map.put("useStatus", status + "");
        map.put("regionId", model.getRegionId() + "");
        GreenHouseService greenHouseService = HttpReleaseManager.createService(GreenHouseService.class, GreenHouseService.BASE);
        Observable<Object> observable = HttpReleaseManager.initObservable(greenHouseService.getGreenHouseAdd(AppUtil.getBody(map))
                .map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(greenHouseDataView.bindRecycler());
        observable.subscribe(new BaseSubscriber<>(new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // For any status other than 0, 1 or 2 the request is still sent, but no view
                // method is called on success.
                switch (status) {
                    case 0:
                        greenHouseDataView.onUse("使用成功");
                        break;
                    case 1:
                        greenHouseDataView.onUse("取消使用成功");
                        break;
                    case 2:
                        greenHouseDataView.onDelete();
                        break;
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                greenHouseDataView.onError(error);
            }
        }, greenHouseDataView, true));
    }

    /**
     * 修改接受状态
     *
     * @param mView
     * @param status
     */
    public void changePushStatus(BasePushView mView, int status) {
        // Push settings are keyed by the user id, not the scene data id used above.
        String consId = AppUtil.getUserId(mView.getBaseContext());
        // Created without a base URL argument, unlike the greenhouse service.
        TeaApiService apiService = HttpReleaseManager.createService(TeaApiService.class);
        Observable<Response> observable = HttpReleaseManager.initObservable(apiService.changePushStatus(consId, status)
                .map(new HttpReleaseManager.HttpResultFunc<>()))
                .compose(mView.bindRecycler());
        observable.subscribe(new BaseSubscriber<>(new HttpOnNextListener<Response>() {
            @Override
            public void onNext(Response ret) {
                // The view is checked before use in both callbacks.
                if (mView != null) {
                    mView.setPushStatus("推送状态修改成功", true);
                    // Saves the status that was just sent as text, e.g. 0 is stored as "0", only
                    // after the server has accepted it.
                    SharePreferencesUtils.put(mView.getBaseContext(), "yn_push_msg",( status+""));
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                if (mView != null) {
                    // false tells the view the change failed, and the view then undoes the switch
                    // toggle.
                    mView.setPushStatus(message, false);
                }
            }
        }, mView, true));
    }
}
