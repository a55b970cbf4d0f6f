/*
 * Shows a water-monitoring screen: a summary value with two animated progress bars, a combined bar
 * and reference-line chart, and a horizontal list built from the same entries. Each load goes
 * through LoadingData, which asks DrainagePresenter for data using the shared dateType and
 * dateTime fields. The presenter then calls back into getWaterMonitorList, onError or onEmpty. The
 * today, month and year buttons and the date picker each change dateType, dateTime and options
 * before reloading. The options field decides whether the chart's x-axis shows hour labels from
 * one day or counts down days or months.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.WaterMonitorAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.BaseGangValueModel;
import com.renlevio.iioteem.zhynapp.ui.model.WaterMonitorModel;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.interfaces.WaterMonitorView;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.presenter.DrainagePresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.MPCombinedChartUtils;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;
import com.renlevio.iioteem.zhynapp.widgets.SelectTimeOptionPicker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Every view field is filled by WaterMonitorActivity_ViewBinding and set back to null on unbind,
 * so callbacks that arrive late must check fields for null before using them.
 */
public class WaterMonitorActivity extends HttpActivity implements OnOptionsSelectListener, WaterMonitorView {
    @BindView(R.id.pv_dampness)
    ProcessView pvDampness;
    @BindView(R.id.pv_pm)
    ProcessView pvPm;

