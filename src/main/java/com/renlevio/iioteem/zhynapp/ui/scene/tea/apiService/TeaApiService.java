/*
 * Declares the Retrofit endpoints used by the tea strategy screens: reading expert, personal and
 * recommended strategies, device countdown state and strategy comparisons, toggling push and
 * expert strategies, and posting strategy changes. Each {consId}, {type}, {userId} or {state}
 * placeholder is filled from the matching @Path argument, and the POST methods send a RequestBody
 * that the caller builds. Eleven methods return RxJava Observables, which send the request when
 * subscribed. The two countdown methods return Call objects, which run only once executed or
 * enqueued. Every reply is wrapped in HttpResult, and its type argument tells the converter how to
 * parse the payload.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.apiService;

import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.TeaContrastModel;
import com.renlevio.iioteem.zhynapp.ui.model.TeaItemDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.model.TeaTimeModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaFatherModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Description:智慧选茶接口
 */
public interface TeaApiService {
    /**
     * Fields in an interface are implicitly public, static and final, so this is a shared
     * constant. The relative paths below have no leading slash, so when this string is the base
     * URL they are appended after its trailing slash.
     */
    static String BASE = "http://203.0.113.10/iioteem/api/";

    /**
     * 获取智慧选茶专家所推策略
     */
    @GET("threshold-app/selectExpertStrategy/{consId}")
    Observable<HttpResult<WisdomTeaModel>> getExpertList(@Path("consId") String consId);

    /**
     * 修改设备推送状态
     */
    // These replies' results are not read; they are typed Object because Gson cannot build an
    // adapter for retrofit2.Response.
    @GET("login-app/modifyPushState/{userId}/{state}")
    Observable<HttpResult<Object>> changePushStatus(@Path("userId") String userId, @Path("state") int state);

    /**
     * 获取智慧选茶我的策略和推荐策略列表
     */
    @GET("threshold-app/smartTeaApp/select/{consId}")
    Observable<HttpResult<WisdomTeaFatherModel>> getStrategyList(@Path("consId") String consId);

    /**
     * 策略倒计时
     */
    @GET("strategycompare-app/deviceState/{consId}")
    Call<HttpResult<List<TeaItemDeviceModel.Item>>> getCountdownData2(@Path("consId") String consId);

    /**
     * Hits the same URL as getCountdownData2 but parses the payload as one TeaTimeModel instead of
     * a list of device items, so the caller picks the method by the shape it expects.
     */
    @GET("strategycompare-app/deviceState/{consId}")
    Call<HttpResult<TeaTimeModel>> getCountdownData(@Path("consId") String consId);

    /**
     * 智慧选茶 策略对比列表
     */
    @GET("strategycompare-app/strategyCompare/{consId}/{type}")
    Observable<HttpResult<TeaContrastModel>> getStrategyComparedList(@Path("consId") String consId, @Path("type") String type);

    /**
     * 智慧选茶 使用策略
     * consId String 筒仓id
     * strategyId String 策略id
     */
    @POST("threshold-app/smartTeaApp/add")
    Observable<HttpResult<WisdomTeaModel>> usageStrategy(@Body RequestBody body);

    /**
     * 智慧选茶 停止策略
     * consId String 筒仓id
     * strategyId String 策略id
     */
    @POST("threshold-app/smartTeaApp/add")
    Observable<HttpResult<Object>> cancelUseStrategy(@Body RequestBody body);

    /**
     * updataStrategy, addStrategy and deleteStrategy, like the use and stop calls above, post a
     * RequestBody to one path, so the body's fields are all that tell these requests apart.
     */
    @POST("threshold-app/smartTeaApp/add")
    Observable<HttpResult<Object>> updataStrategy(@Body RequestBody body);

    @POST("threshold-app/smartTeaApp/add")
    Observable<HttpResult<Object>> addStrategy(@Body RequestBody body);

    @POST("threshold-app/smartTeaApp/add")
    Observable<HttpResult<Object>> deleteStrategy(@Body RequestBody body);


    //************************专家策略相关**************************

    /**
     * 使用专家策略
     */
    @GET("threshold-app/updateExpertStrategy/{consId}/{state}")
    Observable<HttpResult<WisdomTeaModel>> usageExpertStrategy(@Path("consId") String consId, @Path("state") String state);

    /**
     * 取消使用专家策略
     */
    @GET("threshold-app/updateExpertStrategy/{consId}/{state}")
    Observable<HttpResult<Object>> cancelUseExpertStrategy(@Path("consId") String consId, @Path("state") String state);

}
