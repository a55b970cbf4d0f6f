/*
 * Sends repair requests for the attached view and routes each response back to it. attachView must
 * run before upData, getAddress or getHistoryData, because each of them reads mView's context at
 * once to get scene and account values from AppUtil or SceneTypeModel. Each request builds a
 * RepairsService call and maps its HttpResult through HttpResultFunc. It then passes the call
 * through the view's bindRecycler transformer and subscribes with a BaseSubscriber that also gets
 * the view. Filing and address results reach only a RepairsAddView, while history results and
 * errors use the RepairsBaseView methods.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.repairs;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.AddressModel;
import com.renlevio.iioteem.zhynapp.ui.model.RepairsHistoryFatherModel;
import com.renlevio.iioteem.zhynapp.ui.model.RepairsHistoryModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.interfaces.RepairsAddView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.repairs.interfaces.RepairsBaseView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

import java.util.List;

public class RepairsPresenter<T extends RepairsBaseView> implements BasePresenter<T> {
    /**
     * Set by attachView and cleared by detachView, so a response that arrives after detach sees
     * null here.
     */
    private T mView;

    @Override
    public void attachView(T mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Files a new repair record. The six arguments are form fields, and the other six path values
     * come from stored scene data.
     */
    public void upData(String province, String city, String area, String address, String contact, String phone) {
        SceneType sceneType = SceneTypeModel.getSceneType(mView.getBaseContext());
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        String domainId = AppUtil.getDomainId(mView.getBaseContext());
        String sceneType1 = AppUtil.getSceneType(mView.getBaseContext());
        String countyId = AppUtil.getCountyId(mView.getBaseContext());
        String countryName = AppUtil.getCountryName(mView.getBaseContext());
        // The service maps values by position onto path segments. sceneType.toString() fills
        // sceneType, the AppUtil scene type fills sceneCode and sceneDataId fills consId. The six
        // form fields follow, then domainId as industryCode, countyId as org_no and countryName as
        // org_name.
        HttpReleaseManager
                .initObservable(HttpReleaseManager.createService(RepairsService.class, RepairsService.BASE)
                        .upData(sceneType.toString(), sceneType1, sceneDataId, province, city, area, address, contact, phone, domainId, countyId, countryName)

                        .map(new HttpReleaseManager.HttpResultFunc<Object>()))
                .compose(mView.<Object>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<Object>() {
                    @Override
                    public void onNext(Object response) {
                        // instanceof is false for null, so a detached view is skipped, and a
                        // history-only view never gets onSuccess.
                        if (mView instanceof RepairsAddView) {
                            ((RepairsAddView) mView).onSuccess();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // The listener's own error handling runs first, and the view is told only
                        // if it is still attached.
                        super.onError(message);
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }
                }, mView, true));
    }

    /**
     * Requests address data for the current scene account and gives it to a RepairsAddView through
     * setAddress.
     */
    public void getAddress() {
        SceneType sceneType = SceneTypeModel.getSceneType(mView.getBaseContext());
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager
                .initObservable(HttpReleaseManager.createService(RepairsService.class, RepairsService.BASE)
                        .getAddress(sceneType.toString(), sceneDataId)

                        .map(new HttpReleaseManager.HttpResultFunc<AddressModel>()))
                .compose(mView.<AddressModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<AddressModel>() {
                    @Override
                    public void onNext(AddressModel baseModels) {
                        if (mView instanceof RepairsAddView) {
                            ((RepairsAddView) mView).setAddress(baseModels);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        if (mView instanceof RepairsAddView) {

                        }
                    }
                }, mView, true));
    }

    /**
     * Loads repair history filtered by type. Here the sceneType segment is the AppUtil string, not
     * SceneTypeModel's toString as in the other two requests.
     */
    public void getHistoryData(String type) {
        String sceneType = AppUtil.getSceneType(mView.getBaseContext());
        String sceneDataId = AppUtil.getSceneDataId(mView.getBaseContext());
        HttpReleaseManager
                .initObservable(HttpReleaseManager.createService(RepairsService.class, RepairsService.BASE)
                        .getRepairHistory(sceneType, sceneDataId, type)

                        .map(new HttpReleaseManager.HttpResultFunc<RepairsHistoryFatherModel>()))
                .compose(mView.<RepairsHistoryFatherModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<RepairsHistoryFatherModel>() {
                    @Override
                    public void onNext(RepairsHistoryFatherModel baseModels) {
                        List<RepairsHistoryModel> repairsList = baseModels.getRepairsList();

                        // A null list and an empty list both end in onEmpty, so setHistoryData is
                        // called only with at least one entry.
                        if (repairsList != null && !repairsList.isEmpty()) {
                            mView.setHistoryData(repairsList);
                        } else {
                            mView.onEmpty();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        if (mView != null) {
                            mView.onError(message);
                        }
                    }
                }, mView, false));
    }
}
