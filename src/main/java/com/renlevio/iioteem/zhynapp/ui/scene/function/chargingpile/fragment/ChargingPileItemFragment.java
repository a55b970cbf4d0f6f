/*
 * Draws one page of the charging-pile pager as a line chart. The mode argument picks the device's
 * month list (0) or day list (1). The type argument picks which reading to plot (current, voltage
 * or power) and sets the unit label. sortOut turns the hourly items up to the current hour into
 * chart entries, and HourFormatter labels the x-axis using the same hour ordering. The parent
 * fragment calls setData again whenever the device or type changes.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.ChargePileModel;
import com.renlevio.iioteem.zhynapp.utils.MPChartUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 充电桩 ViewPager 每一页的 Fragment
 */
public class ChargingPileItemFragment extends ViewPagerFragment {

    @BindView(R.id.item_charging_pile_item_chart)
    LineChart mLineChar;

    @BindView(R.id.item_charging_pile_item_unit_tv)
    TextView tvUnit;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private int mParam1; //传入模式 0 为月 1 为日
    private ChargePileModel.Device mParam2; //对应的item当前日期数据
    private int mParam3; //当前选择类型 0 电流 1 电压 2 功率

    /**
     * The device is stored in the arguments as a Parcelable, so ChargePileModel.Device must be
     * Parcelable for this call to compile.
     */
    public static ChargingPileItemFragment newInstance(int param1, ChargePileModel.Device param2, int param3) {
        ChargingPileItemFragment fragment = new ChargingPileItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putParcelable(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read here, before initView, so the first draw in initView sees the
        // mode, device and type.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getParcelable(ARG_PARAM2);
            mParam3 = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setData(mParam2, mParam3);
        MPChartUtils.initLineChart(mLineChar);
    }

    @Override
    protected void loadAction() {
        super.loadAction();
        animation();
    }


    public void animation() {
        if (mLineChar == null) {
            return;
        }
        // Replays a two-second animation on both axes. It also allows zooming out to half width on
        // the x-axis while keeping the y scale fixed.
        mLineChar.animateXY(2000, 2000);
        mLineChar.setScaleMinima(0.5f, 1f);
    }

    /**
     * model is dereferenced straight away, so it must not be null. A type outside 0 to 2 leaves
     * the unit label unchanged and adds no entries.
     */
    public void setData(ChargePileModel.Device model, int type) {
        List<Entry> _dataList = new ArrayList<>();
        List<ChargePileModel.Item> _list;
        if (mParam1 == 0) {
            _list = model.getMonthList();
        } else {
            _list = model.getDayList();
        }

        if (type == 0) {
            tvUnit.setText("A");
        } else if (type == 1) {
            tvUnit.setText("V");
        } else if (type == 2) {
            tvUnit.setText("kWh");
        }

        // A null list leaves the entry list empty and the axis without a formatter, so the chart
        // shows no points.
        if (_list != null) {
            sortOut(_list, _dataList, type);
        }

        MPChartUtils.setLineChartMatrix(mLineChar, _dataList.size(), false);
        mLineChar.getXAxis().setValueFormatter(_list != null ? new HourFormatter(_list) : null);

        LineData _data = new LineData(MPChartUtils.setLine(getContext(), mLineChar, _dataList, Color.parseColor("#58EAF4"), ""));
        mLineChar.setData(_data);
        animation();
    }


    /**
     * 对数据进行整理并添加到 entryList 中
     *
     * @param list
     * @param entryList
     * @param type
     */
    private void sortOut(List<ChargePileModel.Item> list, List<Entry> entryList, int type) {
        Calendar _calendar = Calendar.getInstance();
        //获取当前小时
        int _currentHour = _calendar.get(Calendar.HOUR_OF_DAY);

        // The loop relies on the list holding at least currentHour + 1 items. For example, at
        // 14:xx it runs i from 0 to 14, and entry x=i reads list[14 - i], so x=0 shows list[14]
        // and x=14 shows list[0].
        for (int i = 0; i < _currentHour + 1; i++) {
            ChargePileModel.Item _item = list.get(_currentHour - i);
            if (type == 0) {
                entryList.add(new Entry(i, _item.getCurrent()));
            } else if (type == 1) {
                entryList.add(new Entry(i, _item.getPress()));
            } else if (type == 2) {
                entryList.add(new Entry(i, _item.getPower()));
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charging_pile_item;
    }
}
