/*
 * Shows a scrolling tab strip above a ViewPager; each page is an EnergyOverallListItemFragment
 * that is told its index through its arguments. initView styles the strip, with a sized slider
 * drawable and white or teal tab text, and links the strip and pager through IndicatorViewPager.
 * It then sets the adapter. initView reads the @BindView fields, so the binding done in
 * onCreateView must have happened before it runs. The titles array sets the page count, and when
 * the fragment is shown again the adapter is refreshed so its pages are rebuilt.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.overall;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.Objects;

public class EnergyOverallFragment extends ViewPagerFragment{
    /**
     * Set only when the base class returned a view; onDestroyView uses it to clear the bound
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.vp_energy_overall)
    ViewPager vpEnergyOverall;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    /**
     * Passed to the transition listener as the text colour of tabs that are not selected.
     */
    public int unSelectTextColor;
    private MyAdapter adapter;
    public IndicatorViewPager indicatorViewPager;
    /**
     * Its length is the tab and page count; with one entry there is one tab and one page.
     */
    private String titles[] = {"日"};
    /**
     * Created in initView and used by the adapter to inflate tab views, so tabs cannot be built
     * before initView runs.
     */
    private LayoutInflater inflate;

    @Override
    protected void initView() {
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        scrollIndicatorView.setScrollBar(new DrawableBar(Objects.requireNonNull(getActivity()), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {

            // The bar is shorter than the tab by AppUtil.dip2px of 21. If that returns 42, a 120
            // px tab gets a 78 px bar.
            @Override
            public int getHeight(int tabHeight) {
                // 获取滑块高度 , tabHeight是Item的高度
                return tabHeight - AppUtil.dip2px(Objects.requireNonNull(getActivity()), 21);
            }

            // Subtracts dip2px of 6 and adds 20 px. If dip2px returns 12, a 200 px tab gets a 208
            // px bar, wider than the tab.
            @Override
            public int getWidth(int tabWidth) {
                // 获取滑块宽度 , tabWidth是Item的宽度
               return tabWidth - AppUtil.dip2px(Objects.requireNonNull(getActivity()), 6) + 20;
            }
        });
        unSelectTextColor = Color.WHITE;
        // The listener shifts tab text between the teal selected colour and white as the pager
        // scrolls.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#12B8C2"), unSelectTextColor));
        scrollIndicatorView.setSplitAuto(false);
        // ViewPager raises limits below 1 to 1, so the neighbouring pages are still kept alive.
        vpEnergyOverall.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpEnergyOverall);
        // Must exist before setAdapter, because the indicator may ask the adapter for tab views
        // right away.
        inflate = LayoutInflater.from(getActivity());
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class may return null, in which case binding is skipped and unbinder stays
        // null.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_overall;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the bound views are released only once the base teardown is done;
        // the binding throws if unbound twice.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Because getItemPosition returns POSITION_NONE, this makes the pager treat every page as
        // stale and remove and re-add it each time the fragment is shown.
        if (!hidden && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Supplies the tab views for the strip and the page fragments for the pager, both indexed by
     * position.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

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
            // Adds equal left and right padding of dip2px of 10 and no vertical padding.
            int padding = AppUtil.dip2px(Objects.requireNonNull(getActivity()), 10);
            textView.setPadding(padding, 0, padding, 0);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Builds a new page on each call; the page has to read its index under the same
            // "intent_int_index" key.
            EnergyOverallListItemFragment fragment = new EnergyOverallListItemFragment();
            Bundle bd = new Bundle();
            bd.putInt("intent_int_index", position);
            fragment.setArguments(bd);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, so notifyDataSetChanged in onHiddenChanged makes the
            // pager remove and re-create pages rather than keep them.
            return FragmentPagerAdapter.POSITION_NONE;
        }
    }
}
