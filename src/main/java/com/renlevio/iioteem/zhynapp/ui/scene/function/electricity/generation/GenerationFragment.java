/*
 * Hosts a two-page pager of generation charts, one for the current month and one for the current
 * year, with a tab indicator and a pair of header rows that both select the page. Each page is an
 * ElectricityGenerationFragment in mode 0, whose yearly flag is true only for page 1.
 * setNowMonthValue or setNowYearValue sets the header styling and status text. Either is reached
 * from a header tap, a page change, or initView, which starts on the month state. Views are bound
 * in onCreateView and released in onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.generation;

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
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class GenerationFragment extends HttpFragment {

    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.vp_generation)
    ViewPager vpGeneration;
    Unbinder unbinder;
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
    private IndicatorViewPager indicatorViewPager;

    private LayoutInflater inflate;
    /**
     * Tab titles. Their count is the page count, and index 0 is the month page and index 1 the
     * year page, matching getFragmentForPage.
     */
    private String[] titles = {"当月", "当年"};
    MyAdapter adapter;
    private int unSelectTextColor;

    @Override
    protected void initView() {
        setNowMonthValue();
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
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
        // Selected tab text uses the title blue and unselected tabs use white.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        scrollIndicatorView.setSplitAuto(false);
        vpGeneration.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpGeneration);
        inflate = LayoutInflater.from(getActivity());
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        // The second argument chooses the header state: 0 for month, 1 for year; other values
        // leave the header unchanged.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int i, int i1) {
                switch (i1) {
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
     * Highlights the month header, shows its marker, hides the year marker and sets the month
     * status text; setNowYearValue does the mirror image.
     */
    public void setNowMonthValue() {
        tv_now_month.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tv_now_year.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_month_status.setVisibility(View.VISIBLE);
        tv_now_year_status.setVisibility(View.INVISIBLE);
        tv_status.setText("当月发电量监测");
    }

    public void setNowYearValue() {
        tv_now_month.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_year.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tv_now_month_status.setVisibility(View.INVISIBLE);
        tv_now_year_status.setVisibility(View.VISIBLE);
        tv_status.setText("当年发电量监测");
    }

    /**
     * A header tap updates the header and then moves the pager. If the page changes, the
     * page-change listener runs the same setter again with the same result.
     */
    @OnClick({R.id.ll_now_month, R.id.ll_now_year})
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

    /**
     * notifyDataSetChanged, together with getItemPosition returning POSITION_NONE, makes the
     * ViewPager treat every current page as gone and rebuild the pages. The null check covers a
     * show before initView has created the adapter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The view built by the base class is bound here, and the Unbinder is kept for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so no code may use them after this point.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_generation;
    }

    /**
     * Supplies tab views and page fragments to the indicator pager, with titles as the single
     * source of the page count.
     */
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
            int dip10 = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(dip10, 0, dip10, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return ElectricityGenerationFragment.newInstance(position == 1,0);
        }

        @Override
        public int getItemPosition(Object object) {
            //这个方法用来表示是否更新.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
