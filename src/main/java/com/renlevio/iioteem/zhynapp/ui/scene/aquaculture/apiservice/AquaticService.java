/*
 * Declares the Retrofit endpoints that read, delete, add and switch the aquatic threshold settings
 * for a consId. Each returns an RxJava Observable of HttpResult, and the request runs when the
 * Observable is subscribed. The @Path arguments fill the {consId}, {wisdomId} and {status}
 * placeholders in each relative path. Both POST methods hit the same update path: one serialises a
 * SmartAquaticModel through the configured converter, and the other sends a prepared okhttp
 * RequestBody as it is.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.apiservice;

import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.SmartAquaticModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartAquaticResultModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 业务逻辑请求
 */

public interface AquaticService{
    String BASE = "http://203.0.113.10/iioteem/api/";

    //删除阈值信息
    @GET("threshold-app/smartAquaticApp/delete/{consId}/{wisdomId}")
    Observable<HttpResult<Object>> getSmartAquaticDelete(@Path("consId")String consId,
                                                         @Path("wisdomId")String equipmentId);

    //查询阈值信息
    @GET("threshold-app/smartAquaticApp/select/{consId}")
    Observable<HttpResult<SmartAquaticResultModel>> getSmartAquaticModel(@Path("consId")String consId);

    //更改阈值状态
    @GET("threshold-app/smartAquaticApp/status/{consId}/{status}")
    Observable<HttpResult<Object>> getSmartAquaticStatus(@Path("consId")String consId,
                                                         @Path("status")String Opening);

    //添加阈值信息  Json 方式
    @POST("threshold-app/smartAquaticApp/update")
    Observable<HttpResult<Object>> getSmartAquaticUpdate(@Body SmartAquaticModel body);
    //添加阈值信息  Requestbody方式
    @POST("threshold-app/smartAquaticApp/update")
    Observable<HttpResult<Object>> getSmartAquaticAdd(@Body RequestBody body);
}
