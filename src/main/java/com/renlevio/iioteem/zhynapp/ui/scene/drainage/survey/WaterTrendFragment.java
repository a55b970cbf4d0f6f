/*
 * Hosts a two-page ViewPager of WaterTrendItemFragment pages with a scrolling tab strip, a second
 * pair of clickable month and year labels, and a button that opens a tag popup listing names. Each
 * page builds its own list of WaterTrendModel items and posts it on EventBus. onEvent takes names
 * from the first list only, fills titlesList for the popup and shows the first name in tvStatus.
 * The fragment registers with EventBus in initView, before the adapter creates any page, and
 * unregisters in onDestroy. Swiping and tapping both go through setNowMonthValue or
 * setNowYearValue, so the labels follow the current page.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.survey;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.WaterTrendModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.ChargingPilePopWindow;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterTrendFragment extends HttpFragment {
    /**
     * Tab captions, one per page; getCount returns this array's length, so it fixes the page count
     * at two.
     */
    private String[] titles = {"当月", "当年"};
    private LayoutInflater inflate;

    MyAdapter adapter;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.vp_energ_ranking)
    ViewPager vp_energ_ranking;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    private IndicatorViewPager indicatorViewPager;
    private int unSelectTextColor;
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
     * Raw list of names handed to each new popup; it is filled once, by the first onEvent.
     */
    ArrayList titlesList = new ArrayList();

    /**
     * Set after the first event so that later lists, such as the second page's or a rebuilt
     * page's, add no duplicate names.
     */
    boolean flag = false;

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_trend;
    }

    /**
     * 线程模式 执行在 主线程（UI线程）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(List<WaterTrendModel> list) {
        // Both pages post a five-item list; the first event adds five names and the second is
        // skipped, so the popup shows five names, not ten.
        if (!flag){

            if (list != null && list.size() > 0) {
                for (WaterTrendModel model : list) {
                    titlesList.add(model.getName());
                }
                tvStatus.setText(list.get(0).getName());
            }
        }
        // Set even when the list was null or empty, so such an event also ends collection.
        flag = true;
    }

    @Override
    protected void initView() {
        // Must come before the adapter is attached: an EventBus post reaches only subscribers
        // already registered, so a page posting earlier would be lost.
        EventBus.getDefault().register(this);
        // Marks the month label as current to match page 0, which the pager opens on.
        setNowMonthValue();
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        // The slider is drawn as a background behind the selected tab and sized relative to that
        // tab.
        scrollIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // The bar is 16 dp shorter than the tab it sits behind.
                return tabHeight - AppUtil.dip2px(getActivity(), 16.0F);
            }

            @Override
            public int getWidth(int tabWidth) {
                // If dip2px gives 18 for 6 dp, a 200 px tab gets a bar 200 - 18 + 20 = 202 px
                // wide.
                return tabWidth - AppUtil.dip2px(getActivity(), 6.0F) + 20;
            }
        });
        unSelectTextColor = Color.WHITE;
        // While the pager scrolls, selected tab text shifts to colorTitleBlue and unselected text
        // to white.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        scrollIndicatorView.setSplitAuto(false);
        vp_energ_ranking.setOffscreenPageLimit(0);

        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vp_energ_ranking);
        inflate = LayoutInflater.from(getActivity());
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        // Keeps the month and year labels in step when the page changes by swipe or by tab; with
        // two pages only positions 0 and 1 occur.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preSelectPosition, int currentItem) {
                switch (currentItem) {
                    case 0:
                        setNowMonthValue();
                        break;
                    case 1:
                        setNowYearValue();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden status view's space, so the labels do not move
     * when switching.
     */
    public void setNowMonthValue() {
        tv_now_month.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tv_now_year.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_month_status.setVisibility(View.VISIBLE);
        tv_now_year_status.setVisibility(View.INVISIBLE);
    }

    public void setNowYearValue() {
        tv_now_month.setTextColor(getResources().getColor(R.color.gray_text));
        tv_now_year.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tv_now_month_status.setVisibility(View.INVISIBLE);
        tv_now_year_status.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ll_now_month, R.id.ll_now_year, R.id.ll_btn})
    public void onclick(View view) {
        // Labels are updated before setCurrentItem; the page change listener then applies the same
        // state again.
        switch (view.getId()) {
            case R.id.ll_now_month:
                setNowMonthValue();
                vp_energ_ranking.setCurrentItem(0);
                break;
            case R.id.ll_now_year:
                setNowYearValue();
                vp_energ_ranking.setCurrentItem(1);
                break;
            case R.id.ll_btn:
                showPop();
                break;
        }
    }

    /**
     * 展示pop
     */
    private void showPop() {
        // The arrow points up while the popup is open; both the tag click and the dismiss listener
        // turn it back down.
        ivType.setImageResource(R.mipmap.arrow_top_blue);
        // A new popup is built on each click from titlesList, which stays empty until the first
        // onEvent arrives.
        final ChargingPilePopWindow _popWindow = new ChargingPilePopWindow(getActivity(), llBtn,titlesList);
        _popWindow.setOnTagClickListener(new ChargingPilePopWindow.TagClickListener() {
            @Override
            public void clickTag(int index, Tag tag) {
                if (_popWindow != null) {
                    _popWindow.dismiss();
                }
                // The chosen tag's text goes to tvStatus, then the adapter refresh below rebuilds
                // the pages.
                tvStatus.setText(tag.text);
                ivType.setImageResource(R.mipmap.arrow_bottom_blue_img);
                //重置适配器
                adapter.notifyDataSetChanged();
            }
        });
        _popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivType.setImageResource(R.mipmap.arrow_bottom_blue_img);
            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pages are rebuilt each time the fragment becomes visible again; the null check covers a
        // call before initView has created the adapter.
        if (!hidden) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * 适配器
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
                // convertView is reused when the indicator passes one back; the root of tab_top
                // must be a TextView, as the cast below assumes.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // position is 0 or 1 here, so the modulo leaves it unchanged, for example 1 % 2 = 1.
            textView.setText(titles[position % titles.length]);
            int paddingLeftAndRight = AppUtil.dip2px(getActivity(), 10.0F);
            textView.setPadding(paddingLeftAndRight, 0, paddingLeftAndRight, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // A new item fragment is created for each page request and receives its page index.
            return WaterTrendItemFragment.newInstance(position);
        }

        @Override
        public int getItemPosition(Object object) {
            //这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED,
            // 表示数据没变化不用更新.notifyDataChange的时候重新调用getViewForPage
            return PagerAdapter.POSITION_NONE;
        }
    }
}
