/*
 * Declares the Retrofit contract the app uses to reach its backend. Each abstract method stands
 * for one GET or POST, and its relative path is resolved against whatever base URL the Retrofit
 * builder receives. Retrofit generates the implementation at runtime from the annotations, and the
 * String constants are candidate base URLs. Most arguments fill {placeholders} in the path through
 * @Path, while the POST methods send a @Body object serialized by the configured converter. Most
 * methods return an RxJava 1 Observable that sends a new request on each subscription; upData and
 * upDatas return a Call that sends nothing until execute or enqueue, and the interface keeps no
 * state of its own.
 */
package com.renlevio.iioteem.zhynapp.http.api;

import com.renlevio.iioteem.zhynapp.ui.model.AndroidVersionModel;
import com.renlevio.iioteem.zhynapp.ui.model.AutoControlModel;
import com.renlevio.iioteem.zhynapp.ui.model.ChangeDeviceNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.CodeInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.CreatePasswordModel;
import com.renlevio.iioteem.zhynapp.ui.model.EconomicsModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyConsumptionRankingModel;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.ExitUserInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.GetVersionModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayCheckoutModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayCreateCouponModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayDeviceStatusModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeApiModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayIntelligentNewRoomModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayQrcodeModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomManualModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayCoupon;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayElectricityScoreModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.OptimizeChartDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.OptimizeDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.OptimizeDeviceListModel;
import com.renlevio.iioteem.zhynapp.ui.model.PowerCutModel;
import com.renlevio.iioteem.zhynapp.ui.model.PowerCutModelNew;
import com.renlevio.iioteem.zhynapp.ui.model.PushAcceptModel;
import com.renlevio.iioteem.zhynapp.ui.model.RoomRecordModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolInteligentRecordModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeDevjceStateModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeIntellignetRecordModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmarthomeBatchModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeResultModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeSetModeSaveModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomCustControlModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomDetail;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomGetDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomSettingModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;
import com.renlevio.iioteem.zhynapp.ui.model.SureIedaIn;
import com.renlevio.iioteem.zhynapp.ui.model.TransformerDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.UpdatePsdrInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.UserDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.UserInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.UserInfoModelNew;
import com.renlevio.iioteem.zhynapp.ui.model.VerifyModel;
import com.renlevio.iioteem.zhynapp.ui.model.VideoListModel;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * 功能:Base服务器通讯接口
 *
 */