    @BindView(R.id.tv_electric_num)
    NumberAnimTextView tvElectricNum;
    @BindView(R.id.tv_electric_num_status)
    TextView tvElectricNumStatus;
    @BindView(R.id.tv_water_num)
    NumberAnimTextView tvWateNum;
    @BindView(R.id.tv_water_num_status)
    TextView tvWateNumStatus;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.cc_water)
    CombinedChart combinedChart;
    @BindView(R.id.tv_status)
    TextView tv_status;

    DrainagePresenter presenter;

    @BindView(R.id.rl_water)
    RecyclerView rl_water;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.tv_now_day)
    TextView tv_now_day;
    @BindView(R.id.tv_now_day_status)
    TextView tv_now_day_status;
    @BindView(R.id.tv_now_month)
    TextView tv_now_month;
    @BindView(R.id.tv_now_month_status)
    TextView tv_now_month_status;
    /**
     * These are the x-axis labels in the same reversed order as the bars. setData rebuilds them on
     * every load, and the axis formatter reads them when the chart draws.
     */
    private List<String> xAxisValues = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_monitor;
    }

    /**
     * These defaults are replaced in initView before the first load. options stays -1 for the
     * month and year views, and for a single day it holds the value set in initView or
     * onOptionsSelect.
     */
    String dateType="month";
    String dateTime= AppUtil.TodayNoTimeMonth();
    int options = -1;
    @Override
    protected void initView() {
        presenter = new DrainagePresenter();
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        dateType="date";
        dateTime = AppUtil.TodayNoTime();
        tv_status.setText(dateTime);
        // This makes options non-negative, so the first load of today's data uses hour labels
        // instead of day or month counts.
        options=AppUtil.getOldDate(0)-1;
        LoadingData();
    }

    /**
     * Loading is shown first so the presenter's later callback can replace it with content, an
     * empty view or an error view.
     */
    public void LoadingData(){
        loadingView.showLoading();
        presenter.getWaterMonitorData(this,dateType, dateTime,AppUtil.getSceneDataId(this));
    }
    @OnClick({R.id.back_photo, R.id.ll_now_day, R.id.ll_now_month, R.id.tv_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                onBackPressed();
                break;
            // In month mode the bars cover the days of the current month, and options is -1 so the
            // axis counts days.
            case R.id.ll_now_day:
                options=-1;
                dateType="month";
                dateTime= AppUtil.TodayNoTimeMonth();
                LoadingData();
                setNowDayValue();
                break;
            // In year mode the bars cover the months of the current year.
            case R.id.ll_now_month:
                options=-1;
                dateType="year";
                dateTime= AppUtil.TodayNoTimeYear();
                LoadingData();
                setNowMonthValue();
                break;
            case R.id.tv_status:
                SelectTimeOptionPicker.initTimeOptionPicker(this, this, getThemeColor());
                break;
        }
    }

    /**
     * Highlights the month tab and hides the day tab's marker. setNowDayValue does the reverse.
     */
    public void setNowMonthValue() {
        tv_now_month.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tv_now_day.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_month_status.setVisibility(View.VISIBLE);
        tv_now_day_status.setVisibility(View.INVISIBLE);
    }

    public void setNowDayValue() {
        tv_now_month.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_day.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tv_now_month_status.setVisibility(View.INVISIBLE);
        tv_now_day_status.setVisibility(View.VISIBLE);
    }

    /**
     * A null electric value is treated as "0". If the water value is "" or "-", only a dash is
     * shown and the progress bars keep their previous state.
     */
    public void setParam(String sumElectricNum, String sumWaterNum) {
        if(sumElectricNum==null){
            sumElectricNum="0";
        }
        if ("".equals(sumWaterNum) || "-".equals(sumWaterNum)) {
            tvWateNum.setText("—");
        } else {
            if (tvElectricNum == null || tvWateNum == null || pvPm == null || pvDampness == null) {
                return;
            }

            tvElectricNum.setPostfixString("");
            tvElectricNum.setNumberString(sumElectricNum);
            tvWateNum.setPostfixString("");
            tvWateNum.setNumberString(sumWaterNum);
            float electricValue = Float.parseFloat(sumElectricNum);
            float waterValue = Float.parseFloat(sumWaterNum);
            // The two shares add up to 100. For example, electric 100 and water 5 give about 95.24
            // and 4.76.
            float electricPercent = electricValue / (waterValue + electricValue) * 100;
            float waterPercent = waterValue / (waterValue + electricValue) * 100;
            // When the water share is below 10 and both values are non-zero, 10 points move from
            // the electric bar to the water bar. With the example above the bars become about
            // 85.24 and 14.76, which keeps a small share visible.
            if (waterPercent < 10) {
                if (electricValue == 0f) {
                    pvDampness.setProgress(0);
                    pvPm.setProgress(100f);
                } else if (waterValue == 0f) {
                    pvPm.setProgress(0);
                    pvDampness.setProgress(100f);
                } else {
                    pvDampness.setProgress(electricPercent - 10);
                    pvPm.setProgress(waterPercent + 10);
                }
            } else {
                pvDampness.setProgress(electricPercent);
                pvPm.setProgress(waterPercent);
            }
            tvElectricNum.setDuration(2000);
            tvWateNum.setDuration(2000);
            pvDampness.showWithAnimator(2000);
            pvPm.showWithAnimator(2000);
        }
    }
    /**
     * Rebuilds the chart and the list from scratch. The options parameter, not the field, is what
     * the axis formatter below captures.
     */
    public void setData(WaterMonitorModel waterMonitorModel,int options) {
        combinedChart.clear();
        List<BaseGangValueModel> groundWaterList = waterMonitorModel.getIrrigationList();
        List<BaseGangValueModel> allList=new ArrayList<>();
        // allList is created before this check, but the list adapter is only replaced when data
        // exists.
        if(groundWaterList==null) return;
        List<BaseGangValueModel> list ;
        int hour =Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // For today, only hours that have begun are plotted. At 14:xx, hour is 14 and entries 0 to
        // 14 are kept (15 entries).
        if(AppUtil.TodayNoTime().equals(dateTime)){
            list = waterMonitorModel.getIrrigationList().subList(0, hour + 1);
        }else{
            list = waterMonitorModel.getIrrigationList();
        }
        LineDataSet setmax = null;
        // This draws a flat line at the pump maximum. It has size+1 points (x = 0 to size), so it
        // spans past the last bar slot.
        if (!"".equals(waterMonitorModel.getPumpMaxValue())) {//最高点
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int i = 0; i < list.size() + 1; i++) {
                float val = Float.parseFloat(waterMonitorModel.getPumpMaxValue());
                yVals.add(new Entry(i, val));
            }
            setmax = new LineDataSet(yVals, "");
            setmax.setColor(Color.parseColor("#44D7B6"));
            setmax.setLineWidth(1f);
            setmax.setDrawValues(false);
            setmax.setDrawCircles(false);
        }
        LineDataSet setmin= null;//排水最高值
        if (!"".equals(waterMonitorModel.getDrainageMaxValue())) {
            ArrayList<Entry> minVals = new ArrayList<>();
            for (int i = 0; i < list.size() + 1; i++) {
                float val = Float.parseFloat(waterMonitorModel.getDrainageMaxValue());
                minVals.add(new Entry(i, val));
            }
            setmin = new LineDataSet(minVals, "");
            setmin.setColor(Color.parseColor("#FFBCBC"));
            setmin.setLineWidth(1f);
            setmin.setDrawValues(false);
            setmin.setDrawCircles(false);
        }
        combinedChart.setScaleEnabled(false);
        combinedChart.setDragEnabled(true);
        combinedChart.setDragXEnabled(true);
        LineData curveData=null;
        if(setmax!=null&&setmin!=null) {  //两条参考线都存在时才加入折线数据，否则图上只显示柱状图
            curveData=new LineData(setmax);
            curveData.addDataSet(setmin);
        }

        combinedChart.getAxisRight().setEnabled(false);
        // 数据值<br/>
        ArrayList<BarEntry> yVals=new ArrayList<>();
        this.xAxisValues.clear();
        // The loop walks the list backwards, so bar x = size-1-i. The last entry sits at x = 0 and
        // its label is added to xAxisValues first.
        for (int i = list.size() - 1; i >= 0; i--) {
            String format;
            // Hours 10 and above print as-is, and lower ones get a leading zero. For example, i =
            // 9 gives "09:00" and i = 10 gives "10:00".
            if (i > 9) {
                format = String.format("%d:00", i);
            } else {
                format = String.format("0%d:00", i);
            }
            this.xAxisValues.add(format);
            float parseFloat;
            // Blank and dash placeholders count as 0. Zero values get no BarEntry, so their slot
            // stays empty, but the entry still goes into allList.
            if (!"".equals(list.get(i).getValue()) && !"-".equals(list.get(i).getValue())&& !"—".equals(list.get(i).getValue())) {
                parseFloat = Float.parseFloat(list.get(i).getValue());
            } else {
                parseFloat = 0f;
            }
            if(parseFloat!=0f)  yVals.add(new BarEntry((list.size() - i - 1), parseFloat));
            allList.add(list.get(i));
        }
        MPCombinedChartUtils.setCombineChart(combinedChart, xAxisValues);
        MPCombinedChartUtils.setMatrix(combinedChart, list.size());
        // y轴数据集<br/>
        BarDataSet barDataSet = new BarDataSet(yVals, "");
        barDataSet.setColors(new int[]{Color.parseColor("#4F72EB")});
        barDataSet.setStackLabels(new String[]{"灌溉区"});
        barDataSet.setDrawValues(true);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                DecimalFormat mFormat = new DecimalFormat("0.00");
                return mFormat.format(value);
            }
        });
        // 创建多个数据集对象<br/>
        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        BarData barData = new BarData(barDataSets);
        barData.setValueTextColor(Color.BLACK);
        // The width is chosen from the count of non-zero bars. For example, 3 bars use 0.05, 8 use
        // 0.15 and 12 use 0.3.
        if (yVals.size() < 5) {// 判断x轴有几个数据,避免数量少时,不显示竖的bar；
            barData.setBarWidth(0.05f);
        } else if (yVals.size() <= 10) {
            barData.setBarWidth(0.15f);
        } else {
            barData.setBarWidth(0.3f);
        }
        //创建一个混合数据集
        CombinedData combinedData = new CombinedData();
        // curveData is still null unless both reference lines exist, so then only the bar data is
        // shown.
        combinedData.setData(curveData);
        combinedData.setData(barData);
        combinedChart.setData(combinedData);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setCenterAxisLabels(false);
        // With the axis running from -0.5 to size-0.5, each bar is centred on an integer slot. For
        // 15 entries the range is -0.5 to 14.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size() -0.5f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int value1 = (int) value;
                if(options==-1){
                    // The bars run backwards (x = 0 holds the last entry), so the day or month
                    // counts down from the list size.
                    if("month".equals(WaterMonitorActivity.this.dateType)){
                        return (xAxisValues.size() - value1)+ "日";
                    }else{
                        return (xAxisValues.size() - value1)+ "月";
                    }

                }else{
                    // The modulo keeps the index inside the label list. For 15 labels, x = 0 gives
                    // the label of hour 14.
                    return xAxisValues.get(value1 % xAxisValues.size());
                }

                 }
        });
        combinedChart.getAxisLeft().setGranularity(5f);
        combinedChart.invalidate();
        combinedChart.animateY(2000, Easing.EaseInOutQuad);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rl_water.setLayoutManager(manager);
        // The adapter gets mode 0 for month and 1 otherwise. It also gets whether the view counts
        // days or months, and the date text shown in tv_status.
        WaterMonitorAdapter waterMonitorAdapter=new WaterMonitorAdapter(this,("month".equals(dateType)?0:1),allList,options==-1?true:false,tv_status.getText().toString());
        rl_water.setAdapter(waterMonitorAdapter);
    }

    @Override
    public void onOptionsSelect(int i1, int i2, int i3, View v) {//确定按钮
        tv_status.setTextColor(getResources().getColor(R.color.white));
        tv_now_month.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_day.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_month_status.setVisibility(View.INVISIBLE);
        tv_now_day_status.setVisibility(View.INVISIBLE);
        String tx = SelectTimeOptionPicker.list.get(i1) + SelectTimeOptionPicker.list2.get(i2) + SelectTimeOptionPicker.list3.get(i3);
        this.dateType="date";
        // Builds a hyphen-separated date by removing the 年, 月 and 日 suffixes from the picker's
        // year, month and day strings.
        this.dateTime=SelectTimeOptionPicker.list.get(i1).replace("年", "")+"-"+ SelectTimeOptionPicker.list2.get(i2).replace("月", "")
                +"-"+ SelectTimeOptionPicker.list3.get(i3).replace("日", "");
        tv_status.setText(dateTime);
        // The day index from the picker becomes options, so it is non-negative and the chart uses
        // hour labels.
        this.options=i3;
        LoadingData();
    }

    @Override
    public void onError(String desrc) {
        loadingView.showState();
        // Retrying from the error view starts a new request with the current dateType and
        // dateTime.
        loadingView.setStateClickListener(v -> {
            LoadingData();
        });
    }

    @Override
    public void getWaterMonitorList(WaterMonitorModel waterMonitorModel) {
        // loadingView is null once the bindings are cleared, so a response that arrives after that
        // is ignored.
        if (loadingView == null) {
            return;
        }
        loadingView.showContent();
        // The electric side is always passed as "100", so the water progress bar shows the
        // irrigation value against that fixed amount.
        setParam("100",waterMonitorModel.getIrrigationValue());

        setData(waterMonitorModel,options);


    }

    @Override
    public void onEmpty() {
        loadingView.showEmpty();
        // Tapping the empty view reloads with the same parameters.
        loadingView.setEmptyClickListener(v -> {
            LoadingData();
        });
    }
}
