/*
 * Declares the Retrofit endpoints for filing a repair, looking up addresses and reading repair
 * history. Each is a GET that carries all its inputs as path segments and replies with an RxJava
 * Observable of an HttpResult wrapper.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs;

import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.AddressModel;
import com.renlevio.iioteem.zhynapp.ui.model.RepairsHistoryFatherModel;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface RepairsService {
    /**
     * Base URL that the relative paths below resolve against; Retrofit requires it to end with a
     * slash.
     */
    String BASE = "http://203.0.113.10/iioteem/api/";

    /**
     * Twelve arguments fill twelve segments. Retrofit percent-encodes each path value, so spaces
     * and reserved characters in address or contact stay inside their segment, and it rejects a
     * null for any of them.
     */
    @GET("repair-app/add/{sceneType}/{sceneCode}/{consId}/{province}/{city}/{area}/{address}/{contact}/{phone}/{industryCode}/{org_no}/{org_name}")
    Observable<HttpResult<Object>> upData(@Path("sceneType") String sceneType,
                                            @Path("sceneCode") String sceneCode,
                                            @Path("consId") String consId,
                                            @Path("province") String province,
                                            @Path("city") String city,
                                            @Path("area") String area,
                                            @Path("address") String address,
                                            @Path("contact") String contact,
                                            @Path("phone") String phone,
                                            @Path("industryCode") String industryCode,
                                            @Path("org_no") String org_no,
                                            @Path("org_name") String org_name);

    @GET("app/address/provinces/{sceneType}/{consId}")
    Observable<HttpResult<AddressModel>> getAddress(@Path("sceneType") String sceneType,
                                                    @Path("consId") String consId);

    /**
     * type is the value getHistoryData received, placed unchanged as the last segment.
     */
    @GET("repair-app/history/{sceneType}/{consId}/{type}")
    Observable<HttpResult<RepairsHistoryFatherModel>> getRepairHistory(@Path("sceneType") String sceneType,
                                                                       @Path("consId") String consId,
                                                                       @Path("type") String type);

}