public interface BaseApiService {
    /**
     * Fields in an interface are implicitly public static final, and these String literals are
     * compile-time constants, so the compiler copies their values into every class that reads
     * them; after changing one, the classes that use it must be recompiled to pick it up. Retrofit
     * rejects a base URL whose path does not end in '/', and every constant here ends with one.
     * TESTURL has a bare root path, so homestay-app/getCoupon/{consId}/{userId} with c1 and u1
     * resolves to /homestay-app/getCoupon/c1/u1.
     */
    String TESTURL = "http://172.30.52.16:20065/";
    /**
     * TTSTURL is another root-only base, on a different host and port from TESTURL; against it,
     * applogin/logout/{userName} with userName a resolves to /applogin/logout/a.
     */
    String TTSTURL = "http://172.30.52.55:11111/";
    /**
     * Its path goes past /iioteem/api/ into strategycompare-app/downloadReport/, so any relative
     * path resolved against it is appended after that segment rather than at the api level;
     * appending c1/s1 would give .../strategycompare-app/downloadReport/c1/s1.
     */
    String TEA_COMPARED = "http://203.0.113.1/iioteem/api/strategycompare-app/downloadReport/";
    /**
     * BASE carries the /iioteem/api/ prefix, and no path in this interface starts with '/', so
     * that prefix is kept: homestay-app/checkout/{sceneType}/{consId}/{roomNum} with homestay, c1
     * and 101 resolves to /iioteem/api/homestay-app/checkout/homestay/c1/101. A leading '/' on a
     * method path would drop the prefix instead.
     */
    String BASE = "http://203.0.113.1/iioteem/api/";
    /**
     * LoginBase holds exactly the same string as BASE, so every path resolves identically with
     * either one.
     */
    String LoginBase = "http://203.0.113.1/iioteem/api/";
    String VedeoBase =" http://172.30.55.41:21011/";
    /**
     * base4 uses the same port as base6 and ChangeName, and the same host as TESTURL, base2,
     * base3, LoginTTT and DeviceBase.
     */
    String base4 = "http://172.30.52.16:26569/";
    /**
     * base5 shares its port with LoginTTT, BASETime, BASEDetail, base7 and LTBase2; only the host
     * tells these apart.
     */
    String base5 = "http://172.30.52.45:39102/";
    /**
     * base7 holds exactly the same string as LTBase2.
     */
    String base7 = "http://172.30.55.2:39102/";
    /**
     * base8 is identical to FFBBase2 and shares its host with FFBBase.
     */
    String base8 = "http://172.30.52.64:39101/";
    /**
     * base6 uses the same port as base4 and ChangeName, but on a host in a different private
     * range.
     */
    String base6 = "http://192.168.253.2:26569/";
    /**
     * base2 and base3 are identical strings, so the two names are interchangeable.
     */
    String base2 = "http://172.30.52.16:39101/";
    /**
     * HuaBase, BASECUT and BASETime share one host and differ only in port. Like every root-only
     * base here, the interface paths resolve directly under '/'.
     */
    String HuaBase = "http://172.30.52.104:20009/";
    String BASECUT ="http://172.30.52.104:20016/";
    /**
     * HomeBase carries the same /iioteem/api/ prefix as BASE on another host, so each method
     * resolves to the same server-side path on either base.
     */
    String HomeBase = "http://172.30.52.20/iioteem/api/";
    /**
     * HomeBase1 shares its host with VERSION_BASE but uses a different port.
     */
    String HomeBase1="http://172.30.52.68:23800/";
    String base3 = "http://172.30.52.16:39101/";
    /**
     * The interface binds no method to any particular constant. Which base a call reaches is
     * decided only where the Retrofit instance is built, so a method's path must exist on the
     * server behind that base.
     */
    String LoginTTT = "http://172.30.52.16:39102/";
    String BASETime = "http://172.30.52.104:39102/";
    String ChangeName="http://172.30.52.77:26569/";
    String BASEDetail="http://172.30.52.77:39102/";
    /**
     * PowerBase and ZCKBASE hold the same string.
     */
    String PowerBase="http://172.30.52.18:39101/";
    String ZCKBASE="http://172.30.52.18:39101/";
    /**
     * HJHBase and LTBase1 hold the same string.
     */
    String YYPBase="http://172.30.55.41:39101/";
    String HJHBase="http://172.30.55.61:39101/";
    String LTBase1="http://172.30.55.61:39101/";
    String LTBase2="http://172.30.55.2:39102/";
    String YYJBASE="http://172.30.52.93:20009/";
    /**
     * FFBBase and FFBBase2 share a host and differ only in port.
     */
    String FFBBase="http://172.30.52.64:31245/";
    String FFBBase2="http://172.30.52.64:39101/";
    String GCBase="http://172.17.18.145:39101/";
    String DeviceBase="http://172.30.52.16:20091/";
    /**
     * OptBASE and OOOOPT_BASE hold the same string.
     */
    String OptBASE ="http://172.30.52.102:22223/";
    /**
     * After /iioteem/api/ it adds an iioteem-consumer-optimize/ segment, so
     * optimize-app/pageData/{sceneType}/{consId} resolves one level deeper than under BASE:
     * /iioteem/api/iioteem-consumer-optimize/optimize-app/pageData/....
     */
    String OOPT_BASE ="http://172.30.83.232/iioteem/api/iioteem-consumer-optimize/";
    String OOOOPT_BASE ="http://172.30.52.102:22223/";

    /**
     * VERSION_BASE is root-only, so homestay-app/version/{sceneType}/{consId} with homestay and c1
     * resolves to /homestay-app/version/homestay/c1.
     */
    String VERSION_BASE = "http://172.30.52.68:20001/";

    /**
     * BASEVer stops at /iioteem/ without the api/ segment. If upDatas ran against it,
     * download/app-release.apk would resolve to /iioteem/download/app-release.apk; against BASE it
     * would be /iioteem/api/download/app-release.apk.
     */
    String BASEVer = "http://203.0.113.1/iioteem/";


