/*
 * Shows two series of electricity readings as a line chart for one scene, in one of three modes
 * chosen by the int argument. Modes 0 and 1 load a month-by-day or year-by-month pair of series
 * through ElectricityPresent.getElectricityData, and mode 2 loads a forecast-versus-real pair
 * through getLoadForecastModel. initView reads the arguments, creates the presenter and sends the
 * request. The presenter answers through the ElectricityView callbacks, which switch the
 * LoadingLayout to content, empty or error and pass the lists to setDatas. setDatas trims each
 * list to the part of the period already elapsed, builds chart entries and axis labels, and hands
 * them to MPChartUtils.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.generation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.BaseValueModels;
import com.renlevio.iioteem.zhynapp.ui.model.ElectricityLoadForecastModel;
import com.renlevio.iioteem.zhynapp.ui.model.ElectricityModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.base.ElectricityCommonFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.interfaces.ElectricityView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.presenter.ElectricityPresent;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.MPChartUtils;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ElectricityGenerationFragment extends ElectricityCommonFragment implements ElectricityView {

    /**
     * Bundle keys for the two factory arguments; both onCreate and initView read them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Created in initView before any request is sent; initData and initLoadForcastData need it to
     * be non-null.
     */
    ElectricityPresent present;
    @BindView(R.id.include_seven_day_data_chart)
    LineChart chartLine;
    @BindView(R.id.tv_electric_status1)
    TextView tv_electric_status1;
    @BindView(R.id.tv_electric_status2)
    TextView tv_electric_status2;
    @BindView(R.id.tv_electric_unit)
    TextView tvUnit;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;

    /**
     * True selects the yearly view with one point per month, false the monthly view with one point
     * per day.
     */
    private boolean mParam1;
    /**
     * Mode: 0 for energy in kWh, 1 for load in kW, 2 for the forecast load chart.
     */
    private int mParam2;

    /**
     * The arguments go into a Bundle so the values are restored when the system recreates the
     * fragment.
     */
    public static ElectricityGenerationFragment newInstance(boolean param1, int param2) {
        ElectricityGenerationFragment fragment = new ElectricityGenerationFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getBoolean(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
    }

    /**
     * Both lists must hold at least as many items as the switch keeps, or subList throws
     * IndexOutOfBoundsException.
     */
    private void setDatas(String strData1, List<BaseValueModels> data1, String strData2, List<BaseValueModels> data2) {
        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        List<String> date = new ArrayList<>();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added to get the count of months begun this
        // year, e.g. 5 in May.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        switch (mParam2) {
            case 0:
            case 1:
                if (mParam1) {
                    // Yearly view: in May the first 5 items are kept and the labels run from 5月
                    // down to 1月, highest first.
                    data1 = data1.subList(0, month);
                    data2 = data2.subList(0, month);
                    for (int i = data1.size() - 1; i >= 0; i--)
                        date.add(String.format("%d月", (i + 1)));
                } else {
                    // Monthly view: on the 12th the first 12 items of each list are kept and 12
                    // day labels are built, again from the highest number down.
                    data1 = data1.subList(0, day);
                    data2 = data2.subList(0, day);
                    for (int i = data1.size() - 1; i >= 0; i--) {
                        date.add(String.format("%d日", (i + 1)));
                    }
                }
                break;
            case 2:
                // Keeps hour + 2 points, so at 14:xx the first 16 items remain and the labels run
                // from 15:00 down to 00:00; single-digit hours get a leading zero.
                if (hour + 2 <= 25) {
                    data1 = data1.subList(0, hour + 2);
                    data2 = data2.subList(0, hour + 2);
                    for (int i = data1.size() - 1; i >= 0; i--) {
                        date.add(String.format(i > 9 ? "%d:00" : "0%d:00", i));
                    }
                }
                break;
            default:
                break;
        }
        // Walks the list backwards so x runs from 1 to n: with 5 items, index 4 lands at x = 1 and
        // index 0 at x = 5. Each value string must parse as a float, or NumberFormatException is
        // thrown.
        for (int i = data1.size() - 1; i >= 0; i--) {
            float vFloat = Float.parseFloat(data1.get(i).getValue());
            values1.add(new Entry(data1.size() - i, vFloat));
        }
        // In mode 2 the loop starts one item earlier, so the last kept item of the second series
        // is left out and that line covers x = 2 to n only.
        if (mParam2 == 2) {
            for (int i = data2.size() - 2; i >= 0; i--) {
                float vFloat = Float.parseFloat(data2.get(i).getValue());
                values2.add(new Entry(data2.size() - i, vFloat));
            }
        } else {
            for (int i = data2.size() - 1; i >= 0; i--) {
                float vFloat = Float.parseFloat(data2.get(i).getValue());
                values2.add(new Entry(data2.size() - i, vFloat));
            }
        }
        // The first series is drawn in green and the second in orange; each is labelled with the
        // name passed in.
        LineData data = new LineData(MPChartUtils.setLine(getContext(), chartLine, values1, Color.parseColor("#BBE28F"), strData1 + ""));
        data.addDataSet(MPChartUtils.setLine(getContext(), chartLine, values2, Color.parseColor("#FCA257"), strData2 + ""));
        chartLine.setData(data);
        MPChartUtils.setLineChartMatrix(chartLine, values1.size());
        MPChartUtils.setFormatter(date, chartLine, mParam1, mParam2);
    }

    /**
     * Replays the chart animation over 2000 ms. It returns early while chartLine is null, which is
     * the case before binding and after unbind.
     */
    @Override
    protected void loadAction() {
        if (chartLine == null) {
            return;
        }
        chartLine.animateY(2000);
        chartLine.animateXY(2000, 2000);
    }

    /**
     * Reads the arguments again and prepares the chart before the request, so the callbacks find
     * it ready. The unit is kWh only for mode 0 and kW otherwise. A mode outside 0 to 2 sends no
     * request.
     */
    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            mParam1 = getArguments().getBoolean(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
        present = new ElectricityPresent();
        MPChartUtils.initLineChart(chartLine);
        tvUnit.setText(mParam2 == 0 ? "kWh" : "kW");
        switch (mParam2) {
            case 0:
            case 1:
                initData();
                break;
            case 2:
                initLoadForcastData();
                break;
        }
    }

    /**
     * When mParam1 is false, this sends month data dated today's month; when it is true, it sends
     * year data dated today's year. The type code is "0" + (mode + 1), so mode 0 sends 01 and mode
     * 1 sends 02.
     */
    public void initData() {
        loadingView.showLoading();
        present.getElectricityData(this, "01", !mParam1 ? "month" : "year", !mParam1 ? AppUtil.TodayNoTimeMonth() : AppUtil.TodayNoTimeYear(), "0" + (mParam2 + 1), AppUtil.getSceneDataId(getContext()));
    }

    /**
     * Sends the forecast request for today's date; the scene id is read from the context on each
     * call.
     */
    private void initLoadForcastData() {
        loadingView.showLoading();
        present.getLoadForecastModel(this, "01", AppUtil.TodayNoTime(), "01", AppUtil.getSceneDataId(getContext()));
    }

    /**
     * Shows the error text and makes the state view tappable, so a tap resends the request for the
     * current mode.
     */
    @Override
    public void onError(String err) {
        loadingView.showState(err);
        loadingView.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mParam2) {
                    case 0:
                    case 1:
                        initData();
                        break;
                    case 2:
                        initLoadForcastData();
                        break;
                }
            }
        });
    }

    /**
     * Labels and chart series depend on the mode. In each case the charge list is the first series
     * and the submit list the second. Both lists then go, with the mode flags, to the inherited
     * mPresenter.
     */
    @Override
    public void getElectricityList(ElectricityModel electricityModel) {
        loadingView.showContent();
        switch (mParam2) {
            case 0:
                tv_electric_status1.setText("发电量");
                tv_electric_status2.setText("上网电量");
                setDatas("发电量", electricityModel.getCharge(), "上网电量", electricityModel.getSubmit());
                break;
            case 1:
                tv_electric_status1.setText("发电负荷");
                tv_electric_status2.setText("上网负荷");
                setDatas("发电负荷", electricityModel.getCharge(), "上网负荷", electricityModel.getSubmit());
                break;
            case 2:
                tv_electric_status1.setText("预测负荷");
                tv_electric_status2.setText("实际负荷");
                setDatas("预测负荷", electricityModel.getCharge(), "上网负荷", electricityModel.getSubmit());
                break;
        }
        mPresenter.getListData(electricityModel.getCharge(), electricityModel.getSubmit(), mParam2, mParam1);
    }

    /**
     * Mode 2 result: predicted values form the first series and real values the second, then both
     * lists go to mPresenter as in getElectricityList.
     */
    @Override
    public void getLoadForcastList(ElectricityLoadForecastModel electricityModel) {
        loadingView.showContent();
        tv_electric_status1.setText("预测负荷");
        tv_electric_status2.setText("实际负荷");
        setDatas("预测负荷", electricityModel.getPredict(), "上网负荷", electricityModel.getReal());
        mPresenter.getListData(electricityModel.getPredict(), electricityModel.getReal(), mParam2, mParam1);
    }

    /**
     * Shows the empty state; as in onError, a tap on it repeats the request for the current mode.
     */
    @Override
    public void onEmpty() {
        loadingView.showEmpty();
        loadingView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mParam2) {
                    case 0:
                    case 1:
                        initData();
                        break;
                    case 2:
                        initLoadForcastData();
                        break;
                }
            }
        });
    }
}
