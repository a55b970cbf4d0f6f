/*
 * Declares the Retrofit GET endpoints for energy consumption data. Each one returns an RxJava
 * Observable that emits an HttpResult wrapping one model type. Every URL is built only from path
 * segments: each @Path argument replaces the brace placeholder with the same name, so the order of
 * the Java parameters does not matter, but every placeholder needs an argument. Most calls share
 * the same node-locating segments (scene, org, class, entity, id, sub-org, tree node, node type),
 * and the time-based calls add a stat type and date.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.apiservice;

import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyElectricModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyEquipmentModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyOverallModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyOverallPieModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyRegionModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface EnergyService {

    /**
     * None of the paths below start with a slash. When a Retrofit client uses this value as its
     * base URL, they are appended after its final slash instead of replacing its path.
     */
    String BASE = "http://203.0.113.10/iioteem/api/";

    /**
     * Device-level consumption. The Java parameter username fills the consId segment. The tree
     * node id is an int that Retrofit turns into text, so 7 becomes the segment 7.
     */
    @GET("expend-app/deviceExpend/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{sjClassName}")
    Observable<HttpResult<EnergyEquipmentModel>> getEnergyEquipment(@Path("sceneType") String sceneType, @Path("consId") String username, @Path("buro") String buro, @Path("className") String className, @Path("entityId") String entityId, @Path("id") String id, @Path("subBuro") String subBuro, @Path("treeviewNodeId") int treeviewNode, @Path("type") String nodeType, @Path("sjClassName") String sjClassName);

    /**
     * 总能耗图形
     */
    @GET("expend-app/totalityExpend/{sceneType}/{consId}/{statType}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{sjClassName}")
    Observable<HttpResult<EnergyOverallModel>> getOverallEnergy(@Path("sceneType") String sceneType, @Path("consId") String username, @Path("statType") String statType, @Path("buro") String buro, @Path("className") String className, @Path("entityId") String entityId, @Path("id") String id, @Path("subBuro") String subBuro, @Path("treeviewNodeId") String treeviewNode, @Path("type") String nodeType, @Path("sjClassName") String sjClassName);

    /**
     * 总能耗占比
     */
    @GET("expend-app/regionEnergyRatio/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{sjClassName}/{statType}/{statDate}")
    Observable<HttpResult<EnergyOverallPieModel>> getOverallPieEnergy(@Path("sceneType") String sceneType, @Path("consId") String username, @Path("buro") String buro, @Path("className") String className, @Path("entityId") String entityId, @Path("id") String id, @Path("subBuro") String subBuro, @Path("treeviewNodeId") String treeviewNode, @Path("type") String nodeType, @Path("sjClassName") String sjClassName,@Path("statType") String statType, @Path("statDate") String statDate);

    /**
     * 区域能耗排名
     */
    @GET("expend-app/regionExpend/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{sjClassName}")
    Observable<HttpResult<EnergyRegionModel>> getRegionData(@Path("sceneType") String sceneType, @Path("consId") String username, @Path("buro") String buro, @Path("className") String className, @Path("entityId") String entityId, @Path("id") String id, @Path("subBuro") String subBuro, @Path("treeviewNodeId") int treeviewNode, @Path("type") String nodeType, @Path("sjClassName") String sjClassName);

    /**
     * Requests the same regionExpend path as getRegionData with the same parameters, so both calls
     * yield an EnergyRegionModel for identical arguments.
     */
    @GET("expend-app/regionExpend/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{sjClassName}")
    Observable<HttpResult<EnergyRegionModel>> getRegionPieData(@Path("sceneType") String sceneType, @Path("consId") String username, @Path("buro") String buro, @Path("className") String className, @Path("entityId") String entityId, @Path("id") String id, @Path("subBuro") String subBuro, @Path("treeviewNodeId") int treeviewNode, @Path("type") String nodeType, @Path("sjClassName") String sjClassName);


    /**
     * Tab header request. Unlike the other calls it has no consId segment, and it ends with
     * headTagType.
     */
    @GET("expend-app/headTag/{sceneType}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{headTagType}")
    Observable<HttpResult<EnergyTabModel>> getTab(@Path("sceneType") String sceneType, @Path("buro") String buro, @Path("className") String className, @Path("entityId") String entityId, @Path("id") String id, @Path("subBuro") String subBuro, @Path("treeviewNodeId") String treeviewNode, @Path("type") String nodeType, @Path("headTagType") String headTagType);

    /**
     * Hourly electricity detail, addressed only by scene, consumer, id, stat type and date, with
     * no tree-node segments. Retrofit throws an exception before sending if any path argument is
     * null.
     */
    @GET("expend-app/surplusPowerHourDetailed/{sceneType}/{consId}/{id}/{statType}/{statDate}")
    Observable<HttpResult<EnergyElectricModel>> getElectricList(@Path("sceneType") String sceneType, @Path("consId") String username,  @Path("id") String id, @Path("statType") String statType, @Path("statDate") String statDate);

}