    //根据修改时间实时查询电量
    @GET("homestay-app/roomDetail/{consId}/{roomid}")
    Observable<HomeStayRoomDetailModel> homeroomDetail(@Path("consId") String consId, @Path("roomid") String roomid);

    //根据消耗者ID查询优惠券
    @GET("homestay-app/getCoupon/{consId}/{userId}")
    Observable<HomestayCoupon> getCoupon(@Path("consId") String consId, @Path("userId") String userid);

    //查询断电计划列表
    @GET("dataImport-app/getPcp")
    Observable<HttpResult<List<PowerCutModelNew>>> getPowerCutPlanNew();

    //查询设备状态，电量，功率
    @GET("homestay-app/roomDeviceStatus/{sceneType}/{consId}/{roomid}")
    Observable<HomeStayDeviceStatusModel> roomDeviceStatus(@Path("sceneType") String scentType, @Path("consId") String consId, @Path("roomid") String roomid);

    //消息列表信息
    @GET("homestay-app/roomListMsg/{sceneType}/{consId}")
    Observable<HomeStayRoomModel> roomListMsg(@Path("sceneType") String scentType, @Path("consId") String consId);

    //消息记录列表信息
    @GET("homestay-app/roomRecordList/{sceneType}/{consId}")
    Observable<RoomRecordModel> roomRecordList(@Path("sceneType") String scentType, @Path("consId") String consId);

    //接受消息通知
    @GET("homestay-app/roomAccept/{sceneType}/{consId}/{accept}")
    Observable<HomeStayEditModeDellModel> roomAccept(@Path("sceneType") String scentType, @Path("consId") String consId, @Path("accept") String accept);


    //设置房间模式的接口(一键模式，自定义模式等)
    @POST("homestay-app/roomSetting")
    Observable<HomeStayEditModeDellModel> roomSetting(@Body HomestayModeDellModel body);


    //查询经济性数据
    @GET("smartRoom-app/economics/{sceneType}/{consId}/{status}")
    Observable<EconomicsModel> economics(@Path("sceneType") String scentType, @Path("consId") String consId,@Path("status") String status);


    /**
     * 用户登出
     *
     * @return
     */
    @GET("applogin/logout/{userName}")
    Observable<ExitUserInfoModel> getExitUserInfo(@Path("userName") String userName);

    /**
     * 用户登陆
     *
     * @param userName
     * @param password
     * @return
     */
    @GET("applogin/login/{userName}/{password}")
    Observable<UserInfoModel> getLoginUserInfoOld(@Path("userName") String userName, @Path("password") String password);

    /**
     * 获取校园设备当前数值
     *
     * @param sceneType      "医院standard，酒店homestay，校园school , 新增配电环控smartroom"
     * @param consId
     * @param buro
     * @param entityId
     * @param id
     * @param subBuro
     * @param treeviewNodeId
     * @param type
     * @return
     */
    @GET("envmonitor-app/current/{sceneType}/{consId}/{buro}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}")
    Observable<HttpResult<EnvironmentDetailModel>> getEnvironmentDetail(@Path("sceneType") String sceneType, @Path(
            "consId") String consId, @Path("buro") String buro,
                                                                        @Path("entityId") String entityId,
                                                                        @Path("id") String id,
                                                                        @Path("subBuro") String subBuro,
                                                                        @Path("treeviewNodeId") String treeviewNodeId,
                                                                        @Path("type") String type);


    /**
     * 获取生产车间LineChart图表数据
     * 优化
     *
     * @param consId 消耗者id
     * @return
     */
    @GET("optimize-app/pageData/{sceneType}/{consId}")
    Observable<HttpResult<OptimizeDataModel>> getOptimizeData(@Path("sceneType") String sceneType, @Path("consId") String consId);

    /**
     * 下载优化数据
     *
     * @param consId 消耗者id
     * @return
     */
    @Streaming
    @GET("optimize-app/downloadReport/{consId}/{sceneType}")
    Observable<ResponseBody> getOptimizeDataDownload(@Path("consId") String consId, @Path("sceneType") String sceneType);

    /**
     * 获取设备列表
     *
     * @return
     */
    @GET("optimize-app/deviceList/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}/{filter}")
    Observable<HttpResult<List<OptimizeDeviceListModel>>> getOptimizeDeviceList(@Path("buro") String buro,
                                                                                @Path("className") String className,
                                                                                @Path("entityId") String entityId,
                                                                                @Path("id") String id,
                                                                                @Path("subBuro") String subBuro,
                                                                                @Path("treeviewNodeId") String treeviewNodeId,
                                                                                @Path("type") String type,
                                                                                @Path("filter") String filter);

