/*
 * Shows a two-page pager of DroughtFloodItemFragment pages under a scrolling tab strip, next to a
 * pair of month/year header views that mirror which page is current. initView styles the tab
 * strip, joins it to the ViewPager through an IndicatorViewPager with the inner adapter, and
 * registers a page-change listener. Page changes call setNowMonthValue or setNowYearValue to
 * restyle the headers. Header taps restyle and also move the pager, so both routes keep headers
 * and page in step. The adapter reads the shared titles array for its page count and tab labels.
 * When the fragment is shown again after being hidden, the adapter is notified so the pager
 * rebuilds its pages.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class DroughtFloodFragment extends HttpFragment {

    @BindView(R.id.vp_energ_ranking)
    ViewPager vp_energ_ranking;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;

    /**
     * Text color for tabs that are not selected; set to white in initView before it is passed to
     * the transition listener.
     */
    private int unSelectTextColor;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Created in initView before the adapter is attached, because getViewForTab inflates each tab
     * with it.
     */
    private LayoutInflater inflate;

    /**
     * Its length is the page count, so index 0 is the month page and 1 the year page, matching the
     * cases in the page-change listener and in onclick.
     */
    private String[] titles = {"当月","当年"};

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

    /**
     * Null until initView runs, which is why onHiddenChanged checks it before use.
     */
    MyAdapter adapter;

    @Override
    protected int getLayoutId() {
        // Same layout as EnergRankingFragment, so that layout must contain every view ID bound in
        // this class.
        return R.layout.fragment_energ_ranking;
    }

    @Override
    protected void initView() {
        // Marks the month header as selected up front, matching page 0, which the pager shows
        // first.
        setNowMonthValue();
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        // The selected tab gets this drawable behind it, sized from the tab: height minus
        // dip2px(16), width minus dip2px(6) plus 20 px; e.g. if dip2px returns 12 for 6, a 100 px
        // tab gets a 108 px bar.
        scrollIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND){
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(getActivity(),16) ;
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(),6) + 20;
            }
        });

        unSelectTextColor = Color.WHITE;
        // Selected tab text uses colorTitleBlue and unselected text uses white.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        scrollIndicatorView.setSplitAuto(false);

        vp_energ_ranking.setOffscreenPageLimit(0);

        // The indicator must exist before setAdapter, which supplies both tab views and page
        // fragments.
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vp_energ_ranking);
        inflate = LayoutInflater.from(getActivity());
        // The child fragment manager makes the page fragments belong to this fragment, not to the
        // activity.
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);

        // Fires when the current page changes; only indices 0 and 1 change the headers, and those
        // are the only pages while titles has two entries.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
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
     * INVISIBLE rather than GONE keeps the hidden status marker's space, so the headers do not
     * shift when switching.
     */
    public void setNowMonthValue(){
        tv_now_month.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tv_now_year.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_month_status.setVisibility(View.VISIBLE);
        tv_now_year_status.setVisibility(View.INVISIBLE);
    }

    public void setNowYearValue(){
        tv_now_month.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_year.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tv_now_month_status.setVisibility(View.INVISIBLE);
        tv_now_year_status.setVisibility(View.VISIBLE);
    }

    /**
     * Restyles the headers first, then moves the pager. setCurrentItem can also trigger the
     * page-change listener, which calls the same setter again with the same result.
     */
    @OnClick({R.id.ll_now_month,R.id.ll_now_year})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ll_now_month:
                setNowMonthValue();
                vp_energ_ranking.setCurrentItem(0);
                break;
            case R.id.ll_now_year:
                setNowYearValue();
                vp_energ_ranking.setCurrentItem(1);
                break;
            default:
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
            // Reuses a recycled tab view when one is given; tab_top's root view must be a TextView
            // for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside titles; for positions 0 and 1 it is the position
            // itself.
            textView.setText(titles[position % titles.length]);
            int paddingLeftRight = AppUtil.dip2px(getActivity(),10);
            textView.setPadding(paddingLeftRight,0, paddingLeftRight, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int i) {
            // Each call builds a new page fragment that receives its index as an argument.
            return DroughtFloodItemFragment.newInstance(i);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged discard the existing pages and request
            // fresh ones from getFragmentForPage.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Only when the fragment becomes visible and initView has already created the adapter are the
     * pages rebuilt.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
