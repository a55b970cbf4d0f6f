/*
 * Declares the Retrofit endpoint that loads charging-pile chart data. One GET call returns an
 * RxJava Observable that emits a HttpResult wrapping a ChargePileModel.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.apiservice;

import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.ChargePileModel;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * 充电桩Service
 */
public interface ChargingPileService {

    /**
     * Root for the relative GET path below. If it is used as a Retrofit base URL, it must keep its
     * trailing slash, because Retrofit rejects base URLs that don't end in one.
     */
    String BASE ="http://203.0.113.10/iioteem/api/";

    /**
     * Each of the eight String arguments replaces the placeholder with the same name, in order.
     * Retrofit URL-encodes the values by default, so a null argument fails when the request is
     * built.
     */
    @GET("chargePile-app/graph/{sceneType}/{consId}/{buro}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}")
    Observable<HttpResult<ChargePileModel>> getChargingPileData(@Path("sceneType") String sceneType,
                                                                @Path("consId") String consId,
                                                                @Path("buro") String buro,
                                                                @Path("entityId") String entityId,
                                                                @Path("id") String id,
                                                                @Path("subBuro") String subBuro,
                                                                @Path("treeviewNodeId") String treeviewNodeId,
                                                                @Path("type") String type);

}
