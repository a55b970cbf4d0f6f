/*
 * Shows energy figures for one region node: a seven-day line chart that switches between
 * electricity (kWh) and load (kW), a percentage pie chart and a horizontal list. newInstance puts
 * the node and a second string into the fragment arguments, and onCreate reads them back before it
 * creates and attaches a RegionPresenter. initView builds the chart helpers, gives the presenter
 * the list, the title view and the node, then shows the loading state and requests data. The
 * presenter answers through the RegionView callbacks: these fill the charts, store the cumulative
 * power text, or switch the loading layout to an error or empty view that retries the request when
 * tapped.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common.DayFormatter;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common.LineChartHelper;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common.PieChartHelper;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;

import java.util.List;

/**
 * 功能：区域公共页面.
 */
public class RegionFragment extends ViewPagerFragment implements RegionView{
	
	/**
	 * Bundle keys used by both newInstance and onCreate; the node is stored as a Parcelable, so it
	 * is restored with the arguments when the fragment is recreated.
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	
	//전력
	@BindView(R.id.include_seven_day_data_electric)
	TextView tvElectric;
	//전력
	@BindView(R.id.include_seven_day_data_electric_line)
	View vLineElectric;
	//부하
	@BindView(R.id.include_seven_day_data_load)
	TextView tvLoad;
	//부하
	@BindView(R.id.include_seven_day_data_load_line)
	View vLineLoad;
	//单位
	@BindView(R.id.include_seven_day_data_unit)
	TextView tvUnit;
	
	//칠일데이터
	@BindView(R.id.include_seven_day_data_chart)
	LineChart chartLine;
	//부하데이터 chart
	@BindView(R.id.include_seven_day_data_chart1)
	LineChart chartLine1;
	
	//加载状态
	@BindView(R.id.energy_gray_load_layout)
	LoadingLayout mLoadLayout;
	@BindView(R.id.include_circle_pct_chart)
	PieChart chartPie;
	@BindView(R.id.include_circle_pct_title)
	TextView include_circle_pct_title;
	//列表
	@BindView(R.id.refion_rv)
	RecyclerView rvRefion;
	
	private RegionPresenter presenter;
	private LineChartHelper mLineChartHelper,mLineChartHelper1;
	private PieChartHelper mPieChartHelper;
	
	
	/**
	 * The node this page shows; it is null if no arguments were set, and it is passed unchanged to
	 * the presenter on the first load and on every retry.
	 */
	EnergyTabModel.TabListBean.ChildrenBean nodeResultBean;
	private String mParam2;
	
	/**
	 * Cumulative power text from setCumPower; it stays null until the presenter calls that method,
	 * and it is forwarded to the presenter when the electricity tab is selected.
	 */
	String cumPowerStr;
	
	
	
	public static RegionFragment newInstance(EnergyTabModel.TabListBean.ChildrenBean nodeResultBeans, String param2) {
		RegionFragment fragment = new RegionFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_PARAM1, nodeResultBeans);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			nodeResultBean = (EnergyTabModel.TabListBean.ChildrenBean) getArguments().getParcelable(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
		presenter = new RegionPresenter();
		presenter.attachView(this);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_region;
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// PieChart
		mPieChartHelper = new PieChartHelper(getContext(), view);
		// The pie helper is built from the root view before this super call, while the line chart
		// helpers wait until initView.
		super.onViewCreated(view, savedInstanceState);
	}
	
	@Override
	protected void initView() {
		// The line chart helpers must exist before getData runs, because setLineData writes to
		// both of them once the presenter replies.
		initLineChart();
		initRecyclerView();
		greenStyle(tvElectric, vLineElectric);
	}
	
	private void initLineChart() {
		mLineChartHelper = new LineChartHelper(getContext(), chartLine);
		mLineChartHelper1 = new LineChartHelper(getContext(), chartLine1);
	}
	
