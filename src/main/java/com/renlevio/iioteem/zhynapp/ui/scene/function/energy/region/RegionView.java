/*
 * Callbacks that RegionPresenter drives: pie and line chart series, the cumulative power text, and
 * the empty and error states. setPieData also receives the value chosen from the rows.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.renlevio.iioteem.zhynapp.ui.base.BaseView;

import java.util.List;

public interface RegionView extends BaseView {

    /**
     * 设置能耗百分比
     */
    void setPieData(List<PieEntry> pieValues, String mspz);

    /**
     * 折线图显示数据
     */
    void setLineData(List<Entry> mPowerVals);

    void onError(String err);

    void onEmpty();

    void setCumPower(String s);
}
