/*
 * Shows a device tab strip over a ViewPager with one EnergyEquipmentListItemFragment per entry,
 * plus a "more" button that opens a popup of all tab titles. initView sets up the indicator and
 * adapter and calls initData, which attaches a new EnergyPresenter and requests tabs with the key
 * "device". The reply comes back through getEquipTab, onError or onEmpty, and getEquipTab replaces
 * mTabList, rebuilds the pages and wires the popup to the new titles. The fragment binds its own
 * views with ButterKnife in onCreateView and releases them in onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.equipment;

import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.RegionFatherView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.presenter.EnergyPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.EnvirTitlePopWindow;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EnergyEquipmentFragment extends ViewPagerFragment implements RegionFatherView {
    @BindView(R.id.vp_energy_equipment)
    ViewPager vpEnergyEquipment;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_simple)
    LinearLayout llSimple;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;

    public int unSelectTextColor;
    public IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Created lazily in initView and kept across view recreation; the adapter reads it directly,
     * so it must exist before the adapter is set.
     */
    private List<EnergyTabModel.TabListBean.ChildrenBean> mTabList;
    private EnvirTitlePopWindow envirTitlePopWindow;

    /**
     * Assigned only when onCreateView gets a non-null root view; onDestroyView unbinds it.
     */
    Unbinder unbinder;
    private MyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_equipment;
    }

    @Override
    protected void initView() {

        // The null check keeps earlier tab data when initView runs again for a rebuilt view.
        if (mTabList == null) {
            mTabList = new ArrayList<>();
        }

        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        // The highlight bar is tab height minus AppUtil.dip2px(21) and tab width minus
        // AppUtil.dip2px(6) plus a raw 20; requireNonNull makes a call without an attached
        // activity throw here at once.
        scrollIndicatorView.setScrollBar(new DrawableBar(Objects.requireNonNull(getActivity()), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(Objects.requireNonNull(getActivity()), 21);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(Objects.requireNonNull(getActivity()), 6) + 20;
            }
        });
        unSelectTextColor = Color.WHITE;
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getThemeColor(), unSelectTextColor));
        scrollIndicatorView.setSplitAuto(false);

        vpEnergyEquipment.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpEnergyEquipment);
        inflate = LayoutInflater.from(getActivity());
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);

        initData();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            // Binds the @BindView fields against the root view that the superclass returns.
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Has no null check, so it relies on initView creating mTabList before the adapter.
            return mTabList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            EnergyTabModel.TabListBean.ChildrenBean bean = mTabList.get(position);
            textView.setText(bean.getText());

            int padding = AppUtil.dip2px(Objects.requireNonNull(getActivity()), 10);
            textView.setPadding(padding, 0, padding, 0);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each page gets its own tab entry and its index.
            EnergyEquipmentListItemFragment mfragment = EnergyEquipmentListItemFragment.newInstance(mTabList.get(position), position);
            return mfragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notify recreate all pages from mTabList.
            return PagerAdapter.POSITION_NONE;
        }
    }

    private void initData() {

        loadingView.showLoading();

        // Each call, including retries from the error and empty states, creates and attaches a
        // fresh presenter that is held only in this local.
        EnergyPresenter presenter = new EnergyPresenter();
        presenter.attachView(this);
        presenter.getTabData("device");
    }

    @Override
    public void getAreaTab(List<EnergyTabModel.TabListBean.ChildrenBean> mList, List<EnergyTabModel.TabListBean> sList) {

    }

    @Override
    public void getEquipTab(List<EnergyTabModel.TabListBean.ChildrenBean> mList) {

        // Clearing before addAll makes a reload replace the tabs; mList must be non-null.
        mTabList.clear();

        loadingView.showContent();
        mTabList.addAll(mList);
        adapter.notifyDataSetChanged();

        // Titles are copied in tab order, so a tag's position in the popup is also the page index
        // used below.
        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < mTabList.size(); i++) {
            titles.add(mTabList.get(i).getText());
        }

        // This class sets the listener only after data arrives and replaces it on each load, so
        // the popup always lists the current titles.
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow points up while the popup is open; both the tag click and the dismiss
                // listener set it back down.
                ivMore.setImageResource(R.mipmap.arrow_top_white);
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), rlMore, titles, getThemeColor());
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMore.setImageResource(R.mipmap.arrow_bottom_white);
                        }

                        // The indicator and the pager are both moved so the strip and the page
                        // stay on the chosen tab.
                        scrollIndicatorView.setCurrentItem(position);
                        vpEnergyEquipment.setCurrentItem(position);
                    }
                });
                envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivMore.setImageResource(R.mipmap.arrow_bottom_white);
                    }
                });
            }
        });

    }

    @Override
    public void onError(String error) {
        // Tapping the error state runs initData again with a new presenter.
        loadingView.showState();
        loadingView.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void onEmpty() {
        // Unlike EnergyEquipment2Fragment, the empty state here also retries on tap.
        loadingView.showEmpty();
        loadingView.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }



}
