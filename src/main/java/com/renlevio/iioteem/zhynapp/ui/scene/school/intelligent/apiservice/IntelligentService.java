/*
 * Declares the Retrofit endpoints for the school scene: area and device lists, device and area
 * on-off control, area creation and renaming, and pushed-message handling. Each returns an RxJava
 * Observable of an HttpResult envelope. GET calls put their arguments into the URL path, while
 * POST calls send form-encoded fields, either named one by one or passed as a whole map.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.apiservice;

import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolControlModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolMsgModel;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface IntelligentService {
    /**
     * Base URL that the relative paths below resolve against; the paths have no leading slash, so
     * Retrofit appends them after its last segment.
     */
    String BASE = "http://203.0.113.10/iioteem/api/";


    /**
     * consId and type fill the two braced segments, so both must be non-null, because Retrofit
     * rejects a null path value.
     */
    @GET("school-app/deviceList/{consId}/{type}")
    Observable<HttpResult<List<SchoolAreaModel.SchoolArea>>> getSchoolAreaData(@Path("consId") String consId, @Path("type") String type);

    /**
     * Each map entry becomes one form field, so whoever builds the map sets the field names the
     * server receives.
     */
    @FormUrlEncoded
    @POST("school-app/device/control")
    Observable<HttpResult<SchoolControlModel>> controlDevice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("school-app/all/status")
    Observable<HttpResult<SchoolControlModel>> changeAreaStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("school-app/device/switch")
    Observable<HttpResult<SchoolControlModel>> changeSingleAreaStatus(@Field("consId") String consId, @Field("areaId") String areaId, @Field("status") String status);

    /**
     * The payload is itself an HttpResult wrapping a String, so callers unwrap two envelopes to
     * reach the text.
     */
    @FormUrlEncoded
    @POST("school-app/area/add")
    Observable<HttpResult<HttpResult<String>>> addArea(@Field("consId") String consId, @Field("areaName") String areaName, @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("school-app/area/addDevice")
    Observable<HttpResult<HttpResult<String>>> addAreaDevices(@Field("consId") String consId, @Field("areaId") String areaId, @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("school-app/area/update")
    Observable<HttpResult<HttpResult<String>>> changeAreaName(@Field("consId") String consId, @Field("areaName") String areaName, @Field("areaId") String areaId);

    @GET("school-app/msg/push/{consId}")
    Observable<HttpResult<List<SchoolMsgModel.MsgModel>>> getMsgPush(@Path("consId") String consId);

    @FormUrlEncoded
    @POST("school-app/msg/manual")
    Observable<HttpResult<HttpResult<String>>> manual(@FieldMap Map<String, String> map);

    /**
     * The accept flag is sent as the last path segment rather than as a form field.
     */
    @GET("school-app/msg/accept/{consId}/{msgId}/{accept}")
    Observable<HttpResult<HttpResult<String>>> msgAccept(@Path("consId") String consId, @Path("msgId") String msgId, @Path("accept") String accept);

    @FormUrlEncoded
    @POST("school-app/msg/automatic")
    Observable<HttpResult<HttpResult<String>>> autoControl(@FieldMap Map<String, String> map);
}