    /**
     * 获取设备中LineChart折线图数据
     *
     * @param sceneType 场景类型
     * @param consId    消耗者id
     * @param id
     * @param type      数据主键类型
     * @param beginTime bottom, service, airSource
     * @param endTime
     * @param className
     * @return
     */
    @GET("optimize-app/trend/{sceneType}/{consId}/{deviceId}/{dateType}/{binTime}/{endTime}/{className}")
    Observable<HttpResult<OptimizeChartDataModel>> getOptimizeChartData(@Path("sceneType") String sceneType,
                                                                        @Path("consId") String consId,
                                                                        @Path("deviceId") String id,
                                                                        @Path("dateType") String type,
                                                                        @Path("binTime") String beginTime,
                                                                        @Path("endTime") String endTime,
                                                                        @Path("className") String className);


    /**
     * 检查更新
     * @param md5
     * @param url
     * @return
     */
    @GET("homestay-app/version/{url}")
    Call<ResponseBody> upData(@Header("RANGE") String md5, @Path("url") String url);


    /**
     * 检查更新
     * @return
     */
    @GET("download/app-release.apk")
    Call<ResponseBody> upDatas();

    /**
     * The path shares the homestay-app/version prefix with upData's one-placeholder template, but
     * this one fills two segments: sceneType homestay and consId c1 give
     * homestay-app/version/homestay/c1. The reply is decoded straight into GetVersionModel, with
     * no HttpResult wrapper.
     */
    @GET("homestay-app/version/{sceneType}/{consId}")
    Observable<GetVersionModel> getVersions(@Path("sceneType") String sceneType, @Path("consId") String consId);


    /**
     * Takes no arguments, so the request path is always the same. The converter decodes the body
     * into an HttpResult wrapping AndroidVersionModel, and a network or decoding failure reaches
     * the subscriber as onError rather than as an exception at the call site.
     */
    @GET("overview/version/android")
        Observable<HttpResult<AndroidVersionModel>> getAndroidVersion();


    //提交意见接口
    @POST("login-app/submitIdea")
    Observable<CodeInfoModel> submitIdeaList(@Body SureIedaIn sureIedaIn);

     @GET("smartRoom-app/Switch/{sceneType}/{consId}/{name}/{status}")
    Observable<HomeStayCheckoutModel> switchUD(@Path("sceneType") String scentType, @Path("consId") String consId, @Path("name") String name, @Path("status") String status);


    @GET("transformer-app/headTag/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}")
    Observable<HttpResult<TransformerDataModel>> getTransformerListData(@Path("sceneType") String sceneType,
                                                                        @Path("consId") String consId,
                                                                        @Path("buro") String buro,
                                                                        @Path("className") String className,
                                                                        @Path("entityId") String entityId,
                                                                        @Path("id") String id,
                                                                        @Path("subBuro") String subBuro,
                                                                        @Path("treeviewNodeId") String treeviewNodeId,
                                                                        @Path("type") String type);


  //登陆新接口
    @POST("login-app/login/{userName}/{password}")
    Observable<UserInfoModelNew> getLoginUserInfo(@Path("userName")String userName,@Path("password")String password);




    //设置操作密码
    @GET("login-app/settingOperationPwd/{password}/{useId}")
    Observable<CreatePasswordModel> settingOperationPwd(@Path("password") String password, @Path("useId") String useId);


    //修改操作密码
    @GET("login-app/modifyOperationPwd/{oldPassword}/{newPassword}/{consId}/{useId}")
    Observable<ExitUserInfoModel> getOperaPsd(@Path("oldPassword") String oldPassword, @Path("newPassword") String newPassword,@Path("consId") String consId,@Path("useId") String useId);


    //验证操作密码是否正确
    @GET("login-app/verifyOperationPwd/{useId}/{operationPwd}")
    Observable<VerifyModel> verifyOperationPwd(@Path("useId")String useId, @Path("operationPwd")String operationPwd);


