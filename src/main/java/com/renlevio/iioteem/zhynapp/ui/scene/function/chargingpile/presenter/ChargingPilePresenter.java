/*
 * Loads charging pile data for the current scene and routes the outcome to an attached
 * ChargingPileView. attachView must run before getData, since getData reads the view's context for
 * every request argument and reports back through the view; detachView clears that reference. The
 * request is built from the scene type and several stored scene values, then unwrapped through
 * HttpResultFunc. It is bound to the view's lifecycle with bindRecycler, and its result is split
 * into the empty, data or error callbacks.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.presenter;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.BasePresenter;
import com.renlevio.iioteem.zhynapp.ui.model.ChargePileModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.apiservice.ChargingPileService;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.interfaces.ChargingPileView;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;

public class ChargingPilePresenter implements BasePresenter<ChargingPileView> {
    private ChargingPileView mView;

    @Override
    public void attachView(ChargingPileView view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void getData(){
        ChargingPileService chargingPileService = HttpReleaseManager.createService(ChargingPileService.class, "http://203.0.113.10/iioteem/api/");
        SceneType sceneType = SceneTypeModel.getSceneType(mView.getBaseContext());
        // The argument order must match the parameter list of getChargingPileData, since every
        // value after the scene type is a plain string read from the same context.
        HttpReleaseManager.initObservable(chargingPileService.getChargingPileData(sceneType.toString(),AppUtil.getSceneDataId(mView.getBaseContext()),
                AppUtil.getSceneDataBuro(mView.getBaseContext()),AppUtil.getSceneDataEntityid(mView.getBaseContext()),AppUtil.getSceneDataId(mView.getBaseContext()),
                AppUtil.getSceneDataSubburo(mView.getBaseContext()),AppUtil.getSceneDataTreeviewnodeid(mView.getBaseContext()),AppUtil.getSceneDataType(mView.getBaseContext()))
                .map(new HttpReleaseManager.HttpResultFunc<ChargePileModel>()))
                .compose(mView.<ChargePileModel>bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<ChargePileModel>() {
                    @Override
                    public void onNext(ChargePileModel data) {
                        // A null or zero-length device list counts as empty, so setData only
                        // receives a model holding at least one device.
                        if (data.getDeviceList() == null ||data.getDeviceList().size() == 0){
                            mView.onEmpty();
                        }else {
                            mView.setData(data);
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // The base listener's own error handling runs first, then the message is
                        // forwarded to the view.
                        super.onError(e);
                        mView.onError(e);
                    }
                },mView,false));
    }

}
