/*
 * Loads the areas of one school scene and passes them to an attached SchoolBuildingView:
 * getSchoolAreaData asks for type 1 and getSchoolBuildingData for type 0, both through
 * getSchoolDatas. Before the data is shown, each response also updates a locally stored list of
 * the ids of devices whose status is 1, saved in shared preferences under "school_state", so that
 * list follows the latest response. attachView must come first because the request reads the
 * view's context at once.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.apiservice.IntelligentService;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolBuildingView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.SharePreferencesUtils;

import java.util.List;

public class SchoolBuildingPresenter implements BasePresenter<SchoolBuildingView> {
    private SchoolBuildingView mView;

    @Override
    public void attachView(SchoolBuildingView view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * type is sent as a string and later picks the view callback: 1 for setOtherAreaData, 0 for
     * setTeachingArea; any other value with data shows nothing.
     */
    private void getSchoolDatas(final int type) {
        String consId = AppUtil.getSceneDataId(mView.getBaseContext());
        // Read before the request and captured by the callback, which edits this same list and
        // writes it back.
        final List<String> schoolDetailState = AppUtil.getSchoolStateList(mView.getBaseContext());
        IntelligentService service = HttpReleaseManager.createService(IntelligentService.class, "http://203.0.113.10/app/api/");
        HttpReleaseManager.initObservable(service.getSchoolAreaData(consId, String.valueOf(type)).
                map(new HttpReleaseManager.HttpResultFunc<>())).compose(mView.bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<List<SchoolAreaModel.SchoolArea>>() {
                    @Override
                    public void onNext(List<SchoolAreaModel.SchoolArea> data) {
                        // 保存状态
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                SchoolAreaModel.SchoolArea area = data.get(i);
                                if (area != null) {
                                    // Each non-null area is expected to carry a non-null device
                                    // list.
                                    for (int j = 0; j < area.getDeviceList().size(); j++) {
                                        SchoolDeviceModel model = area.getDeviceList().get(j);
                                        // Keeps the list free of duplicates: status 1 adds the id
                                        // once and any other status removes it. Example: stored
                                        // [A, B] and a response with A at 0 and C at 1 give [B,
                                        // C]. Ids of devices absent from the response stay as they
                                        // are.
                                        if (model.getStatus() == 1) {
                                            if (!schoolDetailState.contains(model.getDeviceId())) {
                                                schoolDetailState.add(model.getDeviceId());
                                            }
                                        } else {
                                            if (schoolDetailState.contains(model.getDeviceId())) {
                                                schoolDetailState.remove(model.getDeviceId());
                                            }
                                        }
                                    }
                                }
                            }
                            // Saving needs the view's context, so a response arriving after
                            // detachView writes nothing.
                            if (mView != null) {
                                SharePreferencesUtils.saveStringList(mView.getBaseContext(), "school_state", schoolDetailState);
                            }
                        }
                        if (mView != null) {
                            // A null list and an empty list both lead to onEmpty.
                            if (data != null && !data.isEmpty()) {
                                if (type == 1) {
                                    mView.setOtherAreaData(data);
                                } else if(type == 0){
                                    mView.setTeachingArea(data);
                                }
                            } else {
                                mView.onEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (mView != null) {
                            mView.onError(msg);
                        }
                    }
                }, mView, false));
    }

    public void getSchoolAreaData() {
        getSchoolDatas(1);
    }

    public void getSchoolBuildingData() {
        getSchoolDatas(0);
    }
}