    //获取智能场景列表接口
    @GET("devrecord/childTreeNodeList/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}")
    Observable<Object> getSceneTypeNameDetail(@Path("buro") String buro,
                                    @Path("className") String className,
                                    @Path("entityId") String entityId,
                                    @Path("id") String id,
                                    @Path("subBuro") String subBuro,
                                    @Path("treeviewNodeId") String treeviewNodeId,
                                    @Path("type") String type);





    //获取智能场景列表接口
    @GET("devrecord/appChildTreeNodeList")
    Observable<SceneTypeNameModel> getSceneTypeName();

    //获取智能场景设备列表
    @GET("devrecord/deviceInfo/{id}/{classname}")
    Observable<SceneTypeDetailModel>  getSceneDeviceList(@Path("id")String id,@Path("classname")String classname);

    //修改设备名称
    @GET("auth/updateDev/{deviceid}/{name}/{type}")
    Observable<ChangeDeviceNameModel> changeDeviceName(@Path("deviceid") String deviceid, @Path("name") String name, @Path("type") String type);

    //判断用户是否是异设备登录
    @GET("login-app/modifyIsLogin/{useid}")
    Observable<ExitUserInfoModel> getLogidFlag(@Path("useid")String useid);


    /**
     * 发送验证码接口
     * @param phone
     * @return
     */
    @GET("login-app/sendCode/{phone}")
    Observable<ExitUserInfoModel> getCodeData(@Path("phone")String phone);

    @GET("login-app/modifypwd/{userNo}/{oldPassword}/{newPassword}/{phone}/{msgCode}")
    Observable<UpdatePsdrInfoModel> getUpdataPsd(@Path("userNo")String userNo,
                                                 @Path("oldPassword")String oldPassword,
                                                 @Path("newPassword")String newPassword,
                                                 @Path("phone")String phone,
                                                 @Path("msgCode")String msgCode);




    /**
     * Unlike most templates here, the path begins with greenHouse/expend/getQuantity and not with
     * an app-suffixed prefix. sceneType, statDate and statOptions follow in that order, the Java
     * parameter scenetype being bound through the annotation name sceneType. The reply is wrapped
     * in HttpResult.
     */
    @GET("greenHouse/expend/getQuantity/{sceneType}/{statDate}/{statOptions}")
    Observable<HttpResult<UserDetailModel>> getUserDetail(@Path("sceneType")String scenetype,@Path("statDate")String statDate,@Path("statOptions")String statOptions);



    /*
     * 验证旧电话号码和对应的code值是否对应
     */
    @GET("login-app/updatePhone/{userId}/{oldPhone}/{oldCode}/{newPhone}/{newCode}")
    Observable<UpdatePsdrInfoModel> getUpdatePhone(@Path("userId")String userId,
                                                 @Path("oldPhone")String oldPhone,
                                                 @Path("oldCode")String oldCode,
                                                 @Path("newPhone")String newPhone,
                                                 @Path("newCode")String newCode);



    /**
     * Takes a raw OkHttp RequestBody, which Retrofit sends unchanged without passing it through
     * the converter. The caller therefore chooses both the bytes and the Content-Type, and the
     * reply is decoded as HttpResult<PushAcceptModel>.
     */
    @POST("loadControl/executeRes")
    Observable<HttpResult<PushAcceptModel>> executeRes(@Body RequestBody body);

    /**
     * The Java parameter is named scentType but is bound to the {consId} placeholder, so the value
     * sent is the consumer id the caller supplies. The reply is read as RoomRecordModel, the same
     * type roomRecordList returns.
     */
    @GET("loadControl/getById/{consId}")
    Observable<RoomRecordModel> getById(@Path("consId") String scentType);



 /**
  * Like getById, this targets the loadControl getById route with a consId, but it decodes the
  * reply as an HttpResult holding a list of SchoolInteligentRecordModel. Two methods can read one
  * route into different types because Retrofit picks the converter target from each method's
  * declared return type.
  */
 @GET("loadControl/getById//{consId}")
 Observable<HttpResult<List<SchoolInteligentRecordModel>>> schoolRecordList(@Path("consId") String scentType);


    //智能配电环控获取DIY模式状态(自定义)
    @GET("smartroom-app/roomDeviceStatus/{sceneType}/{consId}/{mode}")
    Observable<SmartRoomDetail> smartRoomDeviceStatus(@Path("sceneType") String scenetype, @Path("consId") String consId, @Path("mode") String mode);



