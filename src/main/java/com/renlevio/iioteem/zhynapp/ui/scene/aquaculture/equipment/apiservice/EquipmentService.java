/*
 * Declares two Retrofit GET calls that return RxJava Observables of HttpResult. The first fetches
 * device info by scene type and consId; the second fetches a device status list and adds a date
 * type and device id. All values are sent as URL path segments.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.apiservice;

import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceStatusModel;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface EquipmentService {
    @GET("energy/app/deviceInfo/{sceneType}/{consId}")
    Observable<HttpResult<DeviceInfoModel>> getDeviceInfo(@Path("sceneType") String sceneType, @Path("consId") String consId);

    @GET("energy/app/deviceStatusList/{sceneType}/{consId}/{dateType}/{deviceId}")
    Observable<HttpResult<DeviceStatusModel>> getDeviceStatusList(@Path("sceneType") String sceneType, @Path("consId") String consId, @Path("dateType") String dateType, @Path("deviceId") String deviceId);
}
