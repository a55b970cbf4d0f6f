/*
 * Declares a Retrofit interface in which each method maps one HTTP endpoint to an RxJava
 * Observable of HttpResult, wrapping a response model. Retrofit generates the implementation. It
 * fills each {placeholder} in the relative URL from the @Path argument of the same name. Every
 * call is a GET except submitIdeaList, which POSTs its argument as the request body.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.home.apiservice;

import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.ui.model.CodeInfoModel;
import com.renlevio.iioteem.zhynapp.ui.model.GetIdeaListBean;
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeAllDataModelNew;
import com.renlevio.iioteem.zhynapp.ui.model.MyInfoBean;
import com.renlevio.iioteem.zhynapp.ui.model.PushBean;
import com.renlevio.iioteem.zhynapp.ui.model.SureIedaIn;
import com.renlevio.iioteem.zhynapp.ui.model.WarningBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface HomeService {

    @GET("getmyinfo-app/{consId}")
    Observable<HttpResult<MyInfoBean>> getMyInfo(
            @Path("consId") String consId
    );


    @GET("warning-app/warningListData/{sceneType}/{consId}")
    Observable<HttpResult<WarningBean>> getWarningList(
            @Path("sceneType") String sceneType,
            @Path("consId") String consId
    );

    /**
     * Both this method and getHomeLists2 request the same URL. They differ only in the model the
     * body is converted into, so the caller picks the shape by picking the method.
     */
    @GET("overview-app/consRecord/{sceneType}/{consId}")
    Observable<HttpResult<HomeAllDataModel>> getHomeLists(
            @Path("sceneType") String sceneType,
            @Path("consId") String consId
    );

    @GET("overview-app/consRecord/{sceneType}/{consId}")
    Observable<HttpResult<HomeAllDataModelNew>> getHomeLists2(
            @Path("sceneType") String sceneType,
            @Path("consId") String consId
    );


    /**
     * All five values are placed into the URL as path segments, in the order of the template. The
     * response is converted into HomeAllDataModel.
     */
    @GET("applogin/modifypwd/{userNo}/{oldPassword}/{newPassword}/{phone}/{msgCode}")
    Observable<HttpResult<HomeAllDataModel>> getUpdataPsd(
            @Path("userNo") String userNo,
            @Path("oldPassword") String oldPassword,
            @Path("newPassword") String newPassword,
            @Path("phone") String phone,
            @Path("msgCode") String msgCode

    );


    /**
     * The response is read as CodeInfoModel, the same type submitIdeaList returns.
     */
    @GET("login-app/sendCode/{phone}")
    Observable<HttpResult<CodeInfoModel>> getCodeData(
            @Path("phone") String phone
    );

    //推送
    @GET("login-app/pushListData/{sceneType}/{consId}/{days}")
    Observable<HttpResult<PushBean>> getpushList(
            @Path("sceneType") String sceneType,
            @Path("consId") String consId,
            @Path("days") String days

    );


    /**
     * Both user and scene identifiers are required path segments. The reply is converted into
     * GetIdeaListBean.
     */
    @GET("login-app/queryIdeas/{userId}/{sceneId}")
    Observable<HttpResult<GetIdeaListBean>> getIdeaList(
            @Path("userId") String userId,
            @Path("sceneId") String sceneId

    );

    //意见反馈
    @POST("login-app/submitIdea")
    Observable<HttpResult<CodeInfoModel>> submitIdeaList(
           @Body SureIedaIn sureIedaIn

    );



}
