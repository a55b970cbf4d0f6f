/*
 * Shows a two-page pager of EnergRankingItemFragment pages under a scrolling tab strip, beside
 * month and year header views that track the current page. initView styles the strip, joins it to
 * the ViewPager through an IndicatorViewPager and the inner adapter, and listens for page changes
 * to restyle the headers. Header taps restyle the headers and move the pager themselves, so
 * headers and page agree whichever control is used. The adapter draws its count and tab labels
 * from titles. Each time the fragment is shown again after being hidden, the adapter is notified
 * so its pages are rebuilt.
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

public class EnergRankingFragment extends HttpFragment {

    @BindView(R.id.vp_energ_ranking)
    ViewPager vp_energ_ranking;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;

    /**
     * Unselected tab text color, fixed to white in initView.
     */
    private int unSelectTextColor;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Must be created before the adapter is attached, since getViewForTab inflates tabs with it.
     */
    private LayoutInflater inflate;

    /**
     * Two labels; the array length sets the page count, so page 0 is the month page and page 1 the
     * year page, as the switch cases assume.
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
     * Stays null until initView, hence the null check in onHiddenChanged.
     */
    MyAdapter adapter;

    @Override
    protected int getLayoutId() {
        // Shares this layout with DroughtFloodFragment, so it must hold every view ID bound here.
        return R.layout.fragment_energ_ranking;
    }

    @Override
    protected void initView() {
        // Selects the month header at start, since the pager opens on page 0.
        setNowMonthValue();
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        // The highlight drawable sits behind the selected tab: height is the tab height minus
        // dip2px(16), width is the tab width minus dip2px(6) plus 20 px, e.g. 100 - 12 + 20 = 108
        // px when dip2px gives 12.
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
        // colorTitleBlue for the selected tab text, white for the rest.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        scrollIndicatorView.setSplitAuto(false);

        vp_energ_ranking.setOffscreenPageLimit(0);

        // Created before setAdapter, which gives the indicator its tabs and the pager its pages.
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vp_energ_ranking);
        inflate = LayoutInflater.from(getActivity());
        // Page fragments go to the child fragment manager, tying them to this fragment's
        // lifecycle.
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);

        // Runs whenever the current page changes; only indices 0 and 1 have header states.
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
     * INVISIBLE keeps the year marker's space reserved so the header row does not move.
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
     * Updates the headers, then switches the page; the resulting page change may call the same
     * setter again, which leaves the same state.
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
            // A recycled view is reused if supplied; the cast below needs tab_top's root to be a
            // TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // Modulo keeps the lookup within titles; positions 0 and 1 map to themselves.
            textView.setText(titles[position % titles.length]);
            int paddingLeftRight = AppUtil.dip2px(getActivity(),10);
            textView.setPadding(paddingLeftRight,0, paddingLeftRight, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int i) {
            // A new item fragment per call, carrying its page index in its arguments.
            return EnergRankingItemFragment.newInstance(i);
        }

        @Override
        public int getItemPosition(Object object) {
            // With POSITION_NONE, notifyDataSetChanged drops all current pages and fetches new
            // ones.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Rebuilds the pages only when becoming visible and only once initView has created the
     * adapter.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
