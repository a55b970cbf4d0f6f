/*
 * Shows load monitoring with two tabs, month and year, each showing an
 * ElectricityGenerationFragment of type 1 whose first argument is true only for the year page. The
 * month and year rows act as a second switch. setNowMonthValue and setNowYearValue recolour the
 * labels, toggle the status markers and rewrite the heading. They are called from the indicator's
 * page-change listener when the page changes and from onclick when a row is tapped, and onclick
 * then moves the pager, so both controls stay in step. onCreateView binds the views with
 * ButterKnife and keeps the Unbinder that onDestroyView releases.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.loadmonitor;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.generation.ElectricityGenerationFragment;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 当月/当年负荷监测fragment
 */
public class LoadMonitorFragment extends HttpFragment {

    /**
     * Index 0 is the month page and index 1 the year page; the switch in the page listener,
     * onclick and getFragmentForPage all rely on this order.
     */
    private String[] titles = new String[]{"当月","当年"};
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    MyAdapter adapter;
    @BindView(R.id.ll_now_month)
    LinearLayout ll_now_month;
    @BindView(R.id.tv_now_month)
    TextView tv_now_month;
    @BindView(R.id.tv_now_month_status)
    TextView tv_now_month_status;
    @BindView(R.id.ll_now_year)
    LinearLayout ll_now_year;
    @BindView(R.id.tv_now_year)
    TextView tv_now_year;
    @BindView(R.id.tv_now_year_status)
    TextView tv_now_year_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.vp_generation)
    ViewPager vpGeneration;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    /**
     * This is set in onCreateView and used in onDestroyView; it stays null if onCreateView has not
     * run.
     */
    Unbinder unbinder;
    private int unSelectTextColor;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_generation;
    }

    @Override
    protected void initView() {
        // The first page shown is index 0, so the month state is applied before any page-change
        // event fires.
        setNowMonthValue();

        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        // These are the same size rules as the daily forecast screen: height is reduced by
        // dip2px(16), and width is reduced by dip2px(6) and then increased by 20 px.
        scrollIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(getActivity(), 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }
        });
        unSelectTextColor = Color.WHITE;
        scrollIndicatorView.setOnTransitionListener(
                new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        scrollIndicatorView.setSplitAuto(false);
        // ViewPager raises a limit below 1 to 1, so with two tabs the other page is kept alive as
        // well.
        vpGeneration.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpGeneration);
        inflate = LayoutInflater.from(getActivity());
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        // Swiping or tapping an indicator tab reaches the summary rows only through this listener.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Only indices 0 and 1 exist, so no other case is needed.
                switch (currentItem) {
                    case 0:
                        setNowMonthValue();
                        break;
                    case 1:
                        setNowYearValue();
                        break;
                }
            }
        });
    }

    /**
     * The month label is highlighted and the year label greyed, and the month status marker is
     * shown while the year marker is hidden.
     */
    public void setNowMonthValue() {

        tv_now_month.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tv_now_year.setTextColor(getResources().getColor(R.color.gray_text));

        tv_now_month_status.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden marker's space, so the rows do not shift
        // when the selection flips.
        tv_now_year_status.setVisibility(View.INVISIBLE);

        tv_status.setText("当月负荷监测");
    }

    public void setNowYearValue() {
        tv_now_month.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_year.setTextColor(getResources().getColor(R.color.colorTitleBlue));

        // This mirrors setNowMonthValue, so exactly one marker is visible after either call.
        tv_now_month_status.setVisibility(View.INVISIBLE);
        tv_now_year_status.setVisibility(View.VISIBLE);
        tv_status.setText("当年负荷监测");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (adapter!=null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each row click updates the labels first and then moves the pager to the matching index, 0
     * for month and 1 for year.
     */
    @OnClick({R.id.ll_now_month,
            R.id.ll_now_year})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_now_month:
                setNowMonthValue();
                vpGeneration.setCurrentItem(0);
                break;
            case R.id.ll_now_year:
                setNowYearValue();
                vpGeneration.setCurrentItem(1);
                break;
        }
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {

            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Position 1, the year tab, passes true and position 0 passes false; the second
            // argument is 1 here, where the daily forecast screen passes 2.
            return ElectricityGenerationFragment.newInstance(position == 1, 1);
        }
        @Override
        public int getItemPosition(Object object)
        {
            // With POSITION_NONE, the notifyDataSetChanged call in onHiddenChanged recreates both
            // pages instead of reusing them.
            return PagerAdapter.POSITION_NONE;
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the root view, and ButterKnife then binds this fragment's fields
        // and click handlers to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind instantiates LoadMonitorFragment_ViewBinding, which fills the fields
        // and attaches the row click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields and removes the row listeners. Calling it a second time on
        // the same Unbinder throws IllegalStateException.
        unbinder.unbind();
    }

}
