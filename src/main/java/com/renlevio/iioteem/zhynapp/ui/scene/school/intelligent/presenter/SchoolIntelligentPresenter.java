/*
 * Loads school area and building data, pushed messages and message actions for a
 * SchoolIntelligentView, each through one IntelligentService request whose body is unwrapped by
 * HttpResultFunc and tied to the view's lifecycle through bindRecycler. The view is set by
 * attachView and cleared by detachView, and each callback checks mView for null because a response
 * can arrive after detach. The area and building loads share getSchoolDatas. It merges device
 * on/off states into a cached list in shared preferences, and when the request fails it falls back
 * to bundled asset JSON chosen by the scene id.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolMsgModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.apiservice.IntelligentService;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolIntelligentView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class SchoolIntelligentPresenter implements BasePresenter<SchoolIntelligentView> {

    /**
     * Set by attachView and cleared by detachView; the request methods call getBaseContext and
     * bindRecycler on it before sending, so they need an attached view.
     */
    private SchoolIntelligentView mView;

    /**
     * 获取学校区域数据
     */
    public void getSchoolAreaData(){
        // Type 1 sends the result to setOtherAreaData and, on failure, reads the area asset files.
        getSchoolDatas(1);
    }

    /**
     * 获取学校全局楼层数据
     */
    public void getSchoolBuildingData(){
        // Type 0 sends a non-empty result to setTeachingArea and a null or empty one to onEmpty,
        // and on failure reads the total asset files.
        getSchoolDatas(0);
    }

    /**
     * 获取学校相关模块数据
     */
    private void getSchoolDatas(final int type){
        // The type is sent as a string ("1" or "0") with the scene id, and the final parameter is
        // captured by both callbacks to pick which view method receives the data.
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(IntelligentService.class,"http://203.0.113.10/app/api/")
                .getSchoolAreaData(sceneDataId,type+"").map(new HttpReleaseManager.HttpResultFunc<List<SchoolAreaModel.SchoolArea>>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<List<SchoolAreaModel.SchoolArea>>() {
            @Override
            public void onNext(List<SchoolAreaModel.SchoolArea> bean) {
                if(mView != null){
                    // Marks that the last school request reached the server; onError writes "1" to
                    // the same key.
                    SharePreferencesUtils.put(mView.getBaseContext(),"school_connect_error","0");
                    // The cached list holds ids of devices last seen as on; it is changed in place
                    // and written back after the loop.
                    List<String> schoolStateList = AppUtil.getSchoolStateList(mView.getBaseContext());//获取缓存中的学校设备状态
                    if(bean != null){
                        for(int i = 0;i < bean.size();i++){
                            SchoolAreaModel.SchoolArea area = bean.get(i);
                            if(area != null){
                                for(int j = 0;j <area.getDeviceList().size();j++){
                                    SchoolDeviceModel model = area.getDeviceList().get(j);
                                    // Status 1 adds the id if absent and any other status removes
                                    // it, so each id appears at most once, and devices missing
                                    // from the response keep their cached state; e.g. cached [A,
                                    // B] with A reported 0 and C reported 1 becomes [B, C].
                                    if(model.getStatus() == 1){//状态为1表示设备处于开状态
                                        if(!schoolStateList.contains(model.getDeviceId())){
                                            schoolStateList.add(model.getDeviceId());
                                        }
                                    }else{//其他状态表示设备处于关闭状态
                                        if(schoolStateList.contains(model.getDeviceId())){
                                            schoolStateList.remove(model.getDeviceId());
                                        }
                                    }
                                }
                            }
                        }
                        // Saved only when a list arrived, so a null body leaves the cached states
                        // as they were.
                        SharePreferencesUtils.saveStringList(mView.getBaseContext(),"school_state",schoolStateList);
                    }
                    // For area data a null list is still passed on, while building data treats
                    // null and empty alike.
                    if(type == 1){
                        mView.setOtherAreaData(bean);
                    }else if(type == 0){
                        if(bean != null && !bean.isEmpty()){
                            mView.setTeachingArea(bean);
                        }else{
                            mView.onEmpty();
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {//请求失败时读取本地数据
                // Runs the listener's default error handling before the local fallback.
                super.onError(msg);
                if(mView != null){
                    SharePreferencesUtils.put(mView.getBaseContext(),"school_connect_error","1");
                    if(type == 1){
                        String jsonData = "";
                        // The bundled file is picked from two known scene ids; for any other id no
                        // asset is read.
                        if("9CD9DCEF8EB716E657F7799B574D1C0F".equals(AppUtil.getSceneDataId(mView.getBaseContext()))){
                            jsonData = getJson(mView.getBaseContext(), "schoolarea.json");//获取assets目录下的json文件数据
                        }else if("62F207D02F6C39F1EA633BBADA602A53".equals(AppUtil.getSceneDataId(mView.getBaseContext()))){
                            jsonData = getJson(mView.getBaseContext(), "schoolareasmall.json");//获取assets目录下的json文件数据
                        }
                        Gson gson = new Gson();
                        // The asset files hold the same HttpResult envelope as the server
                        // response, so they are parsed with the full generic type and unwrapped
                        // with getResult.
                        Type type1 = new TypeToken<HttpResult<List<SchoolAreaModel.SchoolArea>>>(){}.getType();
                        HttpResult<List<SchoolAreaModel.SchoolArea>> result = gson.fromJson(jsonData, type1);
                        // Unlike the building branch, a missing parse result is not reported to
                        // the view here.
                        if(result != null){
                            List<SchoolAreaModel.SchoolArea> schoolAreas = result.getResult();
                            mView.setOtherAreaData(schoolAreas);
                        }
                    }else if(type == 0){
                        String jsonData = "";
                        if("9CD9DCEF8EB716E657F7799B574D1C0F".equals(AppUtil.getSceneDataId(mView.getBaseContext()))) {
                            jsonData = getJson(mView.getBaseContext(), "schooltotal.json");//获取assets目录下的json文件数据
                        }else if("62F207D02F6C39F1EA633BBADA602A53".equals(AppUtil.getSceneDataId(mView.getBaseContext()))){
                            jsonData = getJson(mView.getBaseContext(), "schooltotalsmall.json");//获取assets目录下的json文件数据
                        }
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<HttpResult<List<SchoolAreaModel.SchoolArea>>>(){}.getType();
                        HttpResult<List<SchoolAreaModel.SchoolArea>> result = gson.fromJson(jsonData, type1);
                        // If nothing could be parsed, the original request error is passed to the
                        // view instead.
                        if(result != null){
                            List<SchoolAreaModel.SchoolArea> schoolAreas = result.getResult();
                            mView.setTeachingArea(schoolAreas);
                        }else{
                            mView.onError(msg);
                        }

                    }
                }
            }
        },mView,false));
    }

    /**
     * 从assets里面读取json字符串
     */
    public static String getJson(Context context, String fileName) {
        // Delegates to DataProcessing.readJson; it is static and needs only a Context.
        return DataProcessing.readJson(context, fileName);
    }

    /**
     * 获取推送消息
     */
    public void getPushMsg(){
        // Only the scene id is sent to select which messages come back.
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(IntelligentService.class,"http://203.0.113.10/app/api/")
                .getMsgPush(sceneDataId).map(new HttpReleaseManager.HttpResultFunc<List<SchoolMsgModel.MsgModel>>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<List<SchoolMsgModel.MsgModel>>() {
            @Override
            public void onNext(List<SchoolMsgModel.MsgModel> bean) {
                if(mView != null){
                    // A null or empty list leaves the messages already shown in place, but
                    // loadingFinished runs either way.
                    if(bean != null && !bean.isEmpty()){
                        mView.setMsgPush(bean);
                    }
                    mView.loadingFinished();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if(mView != null){
                    mView.loadingFinished();
                }
            }
        },mView,false));
    }

    /**
     * 消息是否同意
     * @param msgId 消息ID
     * @param accept 是否同意
     */
    public void msgAccept(final String msgId, final String accept){
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        // Sends the scene id, the message id and the accept value unchanged.
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(IntelligentService.class,"http://203.0.113.10/app/api/")
                .msgAccept(sceneDataId,msgId,accept).map(new HttpReleaseManager.HttpResultFunc<HttpResult<String>>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> bean) {
                if(mView != null){
                    // The server signals success with the result string "1"; the accept value is
                    // handed back to the view with the success call.
                    if(TextUtils.equals("1",bean.getResult())){
                        mView.msgAcceptSuccesss(accept);
                    }else{
                        mView.onFail("消息操作失败");
                    }
                    mView.loadingFinished();
                }
            }

            @Override
            public void onError(String msg) {
                // A transport error only ends the loading state; unlike autoControl, no failure
                // text is shown.
                super.onError(msg);
                if(mView != null){
                    mView.loadingFinished();
                }
            }
        },mView,true));
    }

    /**
     * 自动控制
     * @param msgId 消息ID
     */
    public void autoControl(final String msgId){
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        // This request sends its parameters as a map with the keys consId and msgId rather than as
        // separate arguments.
        HashMap<String,String> map = new HashMap<>();
        map.put("consId",sceneDataId);
        map.put("msgId",msgId);
        HttpReleaseManager.initObservable(HttpReleaseManager.createService(IntelligentService.class,"http://203.0.113.10/app/api/")
                .autoControl(map).map(new HttpReleaseManager.HttpResultFunc<HttpResult<String>>()))
                .compose(mView.bindRecycler()).subscribe(new BaseSubscriber(new HttpOnNextListener<HttpResult<String>>() {
            @Override
            public void onNext(HttpResult<String> bean) {
                if(mView != null){
                    if(TextUtils.equals("1",bean.getResult())){
                        // Success again means the exact result string "1"; any other value goes to
                        // onFail.
                        mView.setAutoControlSuccess();
                    }else{
                        mView.onFail("自动控制失败");
                    }
                    mView.loadingFinished();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if(mView != null){
                    // A transport error shows the same failure text as a rejected result.
                    mView.onFail("自动控制失败");
                    mView.loadingFinished();
                }
            }
        },mView,false));
    }

    @Override
    public void attachView(SchoolIntelligentView view) {
        // Must run before any request method, since each reads the context from the view.
        mView = view;
    }

    @Override
    public void detachView() {
        // Responses that arrive after this are dropped by the null checks in each callback.
        mView = null;
    }
}