    //上下班模式
    @GET("homestay-app/integralStatusChange/{consId}/{tpye}/{roomId}/{startDate}/{endDate}/{consumerId}")
    Observable<HomestayElectricityScoreModel> integralStatusChange(@Path("consId") String consId, @Path("tpye") String
            tpye, @Path("roomId") String roomId, @Path("startDate") String startDate, @Path("endDate") String endDate, @Path("consumerId") String consumerId);


    //查询二维码的信息(新的二维码接口,能够下载所有酒店房间二维码)
    @GET("homestay-app/integralSearchAll/{consId}/{roomId}/{startDate}/{endDate}")
    Observable<HomeStayQrcodeModel> integralSearchAllRoomList(@Path("consId") String scenetype, @Path("roomId") String
            roomId, @Path("startDate")String starDate, @Path("endDate")String endDate);

    //查询二维码的信息
    @GET("homestay-app/integralSearch/{sceneType}/{consId}/{homeName}/{roomName}/{startDate}/{endDate}")
    Observable<HomeStayQrcodeModel> integralSearchRoomList(@Path("sceneType") String scenetype, @Path("consId") String
            consId,@Path("homeName")String homename,@Path("roomName")String roomeName, @Path("startDate")String startDate,@Path("endDate")String endDate);

    //查询未被消费过的二维码单个房间
    @GET("homestay-app/integralSearchUnused/{consId}/{roomId}/{startDate}/{endDate}")
    Observable<HomeStayQrcodeModel> integralSearchUnUsedRoomList(@Path("consId") String scenetype, @Path("roomId") String
            roomId, @Path("startDate")String startDate, @Path("endDate")String endDate);


    //智能配电环控牌子关联
    @POST("smartroom-app/roomDeviceSave")
    Observable<HomeStayEditModeDellModel> roomDeviceSave(@Body SmartHomeSetModeSaveModel body);


    //智能配电环控查看会议室使用状态
    @GET("smartroom-app/roomListMsg/{sceneType}/{consId}")
    Observable<SmartroomListMsgModel> smartroomListMsg(@Path("sceneType") String scenetype, @Path("consId") String consId);


    //设置密钥
    @GET("homestay-app/settingControlPassword/{consId}/{sceneType}/{password}")
    Observable<HomeStayEditModeDellModel> settingControlPassword(@Path("consId") String roomId,@Path("sceneType")
            String consId,@Path("password")
                                                                 String password);



    //手动远程控制密钥输入验证
    @GET("homestay-app/verifyControlPassword/{consId}/{sceneType}/{password}")
    Observable<HomeStayEditModeDellModel> verifyControlPassword(@Path("consId") String roomId,@Path("sceneType")
            String consId,@Path("password")
                                                                String password);



    //离开配电环控模式
    @POST("smartroom-app/roomDellMode")
    Observable<HomeStayEditModeDellModel> SmartRoomDellMode(@Body SmartRoomSettingModel body);



    //智能配电环控接受消息通知或不接受消息
    @GET("smartroom-app/roomAccept/{sceneType}/{consId}/{accept}")
    Observable<SmartHomeResultModel> smartroomroomAccept(@Path("sceneType") String scentType, @Path("consId") String consId, @Path("accept") String accept);


    //智能校园获取记录
    @GET("smartroom-app/roomRecordList/{sceneType}/{consId}")
    Observable<SmartHomeIntellignetRecordModel> smartroomRecordList(@Path("sceneType") String scentType, @Path("consId") String consId);

    //智能配电环控开启
    @POST("smartroom-app/roomSetting")
    Observable<HomeStayEditModeDellModel> smartRoomSetting(@Body SmartRoomSettingModel body);

     //手动远程控制
    @POST("smartroom-app/custControl")
    Observable<HomeStayEditModeDellModel> smartCustControl(@Body SmartRoomCustControlModel body);



     //智能配电环控开启（根据会议名称获取相应会议前端面板）
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("smartroom-app/getDeviceList")
    Observable<SmarthomeBatchModel> smartroomgetDeviceList(@Body SmartRoomGetDeviceModel body);

    //设置模式保存
    @POST("smartroom-app/setModeSave")
    Observable<HomeStayEditModeDellModel> setModeSave(@Body SmartHomeSetModeSaveModel smartHomeSetModeSaveModel);

