/*
 * Fetches electricity consumption data and load-forecast chart data for the current scene, and
 * hands them to an ElectricityView. Both methods follow the same path. They read the scene type
 * from the view's context and build an ElectricityService. The call is mapped through
 * HttpResultFunc, wrapped by HttpReleaseManager.initObservable, tied to the view's lifecycle with
 * bindRecycler, and given a BaseSubscriber whose listener routes the result to the view. The class
 * holds no state, so calls are independent of each other.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.presenter;

import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.model.ElectricityLoadForecastModel;
import com.renlevio.iioteem.zhynapp.ui.model.ElectricityModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.apiservice.ElectricityService;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.interfaces.ElectricityView;

public class ElectricityPresent {

    /**
     * 能源消耗/用电量数据
     * @param electricityView
     * @param areaId
     */
    public void getElectricityData(final ElectricityView electricityView, String areaId,String dateRange,String type,String electricUnit,String charge) {

        // The scene type's string form is sent as the first request parameter.
        SceneType sceneType = SceneTypeModel.getSceneType(electricityView.getBaseContext());
        ElectricityService server = HttpReleaseManager.createService(ElectricityService.class, "http://203.0.113.10/iioteem/api/");
        HttpReleaseManager.initObservable(server.getElectricityData(sceneType.toString(), areaId,dateRange,type,electricUnit,charge)
                .map(new HttpReleaseManager.HttpResultFunc<>())).compose(electricityView.bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<ElectricityModel>() {
                    @Override
                    public void onNext(ElectricityModel model) {
                        // Data reaches the view only when both the submit and charge lists hold
                        // entries; a null model or either empty list shows the empty state
                        // instead.
                        if(model!=null && model.getSubmit().size()>0&& model.getCharge().size()>0 ){
                            electricityView.getElectricityList(model);
                        }else {
                            electricityView.onEmpty();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // The base handler runs first, then the view shows the error message.
                        super.onError(errorMsg);
                        electricityView.onError(errorMsg);
                    }
                },electricityView,false));
    }


    /**
     * 获取用电预测和实时数据折线图
     * @param electricityView
     * @param areaId
     * @param type
     */
    public void getLoadForecastModel(final ElectricityView electricityView, String areaId,  String dateRange, String type, String electricUnit) {
        SceneType sceneType = SceneTypeModel.getSceneType(electricityView.getBaseContext());
        ElectricityService server = HttpReleaseManager.createService(ElectricityService.class, "http://203.0.113.10/iioteem/api/");
        // Same pipeline as getElectricityData, but the request ends with a fixed "01" argument
        // that callers cannot change.
        HttpReleaseManager.initObservable(server.getLoadForecast(sceneType.toString(), areaId, dateRange, type, electricUnit,"01")
                .map(new HttpReleaseManager.HttpResultFunc<>())).compose(electricityView.bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<ElectricityLoadForecastModel>() {
                    @Override
                    public void onNext(ElectricityLoadForecastModel model) {
                        // Requires both the predicted and the real series to hold entries;
                        // otherwise the view shows its empty state.
                        if(model!=null && model.getPredict().size()>0 && model.getReal().size()>0){
                            electricityView.getLoadForcastList(model);
                        }else {
                            electricityView.onEmpty();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        electricityView.onError(errorMsg);
                    }
                },electricityView,false));
    }

}
