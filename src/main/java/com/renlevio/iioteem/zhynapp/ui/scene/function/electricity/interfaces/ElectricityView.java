/*
 * Callbacks through which a view receives the electricity list, the load forecast list, an error
 * message, or an empty-result notice, on top of BaseView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.interfaces;

import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.model.ElectricityLoadForecastModel;
import com.renlevio.iioteem.zhynapp.ui.model.ElectricityModel;

public interface ElectricityView extends BaseView {
    void getElectricityList(ElectricityModel electricityModel);
    void onError(String message);

    void onEmpty();
    void getLoadForcastList(ElectricityLoadForecastModel model);
}
