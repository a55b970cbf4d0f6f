/*
 * Sends two kinds of requests for a school building area and reports the outcome to an attached
 * SchoolBuildingFragmentView. allSwitch changes one area's on/off status, and addAreaDevice
 * submits an area's device list, which delArea reuses. Each request takes the scene id from the
 * view's context, goes through IntelligentService and is tied to the view through bindRecycler
 * before subscribing. attachView must run before either request because both read mView at once,
 * while the callbacks check mView again since detachView may clear it before the response arrives.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter;

import android.text.TextUtils;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.api.HttpResult;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolControlModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.apiservice.IntelligentService;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolBuildingFragmentView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

public class SchoolBuildingFragmentPresenter implements BasePresenter<SchoolBuildingFragmentView> {

    /**
     * Set by attachView and cleared by detachView; the response callbacks read it later, so it may
     * already be null when they run.
     */
    private SchoolBuildingFragmentView mView;

    @Override
    public void attachView(SchoolBuildingFragmentView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Needs an attached view and a non-null status. Only deviceId and status go into the request,
     * and on success status also chooses between the view's open and close callbacks.
     */
    public void allSwitch(String deviceId, final String status, String role) {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        IntelligentService service = HttpReleaseManager.createService(IntelligentService.class, "http://203.0.113.10/app/api/");
        HttpReleaseManager.initObservable(service.changeSingleAreaStatus(consId, deviceId,
                status).map(new HttpReleaseManager.HttpResultFunc<>())).compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<SchoolControlModel>() {
                    @Override
                    public void onNext(SchoolControlModel model) {
                        if (mView == null) {
                            return;
                        }
                        // Result "1" is success, "0" is a failure with per-part detail in the
                        // model, and anything else, null included, gets the generic failure text.
                        if (TextUtils.equals("1", model.getResult())) {
                            if(status.equals("1")) {
                                mView.openSucc("操作成功");
                            }else{
                                mView.closeSucc("操作成功");
                            }
                        } else if (TextUtils.equals("0", model.getResult())) {
                            String msg = outMsg(model);
                            // When all four detail fields are empty the message is empty and no
                            // failure is shown, though loading still finishes below.
                            if (!TextUtils.isEmpty(msg)) {
                                mView.onFail(msg);
                            }
                        } else {
                            mView.onFail("控制失败");
                        }
                        mView.loadingFinished();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (mView != null) {
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));
    }

    /**
     * Deletion is sent as the same add request with the empty JSON array "[]" as the device list,
     * so both paths share addAreaDevice's callbacks.
     */
    public void delArea(String deviceId) {
        addAreaDevice("[]", deviceId);
    }

    public void addAreaDevice(String jsonArr, String deviceId) {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        IntelligentService service = HttpReleaseManager.createService(IntelligentService.class, "http://203.0.113.10/app/api/");
        HttpReleaseManager.initObservable(service.addAreaDevices(consId, deviceId, jsonArr).
                map(new HttpReleaseManager.HttpResultFunc<>())).compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<HttpResult<String>>() {
                    @Override
                    public void onNext(HttpResult<String> data) {
                        if (mView != null) {
                            // The same success callback and delete-failure text answer both adding
                            // and deleting devices.
                            if (TextUtils.equals("1", data.getResult())) {
                                mView.delAreaSucc();
                            } else {
                                mView.onFail("删除失败");
                            }
                            mView.loadingFinished();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (mView != null) {
                            mView.loadingFinished();
                        }
                    }
                }, mView, true));
    }

    /**
     * Joins the non-empty out1 to out4 fields in that order, with a newline after each of the
     * first three. Example: out1 "A", out3 "C" and the rest empty give "A\nC\n", and all empty
     * give "".
     */
    private String outMsg(SchoolControlModel model) {
        StringBuffer sb = new StringBuffer();
        String administrative = model.getOut1();
        String learnOne = model.getOut2();
        String learnTwo = model.getOut3();
        String other = model.getOut4();
        if (!TextUtils.isEmpty(administrative)) {
            sb.append(administrative);
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(learnOne)) {
            sb.append(learnOne);
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(learnTwo)) {
            sb.append(learnTwo);
            sb.append("\n");
        }
        if (!TextUtils.isEmpty(other)) {
            sb.append(other);
        }
        return sb.toString();
    }
}
