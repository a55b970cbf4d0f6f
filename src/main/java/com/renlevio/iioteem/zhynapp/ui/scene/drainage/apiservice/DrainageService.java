/*
 * Declares the Retrofit endpoints for the drainage scene: a water-monitor query, plus the
 * smart-electricity strategy calls that list, add, update, switch status and delete by consId.
 * Each call returns an rx Observable of HttpResult, which DrainagePresenter unwraps before it
 * hands the data to a view.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.apiservice;

import com.renlevio.iioteem.zhynapp.Entity.SmartElectricityEntity;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.WaterMonitorModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomElectricityResultModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface DrainageService {
    /**
     * Base address passed to createService by the electricity calls in DrainagePresenter; the
     * water-monitor call is built without it.
     */
    String BASE = "http://203.0.113.10/iioteem/api/";

    /**
     * The three path segments are filled in order from the arguments; the presenter passes
     * weekOrMonth as dateType and start as dateTime.
     */
    @GET("envmonitor-app/waterMonitor/watering/qq/{dateType}/{dateTime}/{consId}")
    Observable<HttpResult<WaterMonitorModel>> getWaterMonitorData(@Path("dateType") String dateType, @Path("dateTime") String dateTime,
                                                                  @Path("consId") String consId);

    @GET("threshold-app/smartElectricityApp/select/{consId}")
    Observable<HttpResult<WisdomElectricityResultModel>> getElectricityData(@Path("consId") String consId);

    /**
     * Takes a prebuilt request body; DrainagePresenter posts here for new and edited strategies
     * and also for status and delete changes.
     */
    @POST("threshold-app/smartElectricityApp/add")
    Observable<HttpResult<Object>> getElectricityAdd(@Body RequestBody requestBody);

    @POST("threshold-app/smartElectricityApp/update")
    Observable<HttpResult<Object>> getElectricityUpdate(@Body SmartElectricityEntity entity);

    @GET("threshold-app/smartElectricityApp/status/{consId}/{status}")
    Observable<HttpResult<Object>> getElectricityStatus(@Path("consId") String consId, @Path("status") String status);

    @GET("threshold-app/smartElectricityApp/delete/{consId}/{wisdomId}")
    Observable<HttpResult<Object>> getElectricityUpdate(@Path("consId") String consId, @Path("wisdomId") String wisdomId);
}
