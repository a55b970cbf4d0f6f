/*
 * Declares Retrofit endpoints for electricity generation, load and monitoring series, load
 * forecasts, and street light details and tab lists. Each endpoint returns an RxJava Observable of
 * an HttpResult wrapper. Every URL segment is filled from a @Path argument that is matched by
 * name, not by argument order, so callers must pass values under the right parameter names.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.apiservice;

import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.ElectricityLoadForecastModel;
import com.renlevio.iioteem.zhynapp.ui.model.ElectricityModel;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightModel2;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightTabModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface ElectricityService {

    String BASE = "http://203.0.113.10/iioteem/api/";

    /**
     * 获取电力发电、负荷、监控折线数据
     */
    @GET("distributed-app/{sceneType}/appReal/{sceneType}/{consId}/{statType}/{statDate}/{epgType}/{monitorType}")
    Observable<HttpResult<ElectricityModel>> getElectricityData(@Path("sceneType") String sceneType,
                                                                @Path("epgType") String epgType,
                                                                @Path("statType") String statType,
                                                                @Path("statDate") String statDate,
                                                                @Path("monitorType") String monitorType, @Path("consId") String consId);

    /**
     * 智能用电--负荷--预测
     */
    @GET("distributed-app/{sceneType}/appPredict/{sceneType}/{consId}/{statDate}/{epgType}/{absorbType}/{loadForecastType}")
    Observable<HttpResult<ElectricityLoadForecastModel>> getLoadForecast(@Path("sceneType") String sceneType, @Path("epgType") String epgType, @Path("statDate") String statDate,
                                                                         @Path("absorbType") String absorbType, @Path("consId") String consId, @Path("loadForecastType") String loadForecastType);

    /**
     * 智能用电--路灯--获取路灯信息
     */
    @GET("smartlight-app/smartLight/{id}/{sceneType}/{consId}")
    Observable<HttpResult<StreetLightModel2>> getStreetLightInfo(@Path("consId") String consId, @Path("sceneType") String sceneType,
                                                                 @Path("id") String id);


    /**
     * 智能用电--路灯--获取路灯tab
     */
    @GET("smartlight-app/lightList/{consId}/{sceneType}")
    Observable<HttpResult<List<StreetLightTabModel>>> getStreetLightTab(@Path("consId") String consId, @Path("sceneType") String sceneType);

}
