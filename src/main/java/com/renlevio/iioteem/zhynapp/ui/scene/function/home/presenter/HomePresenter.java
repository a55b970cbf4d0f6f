/*
 * Builds the network requests behind the home screen, the alarm and push lists, profile, password
 * change and the idea submit and history calls. Every method follows the same path: get a
 * HomeService from HttpReleaseManager, call one endpoint, map the response through a result
 * function, then pass it through initObservable and return it untyped. No state is kept between
 * calls, so they can be made in any order. Nothing is subscribed here; the caller decides when and
 * where to subscribe and handles the result.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.home.presenter;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.ui.model.SureIedaIn;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.apiservice.HomeService;

import rx.Observable;

/**
 * Function: 首页
 * <p>
 */

public class HomePresenter {


    /**
     * 主页获取后台返回的图表
     */
    public Observable getHomeAllDatas(String companyId, String locationId){
        // createService without a base address uses HttpReleaseManager's default; HttpResultFunc
        // turns the raw response into the result the caller receives.
        Observable observable = HttpReleaseManager.createService(HomeService.class).getHomeLists(companyId,locationId)
                .map(new HttpReleaseManager.HttpResultFunc());
        return HttpReleaseManager.initObservable(observable);
    }

    /**
     * 主页获取后台返回的图表
     */
    public Observable getHomeAllDatas2(String companyId, String locationId){
        // Unlike getHomeAllDatas, this passes a fixed base address to createService and calls
        // getHomeLists2, so the two methods can reach different servers with the same arguments.
        Observable observable = HttpReleaseManager.createService(HomeService.class,"http://203.0.113.10/api/").getHomeLists2(companyId,locationId)
                .map(new HttpReleaseManager.HttpResultFunc());
        return HttpReleaseManager.initObservable(observable);
    }

    /**
     * 更改密码
     */
    public Observable getChangePassword(String locationId, String userName, String oldPwd, String newPwd, String modelType){
        Observable observable = HttpReleaseManager.createService(HomeService.class).getUpdataPsd(locationId,userName,oldPwd,newPwd,modelType)
                .map(new HttpReleaseManager.HttpResultFunc());
        return HttpReleaseManager.initObservable(observable);
    }

    /**
     * 获取code地址
     */
    public Observable getCodeDatas(String username){
        // This is the only method here that maps through HttpResultFunc2 instead of
        // HttpResultFunc, so its caller gets a differently shaped result.
        Observable observable = HttpReleaseManager.createService(HomeService.class).getCodeData(username).map(new HttpReleaseManager.HttpResultFunc2());
        return HttpReleaseManager.initObservable(observable);
    }

    /**
     * 获取报警列表
     */
    public Observable getErrorList(String locationId,String modelType){
        Observable observable = HttpReleaseManager.createService(HomeService.class).getWarningList(locationId,modelType)
                .map(new HttpReleaseManager.HttpResultFunc());
        return HttpReleaseManager.initObservable(observable);
    }

    /**
     * 推送列表
     */
    public Observable getPushLists(String locationId, String modelType, String pageNum){
        // pageNum is sent as a string, so the caller must format the page number itself.
        Observable observable = HttpReleaseManager.createService(HomeService.class).getpushList(locationId,modelType,pageNum)
                .map(new HttpReleaseManager.HttpResultFunc());
        return HttpReleaseManager.initObservable(observable);
    }

    /**
     * 获取个人信息
     */
    public Observable getMineInfo(String locationId){
        Observable observable = HttpReleaseManager.createService(HomeService.class).getMyInfo(locationId)
                .map(new HttpReleaseManager.HttpResultFunc());
        return HttpReleaseManager.initObservable(observable);
    }

    /**
     * 提交感想
     */
    public Observable sureIdeaList(SureIedaIn param){
        // Like getHomeAllDatas2, this uses the fixed base address, and it sends the whole
        // SureIedaIn object as one parameter.
        Observable observable = HttpReleaseManager.createService(HomeService.class,"http://203.0.113.10/api/").
                submitIdeaList(param).map(new HttpReleaseManager.HttpResultFunc());
        return HttpReleaseManager.initObservable(observable);
    }

    /**
     * 获取感想列表（历史）
     */
    public Observable queryIdeaList(String locationId,String modelType){
        Observable observable = HttpReleaseManager.createService(HomeService.class).getIdeaList(locationId,modelType).
                map(new HttpReleaseManager.HttpResultFunc());
        return HttpReleaseManager.initObservable(observable);
    }
}