    /**
     * Posts to the same smartroom-app/setModeSave path as setModeSave, but with a
     * SmartHomeDevjceStateModel body. The converter serializes whichever object is passed, so the
     * body shape the server receives depends on which of the two methods a caller picks. Both
     * replies decode to HomeStayEditModeDellModel.
     */
    @POST("smartroom-app/setModeSave")
    Observable<HomeStayEditModeDellModel> setModeSave2(@Body SmartHomeDevjceStateModel smartHomeDevjceStateModel);


    //房间删除模式
    @POST("homestay-app/roomDellMode")
    Observable<HomeStayEditModeDellModel> roomDellMode(@Body HomestayModeDellModel body);


    //保存自定义模式
    @POST("homestay-app/roomModifyMode")
    Observable<HomeStayEditModeDellModel> roomModifyMode(@Body HomeStayEditModeApiModel body);

    //自定义保存新接口
    @POST("homestay-app/custControl")
    Observable<HomeStayEditModeDellModel> roomSetMode(@Body HomeStayEditModeApiModel body);

    //调用离店模式
    @GET("homestay-app/checkout/{sceneType}/{consId}/{roomNum}")
    Observable<HomeStayCheckoutModel> homeStayCheckOut(@Path("sceneType") String scentType,@Path("consId") String consId,@Path("roomNum") String roomNum);



    //自定义模式
    @POST("homestay-app/roomDIYMode")
    Observable<HomeStayEditModeDellModel> roomDIYMode(@Body HomeStayEditModeApiModel body);



    //手动模式
    @POST("homestay-app/roomManual")
    Observable<HomeStayEditModeDellModel> roomManual(@Body HomeStayRoomManualModel body);

    //上班模式
    @POST("homestay-app/autoControl")
    Observable<HomeStayEditModeDellModel> autoControl(@Body AutoControlModel body);


        //上班模式的回显
    //时间点回归显示
    @GET("homestay-app/integralList/{sceneType}/{consId}/{buro}/{className}/{entityId}/{id}/{subBuro}/{treeviewNodeId}/{type}")
    Observable<HomeStayIntelligentNewRoomModel> integralRoomList(@Path("sceneType") String sceneType,@Path("consId") String consId,@Path("buro") String buro,@Path("className") String className,@Path("entityId") String entityId,@Path("id") String id,@Path("subBuro") String subBuro,@Path("treeviewNodeId") String treeviewNodeId,@Path("type") String type);



    //返回优惠券列表
    @GET("homestay-app/createCouponList/{consId}")
    Observable<HomeStayCreateCouponModel> createCouponList(@Path("consId") String consId);



    //返回优惠券列表
    @GET("homestay-app/createCouponList/{consId}/{startDate}/{endDate}")
    Observable<HomeStayCreateCouponModel> createCouponListNew(@Path("consId") String consId,@Path("startDate") String startDate
            ,@Path("endDate") String endDate);




    //酒店返回获取上下班密码
    @GET("homestay-app/queryControlPassword/{consId}/{sceneType}")
    Observable<HomeStayEditModeDellModel> queryControlPassword(@Path("consId") String consId,@Path("sceneType") String sceneType);


    //用电能耗去分析
    @GET("homestay-app/energyRanking/{sceneType}/{consId}")
    Observable<EnergyConsumptionRankingModel> energyRanking(@Path("sceneType") String sceneType,
                                                            @Path("consId") String consId);

    //配电智能环控会议室详情
    @GET("smartroom-app/roomDetail/{sceneType}/{consId}/{panelId}")
    Observable<SmartRoomDetailModel> roomDetail(@Path("sceneType") String sceneType,
                                                                   @Path("consId") String consId,
                                                                    @Path("panelId") String panelId);


    //虚拟视频详情数据获取
    @GET("vedio-app/current/{sceneType}/{consId}")
    Observable<HttpResult<VideoListModel>> getVideoListData(@Path("sceneType") String sceneType, @Path("consId") String consId);


    //获取断电列表
    @GET("homestay-app/powerOff/{sceneType}/{sceneDataId}")
    Observable<HttpResult<List<PowerCutModel>>> getPowerCutPlan(@Path("sceneType") String sceneType, @Path("sceneDataId") String sceneDataId);


}