	private void initRecyclerView() {
		GridLayoutManager manager = new GridLayoutManager(getContext(), 1
			, GridLayoutManager.HORIZONTAL,
			false);
		rvRefion.setLayoutManager(manager);
		// The presenter receives the list and title views before the first request, so its reply
		// has somewhere to go.
		presenter.bindView(rvRefion, include_circle_pct_title, nodeResultBean);
		getData();
	}
	
	/**
	 * Used by the first load and by both retry listeners: it shows the spinner and then asks the
	 * presenter for the same node's data.
	 */
	private void getData() {
		mLoadLayout.showLoading();
		presenter.getData(nodeResultBean);
	}
	
	@Override
	protected void loadAction() {
		mPieChartHelper.animate();
		mLineChartHelper.animate();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}
	
	@OnClick({R.id.include_seven_day_data_electric, R.id.include_seven_day_data_load})
	public void onClick(View view) {
		// A tab counts as selected while its underline is visible, so tapping the selected tab
		// does nothing; for example, tapping electricity while load is selected swaps the visible
		// chart, restyles both tabs and sets the unit to kWh.
		switch (view.getId()) {
			case R.id.include_seven_day_data_electric://전력
				if (vLineElectric.getVisibility() == View.GONE) {
					chartLine.setVisibility(View.VISIBLE);
					chartLine1.setVisibility(View.GONE);
					mLineChartHelper.animate();
					grayStyle(tvLoad, vLineLoad);
					greenStyle(tvElectric, vLineElectric);
					tvUnit.setText("kWh");
					
					presenter.getElectricData(cumPowerStr);
					// The X-axis formatter is rebuilt from the presenter's power list after the
					// electricity request.
					chartLine.getXAxis().setValueFormatter(new DayFormatter(presenter.getPowerList()));
				}
				break;
			case R.id.include_seven_day_data_load://부하
				if (vLineLoad.getVisibility() == View.GONE) {
					chartLine1.setVisibility(View.VISIBLE);
					chartLine.setVisibility(View.GONE);
					mLineChartHelper1.animate();
					
					greenStyle(tvLoad, vLineLoad);
					grayStyle(tvElectric, vLineElectric);
					tvUnit.setText("kW");
					presenter.getLoadData(chartLine1);
					
				}
				break;
			default:
				break;
		}
	}
	
	/**
	 * Marks a tab as selected; onClick tests the visibility of this underline.
	 */
	private void greenStyle(TextView textView, View line) {
		textView.setTextColor(getThemeColor());
		line.setBackgroundColor(getThemeColor());
		line.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Hiding the underline marks the tab as unselected for the next click.
	 */
	private void grayStyle(TextView textView, View line) {
		textView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
		line.setVisibility(View.GONE);
	}
	
	
	//加载完成
	@Override
	public void setLineData(List<Entry> list) {
		mLoadLayout.showContent();
		//设置折线图数据
		mLineChartHelper.notifyDataSetChanged(list);
		mLineChartHelper.animate();
		
		mLineChartHelper1.notifyDataSetChanged(list);
		mLineChartHelper1.animate();
		
		chartLine.getXAxis()
			.setValueFormatter(new DayFormatter(presenter.getPowerList()));// x축데이터 생성
	}
	
	@Override
	public void setPieData(List<PieEntry> list, String totalStr) {
		//设置饼状图数据
		mPieChartHelper.setData(list, totalStr);
		mPieChartHelper.animate();
	}
	
	//총전력설정
	@Override
	public void setCumPower(String cumPower) {
		cumPowerStr = cumPower;
	}
	
	@Override
	public void onError(String errorMsg) {
		// The base class loading state ends before the error view is shown; tapping the error view
		// reruns getData with the same node.
		loadingFinished();
		
		mLoadLayout.showState();
		mLoadLayout.setStateClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getData();
			}
		});
	}
	
	@Override
	public void onEmpty() {
		// An empty result gets its own view, which also retries through getData.
		mLoadLayout.showEmpty();
		mLoadLayout.setEmptyClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getData();
			}
		});
	}
}
