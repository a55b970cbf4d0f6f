/*
 * Sends area edits for a SchoolSortOutActivityView: creating an area, assigning devices to an
 * area, and renaming an area with an optional device assignment afterward. Each method sends one
 * IntelligentService request with the scene id from AppUtil and ties it to the view lifecycle
 * through bindRecycler. A result string of "1" counts as success; the view is then told through
 * onSucc or onFail before loadingFinished. After a successful rename with device ids,
 * changeAreaName calls addAreaDevice, so the two requests run in that order.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter;

import android.text.TextUtils;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.apiservice.IntelligentService;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolSortOutActivityView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

public class SchoolSortOutActivityPresenter implements BasePresenter<SchoolSortOutActivityView> {

    /**
     * Set by attachView and cleared by detachView; callbacks check it for null, and the request
     * methods need an attached view to start.
     */
    private SchoolSortOutActivityView mView;

    @Override
    public void attachView(SchoolSortOutActivityView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 添加区域
     * @param areaName 区域名称
     * @param areaId 区域ID
     */
    public void addArea(String areaName,String areaId){
        // The service receives area id before area name, the reverse of this method's parameter
        // order.
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(IntelligentService.class,"http://203.0.113.10/app/api/")
                .addArea(sceneDataId,areaId,areaName).map(new HttpReleaseManager.HttpResultFunc<HttpResult<String>>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> bean) {
                if(mView != null){
                    // Only the exact result "1" counts as success; any other value, including
                    // null, is shown as a failure.
                    if(TextUtils.equals("1",bean.getResult())){
                        mView.onSucc("添加成功");
                    }else{
                        mView.onFail("添加失败");
                    }
                    mView.loadingFinished();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if(mView != null){
                    mView.onFail("添加失败");
                    mView.loadingFinished();
                }
            }
        },mView,true));
    }

    /**
     * 添加区域设备
     * @param deviceIds 设备ID
     * @param areaId 区域ID
     */
    public void addAreaDevice(String deviceIds,String areaId){
        // deviceIds is passed through as a single string.
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(IntelligentService.class,"http://203.0.113.10/app/api/")
                .addAreaDevices(sceneDataId,areaId,deviceIds).map(new HttpReleaseManager.HttpResultFunc<HttpResult<String>>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> bean) {
                if(mView != null){
                    if(TextUtils.equals("1",bean.getResult())){
                        mView.onSucc("操作成功");
                    }else{
                        mView.onFail("操作失败");
                    }
                    mView.loadingFinished();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if(mView != null){
                    mView.onFail("操作失败");
                    mView.loadingFinished();
                }
            }
        },mView,true));
    }

    /**
     * 修改区域名称，成功后添加区域设备
     * @param areaId 区域ID
     * @param areaName 区域名称
     * @param deviceIds 设备ID，为null时不添加设备
     */
    public void changeAreaName(final String areaId, String areaName, final String deviceIds){
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        // Here the service receives the name before the id, the opposite of addArea's order.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(IntelligentService.class,"http://203.0.113.10/app/api/")
                .changeAreaName(sceneDataId,areaName,areaId).map(new HttpReleaseManager.HttpResultFunc<HttpResult<String>>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> bean) {
                if(mView != null){
                    if(TextUtils.equals("1",bean.getResult())){
                        // With device ids, success is reported by addAreaDevice once its own
                        // request finishes, and a failure there shows its own message.
                        if(deviceIds != null){
                            addAreaDevice(deviceIds,areaId);
                        }else{
                            mView.onSucc("操作成功");
                        }
                    }else{
                        mView.onFail("操作失败");
                    }
                    // This runs right after addAreaDevice starts its request, and addAreaDevice
                    // calls loadingFinished again when it completes.
                    mView.loadingFinished();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if(mView != null){
                    // A failed rename never reaches addAreaDevice, so no devices are assigned.
                    mView.onFail("操作失败");
                    mView.loadingFinished();
                }
            }
        },mView,true));
    }
}
