/*
 * Builds the app's Retrofit clients for its REST API and wraps each endpoint call in an RxJava
 * Observable or Subscriber call. Every OkHttpClient made here goes through the same chain: a
 * URL-rewriting interceptor, optional body logging, fixed timeouts, a network cache interceptor,
 * and one shared disk Cache. Instance methods either reuse the singleton's httpService or build a
 * fresh service per call with createService or createlongService, and most of them fill scene
 * parameters from AppUtil using the application context. Results are moved to the io scheduler and
 * delivered on the Android main thread, and calls that map through HttpResultFunc emit the payload
 * only when the server's status is "1".
 */
package com.renlevio.iioteem.zhynapp.http;

import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.api.BaseApiService;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.http.cookie.CacheInterceptor;
import com.renlevio.iioteem.zhynapp.ui.model.AutoControlModel;
import com.renlevio.iioteem.zhynapp.ui.model.CodeInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.ExitUserInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeApiModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomManualModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeDevjceStateModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeSetModeSaveModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomCustControlModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomGetDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomSettingModel;
import com.renlevio.iioteem.zhynapp.ui.model.SureIedaIn;
import com.renlevio.iioteem.zhynapp.ui.model.UpdatePsdrInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.UserInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.UserInfoModelNew;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.apiservice.IntelligentService;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The raw Observable and Func1 types used throughout the public methods are why unchecked and
 * rawtypes warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class HttpReleaseManager {

    // This is the default base for every service built here, but it is not the final host:
    // TO_SERVER rewrites scheme, host and port on each request when zhyn.server is set.
    public static final String BASE_URL = "http://203.0.113.10/iioteem/api/";

    // This is a compile-time false, so getOkHttpClient and getLongOkHttpClient add the BODY-level
    // logging interceptor only if it is changed to true.
    private static final Boolean SHOW_LOG = false;
    // This sets the connect, read and write timeouts in seconds for getOkHttpClient, so a stalled
    // phase fails after 30 seconds. It is public and mutable, and a change affects only clients
    // built after it.
    public static int CONNECTION_TIME=30;
    // This is the long variant used by getLongOkHttpClient and the createlongService overloads,
    // for endpoints given 60 seconds per phase instead of 30.
    public static int CONNECTION_LONG_TIME=60;
    private static final String CACHE_CONTROL_AGE = "max-age=0";
    // 60 * 60 * 24 * 2 = 172,800 seconds, which is two days. It is computed as int arithmetic and
    // stored as long.
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;
    // Concatenation produces the header value "only-if-cached, max-stale=172800".
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
    // This is created once per singleton in the constructor and reused by the methods that call
    // httpService directly, instead of building a new Retrofit per call.
    private BaseApiService httpService;
    // The constructor is private, so the only instance comes from getInstance. It builds the
    // Retrofit with Gson conversion and RxJava call adapting on the default-timeout client.
    private HttpReleaseManager(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        // Retrofit generates a proxy implementing BaseApiService, and each interface method
        // returns an Observable that runs the HTTP call when subscribed.
        httpService = retrofit.create(BaseApiService.class);
    }

    // volatile makes the fully built instance visible to threads that read it in the
    // unsynchronized first check of getInstance.
    private static volatile HttpReleaseManager INSTANCE;
    // One Cache for the cache dir: two would write the same files and fail each other's requests.
    private static Cache cache;

    // This uses double-checked locking. The first null check skips the lock once the instance
    // exists, and the second check inside the lock stops two threads that both saw null from each
    // building an instance.
    public static HttpReleaseManager getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpReleaseManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpReleaseManager(BASE_URL);
                }
            }
        }
        return INSTANCE;
    }

    // Each call builds a new Retrofit and a new OkHttpClient, so nothing is pooled between calls
    // except the shared Cache returned by cache().
    public static <S> S createService(Class<S> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();
        return retrofit.create(service);
    }

    // This is the same as createService, but with getLongOkHttpClient's 60-second timeouts, for
    // slow endpoints.
    public static <S> S createlongService(Class<S> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getLongOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();
        return retrofit.create(service);
    }

    // The prdUrl is the Retrofit base. Retrofit rejects a base URL whose path does not end in "/",
    // so callers must pass one that does.
    public static <S> S createlongService(Class<S> service,String prdUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getLongOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(prdUrl)
                .build();
        return retrofit.create(service);
    }

    // This builds on the 30-second client against the given base. Requests still pass through
    // TO_SERVER, so zhyn.server overrides the host of any base passed here.
    public static <S> S createService(Class<S> service, String prdUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(prdUrl)
                .build();
        return retrofit.create(service);
    }

    /** The one server setting: system property zhyn.server (e.g. http://127.0.0.1:18080) takes every
     *  request's scheme, host and port, keeping the path; unset, the URL stays as the code names it. */
    public static String toServer(String url) {
        // The property is read on every request rather than cached, so setting or clearing it
        // takes effect for the next request without rebuilding any client.
        String server = System.getProperty("zhyn.server");
        // With no property, or an empty one, the URL is returned unchanged and the request keeps
        // the host from its base URL.
        if (server == null || server.isEmpty()) return url;
        // HttpUrl.get throws IllegalArgumentException for a value it cannot parse. Inside
        // TO_SERVER, that exception escapes the interceptor and fails the call.
        HttpUrl to = HttpUrl.get(server);
        // Only scheme, host and port are copied, so the path and query of the request, for example
        // "/iioteem/api/..." with its parameters, stay as built. If the property names no port,
        // HttpUrl supplies its scheme's default, 80 for http and 443 for https, and that replaces
        // the original port.
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    // This is an application interceptor that swaps the request URL for toServer's result. Because
    // it is added first, logging, the cache and CacheInterceptor all see the rewritten URL, so
    // cache entries are keyed by the real target.
    private static final Interceptor TO_SERVER =
            chain -> chain.proceed(chain.request().newBuilder().url(toServer(chain.request().url().toString())).build());

    // synchronized makes concurrent first callers from different threads share one Cache instead
    // of each creating one for the same directory.
    private static synchronized Cache cache() {
        // 10240 * 1024L = 10,485,760 bytes, a 10 MiB limit for the app's cache directory. The long
        // suffix keeps the product in long arithmetic.
        if (cache == null) cache = new Cache(BaseApplication.app.getCacheDir(), 10240 * 1024L);
        return cache;
    }

    // This builds a new client on each call with the 30-second timeouts. Interceptor order
    // matters: TO_SERVER comes before logging, so logs show the final URL.
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // This is added before any other interceptor so that every later stage works on the
        // rewritten request.
        builder.addInterceptor(TO_SERVER);
        //打印log
        if (SHOW_LOG) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        // Connect, read and write are separate limits, so one request can take longer than 30
        // seconds in total if each phase stays under it.
        builder.connectTimeout(CONNECTION_TIME, TimeUnit.SECONDS);
        builder.readTimeout(CONNECTION_TIME, TimeUnit.SECONDS);
        builder.writeTimeout(CONNECTION_TIME, TimeUnit.SECONDS);

        //设置缓存
        builder.addNetworkInterceptor(new CacheInterceptor());
        //设置缓存 10M
        builder.cache(cache());
        return builder.build();
    }

    // This is identical to getOkHttpClient except that the timeouts come from
    // CONNECTION_LONG_TIME, which is 60 seconds.
    public static OkHttpClient getLongOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(TO_SERVER);
        //打印log
        if (SHOW_LOG) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        builder.connectTimeout(CONNECTION_LONG_TIME, TimeUnit.SECONDS);
        builder.readTimeout(CONNECTION_LONG_TIME, TimeUnit.SECONDS);
        builder.writeTimeout(CONNECTION_LONG_TIME, TimeUnit.SECONDS);

        //设置缓存
        builder.addNetworkInterceptor(new CacheInterceptor());
        //设置缓存 10M
        builder.cache(cache());
        return builder.build();
    }

    //线程转换
    public static Observable initObservable(Observable observable) {
        // The call runs on the io scheduler, disposal also happens on io, and emissions arrive on
        // the Android main thread, so subscribers can touch views directly.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //封装body
    public RequestBody initRequestBody(String json) {
        // The string is sent as is under the JSON content type with UTF-8. It is not validated as
        // JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return body;
    }

    // This wraps a file as a multipart part under the form field name "file", with the file's own
    // name as the filename.
    public MultipartBody.Part getRequestBody(File file) {
        if (file == null) {
            // A null file gives a null part rather than an exception, and the caller has to handle
            // that.
            return null;
        }
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //获取最后请求提交的文件名
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return body;
    }






    // The three string arguments are fixed literals. The response goes through HttpResultFunc, so
    // a status other than "1" reaches the subscriber as onError.
    public Observable getUserDetailModel() {
        return initObservable(httpService.getUserDetail("01", "2019-8-22", "00").map(new HttpReleaseManager.HttpResultFunc<>()));
    }

    public Observable getEnvironmentDetailModel(String uniqueCode, String type) {
        // Every value except uniqueCode is read from AppUtil's stored scene data, and
        // getSceneDataId is passed in both the second and fifth argument positions.
        return initObservable(httpService.getEnvironmentDetail(uniqueCode, AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()), AppUtil.getSceneDataBuro(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataEntityid(BaseApplication.app.getApplicationContext()),AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataSubburo(BaseApplication.app.getApplicationContext()), AppUtil.getSceneDataTreeviewnodeid(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext())).map(new HttpReleaseManager.HttpResultFunc<>()));
    }

    public Observable getOptimizeData(String orgId, String classId) {
        // This uses the 60-second client. The only identifier sent besides orgId is the stored
        // scene id.
        return initObservable(createlongService(BaseApiService.class,BASE_URL).getOptimizeData(orgId, AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())).map(new HttpReleaseManager.HttpResultFunc<>()));
    }

    public Observable getOptimizeChartData( String deviceId,String property,String start,String end,String resolution,String order,String limit) {
        // deviceId and the time-range arguments are forwarded in order, with the stored scene id
        // inserted as the second argument.
        return initObservable(httpService.getOptimizeChartData(deviceId, AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),start,end,resolution,order,limit).map(new HttpReleaseManager.HttpResultFunc<>()));
    }


    public Observable getOptimizeDeviceList( ) {
        // The final argument is a fixed comma-separated list sent with the scene fields. The rest
        // come from AppUtil in the order the interface method expects.
        return initObservable(httpService.getOptimizeDeviceList(AppUtil.getSceneDataBuro(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataClassname(BaseApplication.app.getApplicationContext()), AppUtil.getSceneDataEntityid(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()), AppUtil.getSceneDataSubburo(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataTreeviewnodeid(BaseApplication.app.getApplicationContext()), AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),
                "CUST_AREA1,PHY_EQUIP,TRAN").map(new HttpReleaseManager.HttpResultFunc<>()));
    }

    public static void  getOptimizeDataDownload( Subscriber<ResponseBody> subscriber,String type) {
         // This is static and subscribes immediately. The raw ResponseBody reaches the subscriber
         // without HttpResultFunc, so the subscriber must read and close the body itself.
         createService(BaseApiService.class,BASE_URL).getOptimizeDataDownload(AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),type)
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(subscriber);
    }


    // The typed model is delivered whole, and no status check is applied here, so the subscriber
    // must inspect it.
    public static void getSceneTypeName(Subscriber<SceneTypeNameModel> subscriber){
        createService(BaseApiService.class,BASE_URL).getSceneTypeName()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    // All scene identifiers come from the caller here rather than from AppUtil, and the result is
    // delivered untyped as Object.
    public static void getSceneTypeNameDetail(Subscriber<Object> subscriber,String sceneId,String sceneName,String buro, String classname,String orgId, String userId, String type){
        createService(BaseApiService.class,BASE_URL).getSceneTypeNameDetail(sceneId, sceneName,buro,classname,orgId,userId,type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    // Both query values come from the caller, and the SceneTypeDetailModel reaches the subscriber
    // without a status check.
    public static void getSceneDeviceList(Subscriber<SceneTypeDetailModel> subscriber,String cellz,String ahno){
        createService(BaseApiService.class,BASE_URL).getSceneDeviceList(cellz, ahno)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    // This builds a fresh service per call even though it is an instance method. The credentials
    // are passed straight to the interface method, and the whole UserInfoModelNew goes to the
    // subscriber.
    public void getLoginUserInfo(Subscriber<UserInfoModelNew> subscriber, String userName, String passWord){
        createService(BaseApiService.class,BASE_URL).getLoginUserInfo(userName, passWord)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    // This works like getLoginUserInfo, but through the interface's getLoginUserInfoOld method and
    // with the UserInfoModel type.
    public void getLoginUserInfoOld(Subscriber<UserInfoModel> subscriber, String userName, String passWord){
        createService(BaseApiService.class,BASE_URL).getLoginUserInfoOld(userName, passWord)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    // This uses the singleton's httpService, so it shares that service's client. The subscriber
    // receives the model with no HttpResultFunc check.
    public void getExitUserInfo(Subscriber<ExitUserInfoModel> subscriber, String userID){
        httpService.getExitUserInfo(userID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    // The type string is forwarded unchanged, and the response is typed as ExitUserInfoModel like
    // the other account calls.
    public void getCodeDatas(Subscriber<ExitUserInfoModel> subscriber, String type){
        httpService.getCodeData(type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }



    public void getLoginFlagDatas(Subscriber<ExitUserInfoModel> subscriber, String type){
        httpService.getLogidFlag(type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    // The five values go to getUpdataPsd in the same order they arrive. Any status check is left
    // to the subscriber.
    public void getChangePassword(Subscriber<UpdatePsdrInfoModel> subscriber, String userId, String password, String newpassword, String phone,String code){
        httpService.getUpdataPsd(userId,password,newpassword,phone,code)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getUpdatePhone(Subscriber<UpdatePsdrInfoModel> subscriber, String userId, String phone, String code, String password, String newpassword){
        httpService.getUpdatePhone(userId,phone,code,password,newpassword)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void getOperatingPsd(Subscriber<ExitUserInfoModel> subscriber, String userId, String password, String operatingPsd, String renewOperatingPsd){
        httpService.getOperaPsd(userId,password,operatingPsd,renewOperatingPsd)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    // The SureIedaIn object is handed to the interface as is, and Retrofit's Gson converter
    // serializes it.
    public void sureIdeaList(Subscriber<CodeInfoModel> subscriber, SureIedaIn sureIedaIn){
        createService(BaseApiService.class,BASE_URL).submitIdeaList(sureIedaIn)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    public Observable getTransformerListData(String status, String type) {
        // This uses the 60-second client. After status, the stored scene fields are sent, with
        // getSceneDataId appearing twice.
        return initObservable(createlongService(BaseApiService.class,BASE_URL).getTransformerListData(status, AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())
                        ,AppUtil.getSceneDataBuro(BaseApplication.app.getApplicationContext()), AppUtil.getSceneDataClassname(BaseApplication.app.getApplicationContext())
                        , AppUtil.getSceneDataEntityid(BaseApplication.app.getApplicationContext()),AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())
                ,AppUtil.getSceneDataSubburo(BaseApplication.app.getApplicationContext())
                        ,AppUtil.getSceneDataTreeviewnodeid(BaseApplication.app.getApplicationContext())
                        ,AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext())).map(new HttpReleaseManager.HttpResultFunc<>()));
    }






    // There is no HttpResultFunc here, so the subscriber gets the whole response object instead of
    // its unwrapped result.
    public Observable getVersions(String apptype, String versionnum) {
        return initObservable(httpService.getVersions(apptype, versionnum));
    }

    public Observable getAndroidVersion() {
        // This base is a fixed literal rather than BASE_URL, but TO_SERVER still replaces its
        // scheme, host and port when zhyn.server is set.
        return initObservable(createService(BaseApiService.class,"http://172.30.52.68:20001/").getAndroidVersion().map(new HttpReleaseManager.HttpResultFunc<>()));
    }

    public Observable getPowerCutPlan(String type) {
        return initObservable(createService(BaseApiService.class,BASE_URL).getPowerCutPlan(type,AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())).map(new HttpReleaseManager.HttpResultFunc<>()));
    }

    public Observable getPowerCutPlanNew(String type) {
        return initObservable(createService(BaseApiService.class,BASE_URL).getPowerCutPlanNew().map(new HttpReleaseManager.HttpResultFunc<>()));
    }

    public Observable getIntegralList() {
        return initObservable(createService(BaseApiService.class,BASE_URL).integralRoomList(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())
                            ,AppUtil.getSceneDataBuro(BaseApplication.app.getApplicationContext())
                , AppUtil.getSceneDataClassname(BaseApplication.app.getApplicationContext())
                , AppUtil.getSceneDataEntityid(BaseApplication.app.getApplicationContext())
                , AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())
                , AppUtil.getSceneDataSubburo(BaseApplication.app.getApplicationContext())
                , AppUtil.getSceneDataTreeviewnodeid(BaseApplication.app.getApplicationContext())
                , AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()))
             );
    }

    public Observable getQrcodeList(String roomno, String buildingno, String page, String rows) {
        // The scene type from SceneTypeModel is converted with toString and sent with the stored
        // scene id and the caller's paging values.
        return initObservable(createService(BaseApiService.class,BASE_URL).integralSearchRoomList((SceneTypeModel.getSceneType(BaseApplication.app.getApplicationContext())).toString(),
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),roomno,buildingno,page,rows));
    }

    public Observable getQrcodeUnused(String type, String page, String rows) {
        return initObservable(createService(BaseApiService.class,BASE_URL).integralSearchUnUsedRoomList(AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),type,page,rows));
    }

    public Observable getQrcodeAll(String type, String page, String rows) {
        return initObservable(createService(BaseApiService.class,BASE_URL).integralSearchAllRoomList(AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),type,page,rows));
    }

    public Observable getCoupon( ) {
        // This combines the stored scene id with the logged-in user id from AppUtil, and the
        // result is returned without unwrapping.
        return initObservable(createService(BaseApiService.class,BASE_URL).getCoupon(AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),AppUtil.getUserId(BaseApplication.app.getApplicationContext())));
    }

    public Observable createCouponListNew(String couponName, String couponIntegral ) {
        return initObservable(createService(BaseApiService.class,BASE_URL).createCouponListNew(AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),couponName,couponIntegral));
    }

    public Observable createCouponList(String couponName, String couponIntegral ) {
        return initObservable(createService(BaseApiService.class,BASE_URL).createCouponList(AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())));
    }

    public Observable integralStatusChange(String id,String roomId,String type,String integral,String couponId,String remark ) {
        // This sends the stored scene id, roomId, type, integral and couponId, plus the user id
        // from AppUtil, in that order.
        return initObservable(createService(BaseApiService.class,BASE_URL).integralStatusChange(AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),roomId,type,integral,couponId,AppUtil.getUserId(BaseApplication.app.getApplicationContext())));
    }


    public Observable homeStayCheckout(String roomId) {
        // This goes through the singleton's httpService, and the scene type and id come from
        // AppUtil ahead of roomId.
        return initObservable(httpService.homeStayCheckOut(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()), roomId));
    }

    public Observable energyRanking(String type) {
        return initObservable(createService(BaseApiService.class,BASE_URL).energyRanking(type,AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())));
    }

    public Observable economics(String dateType) {
        return initObservable(createService(BaseApiService.class,BASE_URL).economics(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),dateType));
    }

    public Observable switchUD(String updown,String createId) {
        return initObservable(createService(BaseApiService.class,BASE_URL).switchUD(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),updown,createId));
    }

    public Observable getVideoListData( String type ) {
        return initObservable(httpService.getVideoListData(type, AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())).map(new HttpReleaseManager.HttpResultFunc<>()));
    }


    /**
     * ------------------------ 客房 -----------------------------
     */
    public Observable roomListMsg( ) {
        // The first argument is the fixed string "homestay" rather than the stored scene type.
        return initObservable(createService(BaseApiService.class,BASE_URL).roomListMsg("homestay",AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())));
    }
    public Observable homeroomDetail( String roominfo) {
        // This uses the 60-second client for the room detail lookup.
        return initObservable(createlongService(BaseApiService.class,BASE_URL).homeroomDetail(AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),roominfo));
    }
    public Observable roomDeviceStatus( String id) {
        return initObservable(createService(BaseApiService.class,BASE_URL).roomDeviceStatus(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),id));
    }
    // The model is posted as built by the caller, so any fields the server needs must already be
    // set on it.
    public Observable roomDellMode( HomestayModeDellModel homestayModeDellModel) {
        return initObservable(createService(BaseApiService.class,BASE_URL).roomDellMode(homestayModeDellModel));
    }

    public Observable roomSetting(HomestayModeDellModel homestayModeDellModel) {
        return initObservable(createlongService(BaseApiService.class,BASE_URL).roomSetting(homestayModeDellModel));
    }

    // Both arguments are fixed as "1", so no stored scene data is used.
    public Observable roomRecordList() {
        return initObservable(createService(BaseApiService.class,BASE_URL).roomRecordList("1","1"));
    }

    public Observable schoolRecordControlList() {
        // HttpResultFunc unwraps the response, so a status other than "1" becomes onError with the
        // server's message.
        return initObservable(createService(BaseApiService.class,BASE_URL).schoolRecordList( AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())).map(new HttpReleaseManager.HttpResultFunc<>()));
    }

    public Observable roomAccept(String acceptId) {
        return initObservable(createService(BaseApiService.class,BASE_URL).roomAccept(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),acceptId));
    }

    public Observable roomDIYMode(HomeStayEditModeApiModel homeStayEditModeApiModel) {
        // The edit model goes out on the 60-second client, which is also the case for roomSetMode
        // and roomSetting.
        return initObservable(createlongService(BaseApiService.class,BASE_URL).roomDIYMode(homeStayEditModeApiModel));
    }

    public Observable roomSetMode( HomeStayEditModeApiModel  homeStayEditModeApiModel) {
        return initObservable(createlongService(BaseApiService.class,BASE_URL).roomSetMode(homeStayEditModeApiModel));
    }


    public Observable roomModifyMode( HomeStayEditModeApiModel  homeStayEditModeApiModel) {
        return initObservable(createService(BaseApiService.class,BASE_URL).roomModifyMode(homeStayEditModeApiModel));
    }

    public Observable roomManual(HomeStayRoomManualModel homeStayRoomManualModel) {
        return initObservable(createService(BaseApiService.class,BASE_URL).roomManual(homeStayRoomManualModel));
    }


    public Observable autoControl(AutoControlModel autoControlModel) {
        return initObservable(createService(BaseApiService.class,BASE_URL).autoControl(autoControlModel));
    }
    public Observable verifyControlPassword(AutoControlModel autoControlModel) {
        return initObservable(createService(BaseApiService.class,BASE_URL).autoControl(autoControlModel));
    }
    public Observable queryControlPassword(AutoControlModel autoControlModel) {
        // The scene type and cons id are taken from the passed model, unlike the no-argument
        // overload below, which reads them from AppUtil.
        return initObservable(createService(BaseApiService.class,BASE_URL).queryControlPassword(autoControlModel.getSceneType(),autoControlModel.getConsId()));
    }

    public Observable settingControlPassword(String password) {
        // The password string is sent with the stored scene type and id and is not transformed
        // here.
        return initObservable(createService(BaseApiService.class,BASE_URL).settingControlPassword(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),password));
    }
    public Observable verifyControlPassword(String password) {
        return initObservable(createService(BaseApiService.class,BASE_URL).verifyControlPassword(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),password));
    }
    public Observable queryControlPassword() {
        return initObservable(createService(BaseApiService.class,BASE_URL).queryControlPassword(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())));
    }


    /**
     * ------------------------ 智慧办公客房 -----------------------------
     */
    public Observable smartroomListMsg( ) {
        // Both values come from AppUtil, so they reflect the scene stored when this is called.
        return initObservable(createService(BaseApiService.class,BASE_URL).smartroomListMsg(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())));
    }
    public Observable roomDetail( String roominfo) {
        return initObservable(createService(BaseApiService.class,BASE_URL).roomDetail(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),roominfo));
    }

    public Observable setModeSave(SmartHomeSetModeSaveModel smartHomeSetModeSaveModel) {
        // This uses the 60-second client for saving a mode. setModeSave2 does the same with a
        // SmartHomeDevjceStateModel.
        return initObservable(createlongService(BaseApiService.class,BASE_URL).setModeSave(smartHomeSetModeSaveModel));
    }
    public Observable setModeSave2(SmartHomeDevjceStateModel smartHomeSetModeSaveModel) {
        return initObservable(createlongService(BaseApiService.class,BASE_URL).setModeSave2(smartHomeSetModeSaveModel));
    }
    public Observable roomDeviceSave(SmartHomeSetModeSaveModel smartHomeSetModeSaveModel) {
        return initObservable(createService(BaseApiService.class,BASE_URL).roomDeviceSave(smartHomeSetModeSaveModel));
    }

    public Observable SmartRoomDellMode(SmartRoomSettingModel smartRoomSettingModel) {
        return initObservable(createService(BaseApiService.class,BASE_URL).SmartRoomDellMode(smartRoomSettingModel));
    }

    public Observable smartRoomDeviceStatus( String id) {
        return initObservable(createService(BaseApiService.class,BASE_URL).smartRoomDeviceStatus(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),id));
    }
    public Observable smartRoomSetting(SmartRoomSettingModel smartRoomSettingModel) {
        return initObservable(createlongService(BaseApiService.class,BASE_URL).smartRoomSetting(smartRoomSettingModel));
    }

    public Observable smartCustControl(SmartRoomCustControlModel smartRoomCustControlModel) {
        return initObservable(createlongService(BaseApiService.class,BASE_URL).smartCustControl(smartRoomCustControlModel));
    }


    public Observable smartroomRecordList() {
        return initObservable(createService(BaseApiService.class,BASE_URL).smartroomRecordList(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())));
    }

    public Observable smartroomroomAccept(String acceptId) {
        return initObservable(createService(BaseApiService.class,BASE_URL).smartroomroomAccept(AppUtil.getSceneDataType(BaseApplication.app.getApplicationContext()),
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),acceptId));
    }

    public Observable smartroomgetDeviceList(SmartRoomGetDeviceModel smartRoomGetDeviceModel) {
        return initObservable(createService(BaseApiService.class,BASE_URL).smartroomgetDeviceList(smartRoomGetDeviceModel));
    }

    public Observable settingOperationPwd(String password) {
        // The password goes first and the user id second, while verifyOperationPwd below takes
        // them in the reverse order.
        return initObservable(createService(BaseApiService.class,BASE_URL).settingOperationPwd(password, AppUtil.getUserId(BaseApplication.app.getApplicationContext())));
    }

    public Observable verifyOperationPwd(String password) {
        return initObservable(createService(BaseApiService.class,BASE_URL).verifyOperationPwd( AppUtil.getUserId(BaseApplication.app.getApplicationContext()),password));
    }

    public Observable changeDeviceName(String deviceId, String deviceName, String deviceType) {
        return initObservable(createService(BaseApiService.class,BASE_URL).changeDeviceName(deviceId, deviceName, deviceType));
    }


    public Observable schoolControlAccept(String state, String tactic) {
        // This passes the Application itself to AppUtil, rather than its application context as
        // the other methods do.
        String sceneDataId = AppUtil.getSceneDataId(BaseApplication.app);
        // The IntelligentService is built on the default BASE_URL with the 30-second client, and
        // the response is unwrapped by HttpResultFunc.
        return initObservable(createService(IntelligentService.class).msgAccept(sceneDataId,state,tactic).map(new HttpResultFunc<>()));
    }

    public Observable sceneControlAccept(String state, String tactic, String id ) {
        BaseApiService service = createService(BaseApiService.class, BASE_URL);
        String sceneDataId = AppUtil.getSceneDataId(BaseApplication.app);
        // The map is turned into a request body by AppUtil.getBody. It carries four keys, with the
        // stored scene id in a one-element array under "userIds".
        HashMap<String, Object> map = new HashMap<>();
        map.put("userIds",new String[]{sceneDataId});
        map.put("state",state);
        map.put("pushId",id);
        map.put("tactic",tactic);
        // executeRes sends the built body. HttpResultFunc then turns a status other than "1" into
        // onError.
        return initObservable(service.executeRes(AppUtil.getBody(map)).map(new HttpResultFunc<>()));
    }

    // This returns the response as is, without HttpResultFunc.
    public Observable getById() {
        return initObservable(createService(BaseApiService.class, BASE_URL).getById(AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext())));
    }


    // This is an RxJava 1 map function that unwraps HttpResult. If it throws inside map, the
    // exception reaches the subscriber's onError instead of crashing the app.
    public static  class  HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
        @Override
        public T call(HttpResult<T> httpResult) {
            // Only the exact string "1" counts as success. A null status also fails, because
            // "1".equals(null) is false.
            if (!"1".equals(httpResult.getStatus())) {
                // The server's message becomes the exception message, and a null msg gives a
                // RuntimeException with a null message.
                throw new RuntimeException(httpResult.getMsg());
            }
            // The payload can be null. RxJava 1 passes null values through to onNext.
            return httpResult.getResult();
        }
    }

    // This has the same logic as HttpResultFunc: it fails on any status other than "1" and
    // otherwise returns the result.
    public static  class  HttpResultFunc2<T> implements Func1<HttpResult<T>, T> {
        @Override
        public T call(HttpResult<T> httpResult) {
            if (!"1".equals(httpResult.getStatus())) {
                throw new RuntimeException(httpResult.getMsg());
            }
            return httpResult.getResult();
        }
    }



}
