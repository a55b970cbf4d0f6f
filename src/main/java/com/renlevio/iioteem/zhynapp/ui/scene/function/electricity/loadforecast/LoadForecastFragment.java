/*
 * Shows the daily load forecast as a one-tab pager whose only page is an
 * ElectricityGenerationFragment built with type 2. initView first hides the month and year rows
 * and sets the heading, then styles the ScrollIndicatorView and joins it to the ViewPager through
 * an IndicatorViewPager backed by MyAdapter. The @BindView fields are filled by
 * LoadForecastFragment_ViewBinding and must be bound before initView touches them. MyAdapter
 * reports every page as POSITION_NONE, so the notifyDataSetChanged call made when the fragment is
 * shown again makes the pager drop its page and build a fresh one.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.loadforecast;

import android.graphics.Color;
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
 * 当日负荷预测fragment
 */
public class LoadForecastFragment extends HttpFragment {

    /**
     * The length of this array is the tab count returned by getCount, so this screen has exactly
     * one tab.
     */
    private String[] titles = new String[]{"当日"};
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
    private int unSelectTextColor;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_generation;
    }

    @Override
    protected void initView() {
        setNowMonthValue();

        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        // The highlight drawable is drawn centred behind the selected tab, with a size derived
        // from the tab's size.
        scrollIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // For example, if dip2px(getActivity(), 16) returns 32, a 100 px tall tab gets a
                // 68 px tall bar.
                return tabHeight - AppUtil.dip2px(getActivity(), 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // For example, if dip2px(getActivity(), 6) returns 12, a 120 px wide tab gets a
                // 128 px bar, which is 8 px wider than the tab.
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }
        });
        unSelectTextColor = Color.WHITE;
        // The selected tab's text turns colorTitleBlue and the unselected tabs stay white.
        scrollIndicatorView.setOnTransitionListener(
                new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        scrollIndicatorView.setSplitAuto(false);
        // ViewPager raises any limit below 1 to its default of 1, so this does not stop
        // neighbouring pages from being kept.
        vpGeneration.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpGeneration);
        inflate = LayoutInflater.from(getActivity());
        // The child fragment manager nests the page fragments inside this fragment, so they follow
        // its lifecycle.
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);
    }

    /**
     * This hides both summary rows and writes the heading, leaving only the pager and tv_status
     * visible.
     */
    public void setNowMonthValue() {

        ll_now_month.setVisibility(View.GONE);
        ll_now_year.setVisibility(View.GONE);

        tv_status.setText("当日负荷预测");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment comes back into view, notifyDataSetChanged together with POSITION_NONE
        // rebuilds the page. The null check covers a call that arrives before initView has created
        // the adapter.
        if (!hidden) {
            if (adapter!=null) {
                adapter.notifyDataSetChanged();
            }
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
            // The modulo keeps the index inside titles; with one title, every position maps to
            // index 0.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // getCount is 1, so only position 0 is requested and the first argument is always
            // false here.
            return ElectricityGenerationFragment.newInstance(position == 1, 2);
        }
        @Override
        public int getItemPosition(Object object)
        {
            // Returning POSITION_NONE for every object makes each notifyDataSetChanged discard and
            // recreate the page fragments.
            return PagerAdapter.POSITION_NONE;
        }

    }
}
