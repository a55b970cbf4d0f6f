/*
 * Shows one ViewPager page with a line chart of runtime values for up to three selected devices,
 * over a month or a year. initView reads the period type and device ids from the arguments, hides
 * the three status rows and picks an x-axis formatter. It then asks EquipmentPresent for data and
 * afterwards sets up the chart. The presenter answers through one of the three DeviceStatusView
 * callbacks, and each one ends the loading state. Only a successful answer reaches setDatas, which
 * builds one line and one visible status row per device. loadAction runs the chart animation
 * whenever the chart views are bound.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceStatusModel;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.interfaces.DeviceStatusView;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.presenter.EquipmentPresent;
import com.renlevio.iioteem.zhynapp.utils.MPChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 水产设备列表的ViewPager
 */
public class AEquipmentListItemFragment extends ViewPagerFragment implements DeviceStatusView {

    /**
     * Keys under which newInstance stores the period type and the device id list, and under which
     * initView reads them back.
     */
    private static final String ARG_PARAM1 = "type";
    private static final String ARG_PARAM2 = "selectList";

    // 0：月，1：年
    private int mParam1;
    /**
     * Created anew in every initView call, so each view setup issues its request through a fresh
     * presenter.
     */
    EquipmentPresent present;
    private ArrayList<String> selectList;

    @BindView(R.id.include_data_chart)
    LineChart chartLine;
    @BindView(R.id.ll_status1)
    LinearLayout ll_status1;
    @BindView(R.id.ll_status2)
    LinearLayout ll_status2;
    @BindView(R.id.ll_status3)
    LinearLayout ll_status3;
    @BindView(R.id.tv_status1)
    TextView tv_status1;
    @BindView(R.id.tv_status2)
    TextView tv_status2;
    @BindView(R.id.tv_status3)
    TextView tv_status3;

    public AEquipmentListItemFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments are read only in initView; if ids is null, initData returns without sending
     * any request.
     */
    public static AEquipmentListItemFragment newInstance(int type, ArrayList<String> ids) {
        AEquipmentListItemFragment fragment = new AEquipmentListItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putStringArrayList(ARG_PARAM2, ids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    private void setDatas(DeviceStatusModel statusModel) {
        // Device index i chooses the point list, the status row and the line color, so only the
        // first three devices are drawn.
        List<DeviceStatusModel.DeviceListBean> beans = statusModel.getDeviceList();

        LineData allData = null;
        List<Entry> entries0 = new ArrayList<>();
        List<Entry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {
            DeviceStatusModel.DeviceListBean bean = beans.get(i);
            List<DeviceStatusModel.DeviceListBean.DeviceRuntimeListBean> beanList = bean.getDeviceRuntimeList();
            for (int j = 0; j < beanList.size(); j++) {
                float x = j;
                // The x value is the point's index in its list and the y value is parsed from the
                // value string, so a value that is not a number throws NumberFormatException.
                float y = Float.parseFloat(beanList.get(j).getValue());
                switch (i) {
                    case 0:
                        entries0.add(new Entry(x, y));
                        break;
                    case 1:
                        entries1.add(new Entry(x, y));
                        break;
                    case 2:
                        entries2.add(new Entry(x, y));
                        break;
                }
            }
            // The axis width comes only from the first device's point count. For example, 12
            // points give an axis maximum of 11.05, which leaves a small margin after the last
            // point.
            MPChartUtils.setLineChartMatrix(chartLine, entries0.size());
            //根据数据的量，设置x轴宽度
            chartLine.getXAxis().setAxisMaximum((float) (entries0.size() - 1) + 0.05f);
            switch (i) {
                case 0:
                    ll_status1.setVisibility(View.VISIBLE);
                    tv_status1.setText(bean.getDeviceName() + "");
                    // Cases 1 and 2 add to the LineData created here, so they need a first device.
                    // With an empty device list, allData stays null when it is handed to the
                    // chart.
                    allData = new LineData(MPChartUtils.setLine(getContext(), chartLine, entries0, Color.parseColor("#8FE2CD"), bean.getDeviceName() + ""));
                    break;
                case 1:
                    ll_status2.setVisibility(View.VISIBLE);
                    tv_status2.setText(bean.getDeviceName() + "");
                    allData.addDataSet(MPChartUtils.setLine(getContext(), chartLine, entries1, Color.parseColor("#78C1F9"), bean.getDeviceName() + ""));
                    break;
                case 2:
                    ll_status3.setVisibility(View.VISIBLE);
                    tv_status3.setText(bean.getDeviceName() + "");
                    allData.addDataSet(MPChartUtils.setLine(getContext(), chartLine, entries2, Color.parseColor("#30CFFF"), bean.getDeviceName() + ""));
                    break;
            }
        }

        chartLine.setData(allData);
    }

    @Override
    protected void loadAction() {
        // Returns early when the chart is not bound, for example before initView has run or after
        // unbind.
        if (chartLine == null) return;
        chartLine.animateX(2000);
        chartLine.animateY(2000);
        chartLine.animateXY(2000, 2000);
        // Sets the smallest zoom factors the user can reach: 0.5 on the x axis and 1 on the y
        // axis.
        chartLine.setScaleMinima(0.5f, 1f);
    }

    @Override
    protected void initView() {

        if (getArguments() != null) {
            // If there are no arguments, mParam1 keeps its default of 0 and the page is treated as
            // monthly.
            mParam1 = getArguments().getInt(ARG_PARAM1);
            selectList = getArguments().getStringArrayList(ARG_PARAM2);
        }
        present = new EquipmentPresent();

        ll_status1.setVisibility(View.GONE);
        ll_status2.setVisibility(View.GONE);
        ll_status3.setVisibility(View.GONE);

        // The month type uses formatter 1 and the year type uses formatter 0. Any other type
        // leaves the axis formatter unset, but initData still requests "year" for it.
        switch (mParam1) {
            case 0: //月
                //设置x轴刻度
                MPChartUtils.setFormatter(chartLine, 1);
                break;
            case 1: //年
                //设置x轴刻度
                MPChartUtils.setFormatter(chartLine, 0);
                break;
        }
        //获取数据
        initData();
        //初始化图表
        MPChartUtils.initLineChart(chartLine);
    }

    public void initData() {
        if (selectList == null) return;
        // Joins the ids with commas, so ["a","b","c"] becomes "a,b,c".
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < selectList.size(); i++) {
            if (ids.length() == 0) {
                ids.append(selectList.get(i));
            } else {
                ids.append(",");
                ids.append(selectList.get(i));
            }
        }
        present.getDeviceStatusList(this, mParam1 == 0 ? "month" : "year", ids.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aequipment_item;
    }

    /**
     * On an error only the loading state ends, and the chart keeps whatever data it already had.
     */
    @Override
    public void onError(String msg) {
        loadingFinished();
    }

    @Override
    public void getDeviceStatusList(DeviceStatusModel statusModel) {
        loadingFinished();
        setDatas(statusModel);
    }

    @Override
    public void onEmpty() {
        loadingFinished();
    }
}
