/*
 * Declares the Retrofit endpoints for greenhouses and their smart strategies, each returning an
 * RxJava Observable and resolved against BASE. The read calls put their arguments into URL path
 * segments. The single POST takes a body the caller has already built, and the presenter sends
 * every strategy change through it: add, edit, switching use on or off, and delete.
 * getGreenHouseData fills its {regionId} segment from the greenHouseId argument, which can be a
 * comma-joined list of ids.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.apiservice;

import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.WaterMonitorModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomListModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomResultModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * @descption 大棚接口Api
 */
public interface GreenHouseService {
    /**
     * Root URL that the presenter passes to createService for every endpoint declared here.
     */
    String BASE = "http://203.0.113.10/iioteem/api/";

    /**
     * 获取大棚信息
     * @param consId
     * @param regionId 区域
     * @return
     */
    @GET("threshold-app/getGreenHouse/{consId}/{regionId}")
    Observable<WisdomListModel> getGreenHouse(@Path("consId") String consId, @Path("regionId") String regionId);

    /**
     * 智慧，大棚获取数据
     * @param consId
     * @param greenHouseId
     * @return
     */
    @GET("threshold-app/smartGreenhouseApp/select/{consId}/{regionId}")
    Observable<HttpResult<WisdomResultModel>> getGreenHouseData(@Path("consId") String consId, @Path("regionId") String greenHouseId);


    /**
     * 智慧添加，修改
     * @param requestBody
     * @return
     */
    @POST("threshold-app/smartGreenhouseApp/add")
    Observable<HttpResult<Object>> getGreenHouseAdd(@Body RequestBody requestBody);

    /**
     * 使用和取消使用
     * @param consId
     * @param status
     * @return
     */
    @GET("threshold-app/smartGreenhouseApp/status/{consId}/{status}")
    Observable<HttpResult<WaterMonitorModel>> getGreenHouseStatus(@Path("consId") String consId, @Path("status") String status);

}
