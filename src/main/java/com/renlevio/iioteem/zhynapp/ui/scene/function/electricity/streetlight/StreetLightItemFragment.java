/*
 * Draws one line chart from an entry list and a day-detail list passed as arguments. newInstance
 * packs both lists into a bundle, and onCreate unpacks them. initView sets up the chart and calls
 * loadData. Each time the fragment is shown again after initView, loadData redraws the same data
 * and replays the animation, and DayFormatter labels the x axis from the day details.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightModel2;
import com.renlevio.iioteem.zhynapp.utils.MPChartUtils;

import java.util.ArrayList;
import java.util.List;

public class StreetLightItemFragment extends HttpFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.street_light_item_chart)
    LineChart mLineChart;

    private List<StreetLightModel2.DayDetails> mParam1;
    private List<Entry> mParam2;
    /**
     * Set in initView so that onHiddenChanged never draws before the chart has been set up.
     */
    private boolean isCreate;

    public StreetLightItemFragment() {
        // Required empty public constructor
    }

    public static StreetLightItemFragment newInstance(List<StreetLightModel2.DayDetails> param1,
                                                      List<Entry> param2) {
        StreetLightItemFragment fragment = new StreetLightItemFragment();
        Bundle args = new Bundle();
        // These casts require both lists to be ArrayList instances with Parcelable elements; any
        // other List type throws ClassCastException here.
        args.putParcelableArrayList(ARG_PARAM1, (ArrayList<? extends Parcelable>) param1);
        args.putParcelableArrayList(ARG_PARAM2, (ArrayList<? extends Parcelable>) param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelableArrayList(ARG_PARAM1);
            mParam2 = getArguments().getParcelableArrayList(ARG_PARAM2);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_street_light_item;
    }

    @Override
    protected void initView() {
        isCreate = true;
        MPChartUtils.initLineChart(mLineChart);
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden() && isCreate) {
            loadData();
        }
    }

    private void loadData() {
        // Sizes the viewport from the number of entries before the data is set.
        MPChartUtils.setLineChartMatrix(mLineChart,mParam2.size());

        // Builds one line from the entries in a fixed cyan colour with an empty label.
        LineData lineData = new LineData(MPChartUtils.setLine(getContext(),mLineChart,mParam2, Color.parseColor("#58EAF4"),""));

        mLineChart.setData(lineData);
        mLineChart.animateXY(2000, 2000);
        mLineChart.getXAxis().setValueFormatter(new DayFormatter(mParam1));
    }
}
