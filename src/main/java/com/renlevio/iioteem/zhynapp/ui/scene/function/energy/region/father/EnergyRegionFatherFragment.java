/*
 * Shows the energy-by-region screen as a scrollable strip of tabs over a ViewPager, one
 * RegionFragment page per entry in mTabList. initView builds the indicator and the shared adapter
 * and then calls initData, which asks the EnergyPresenter for the "region" tab set; getAreaTab
 * fills mTabList and keeps the parent list, while onError and onEmpty show retry states that call
 * initData again. Tapping the arrow opens a list of the current tabs to jump to one. Tapping the
 * "all" area opens a parent chooser that swaps mTabList for either the full child list or one
 * parent's own tabs. Each data change ends in notifyDataSetChanged on the shared adapter, which
 * rebuilds every page.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region.father;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.RegionChooseAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.RegionFatherView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.presenter.EnergyPresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region.RegionFragment;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.EnvirTitlePopWindow;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.RegionChoosePopWindow;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 能源->按区域->子结点tab
 * PackgeName : com.renlevio.iioteem.zhynapp.ui.scene.function.energy.region.father
 */
public class EnergyRegionFatherFragment extends HttpFragment implements RegionFatherView {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.energy_region_father_vp)
    ViewPager mViewPager;
    @BindView(R.id.energy_region_father_indicator)
    ScrollIndicatorView mIndicatorView;
    @BindView(R.id.energy_region_father_loading_view)
    LoadingLayout mLoadingLayout;

    /**
     * Arrow icon that points up while the tab popup is open and is set back down when the popup is
     * dismissed.
     */
    @BindView(R.id.energy_region_father_iv)
    ImageView ivArrow;
    @BindView(R.id.energy_region_father_all_tv)
    TextView tvAll;
    /**
     * The "all" area that opens the parent chooser; getHeight below keeps its height equal to the
     * indicator bar, and it is hidden once a specific parent is chosen.
     */
    @BindView(R.id.energy_region_father_all_ll)
    LinearLayout llAll;

    private LayoutInflater inflate;

    private String mParam1;
    private String mParam2;
    private EnergyPresenter<RegionFatherView> mPresenter;
    //颜色
    private int unSelectTextColor;
    private IndicatorViewPager indicatorViewPager;
    MyAdapter adapter;
    /**
     * Parent nodes from the presenter; an index in the chooser is an index into this list, and
     * index 0 means show all tabs.
     */
    private List<EnergyTabModel.TabListBean> mTabLists;
    /**
     * Child list from the latest getAreaTab, used to restore the full tab set when the chooser
     * picks index 0.
     */
    private List<EnergyTabModel.TabListBean.ChildrenBean> mTabListCopy;
    /**
     * Tabs currently shown; the adapter reads count, titles and page arguments from it, so it must
     * be updated before notifyDataSetChanged is called.
     */
    private List<EnergyTabModel.TabListBean.ChildrenBean> mTabList;

    private EnergyTabModel.TabListBean.ChildrenBean chooseBean;
    /**
     * Index last picked in the parent chooser; it starts at 0, which matches the full list that
     * getAreaTab loads.
     */
    private int fatherPosition;

    public EnergyRegionFatherFragment() {
    }

    /**
     * Stores both strings in the arguments Bundle so they are restored when the system re-creates
     * the fragment.
     */
    public static EnergyRegionFatherFragment newInstance(String param1, String param2) {
        EnergyRegionFatherFragment fragment = new EnergyRegionFatherFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_region_father;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        //初始化Presenter
        mPresenter = new EnergyPresenter<>();
        // The presenter must exist before initData runs, because initData calls it directly.
        mPresenter.attachView(this);

        // Created here so getCount returns 0 instead of failing before any data arrives.
        mTabList = new ArrayList<>();
        mTabLists = new ArrayList<>();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the tabs when the fragment is shown again; adapter is still null if the view
        // has not been built yet.
        if (!hidden && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        mIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        // The drawable is drawn centred behind the selected tab; its size comes from the two
        // overrides below.
        mIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // The bar is the tab height minus 21dp: for a 150px tab at a density where 21dp is
                // 63px it is 87px, and the same height is applied to llAll so the "all" area
                // matches the highlight.
                int indicatorHeight = tabHeight - AppUtil.dip2px(getActivity(), 21);
                //动态设置tab area的高度
                ViewGroup.LayoutParams tabLayoutParams = llAll.getLayoutParams();
                tabLayoutParams.height = indicatorHeight;
                llAll.setLayoutParams(tabLayoutParams);
                return indicatorHeight;
            }

            @Override
            public int getWidth(int tabWidth) {
                // For a 200px tab where 6dp is 18px the bar is 200 - 18 + 20 = 202px, so it can be
                // slightly wider than the tab.
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }
        });

        unSelectTextColor = Color.WHITE;
        // The selected tab's text takes the theme color and all other tabs stay white.
        mIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getThemeColor(), unSelectTextColor));
        //适配为合适的宽度
        mIndicatorView.setSplitAuto(false);
        //防止viewpager页面数量过多
        mViewPager.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        inflate = LayoutInflater.from(getActivity());
        // The child fragment manager makes the page fragments belong to this fragment.
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);

        //显示loading状态
        mLoadingLayout.showLoading();
        //获取数据
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            // Detaching stops the presenter from holding this fragment after it is destroyed.
            mPresenter.detachView();
        }
        mPresenter = null;
    }

    @Override
    public void onError(String message) {
        //显示error状态
        mLoadingLayout.showState();
        // The listener is set again on each error; tapping it repeats the same request.
        mLoadingLayout.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载
                initData();
            }
        });
    }

    @Override
    public void onEmpty() {
        //显示empty状态
        mLoadingLayout.showEmpty();
        mLoadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载
                initData();
            }
        });
    }

    @Override
    public void getAreaTab(List<EnergyTabModel.TabListBean.ChildrenBean> childrenBeanList, List<EnergyTabModel.TabListBean> tabLists) {
        // Clearing first makes a repeated load replace the tabs instead of appending to them.
        mTabList.clear();
        mLoadingLayout.showContent();

        mTabList.addAll(childrenBeanList);
        //复制一份用于筛选
        mTabListCopy = childrenBeanList;
        mTabLists = tabLists;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getEquipTab(List<EnergyTabModel.TabListBean.ChildrenBean> listBeans) {

    }

    /**
     * 设置父tab的样式为PopupListMenu
     */
    private void initPopupWindow() {
        List<String> datas = new ArrayList<>();
        // Titles are taken from mTabList in order, so a popup index equals a page index.
        for (EnergyTabModel.TabListBean.ChildrenBean tabBean : mTabList) {
            datas.add(tabBean.getText());
        }
        final EnvirTitlePopWindow _mPopup = new EnvirTitlePopWindow(getActivity(), ivArrow, datas);
        //点击事件监听
        _mPopup.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
            @Override
            public void clickTag(int position, Tag tag) {
                _mPopup.dismiss();
                //用户点解比较后的tab，viewpager应该跳到相应页面，而不是第一个页面
                mIndicatorView.setCurrentItem(position);
                // The indicator and the pager are both moved to the same index so the highlight
                // and the page agree.
                mViewPager.setCurrentItem(position);
            }
        });
        //解决图标问题
        _mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the down arrow however the popup closes, pairing with the up arrow set
                // in onClick.
                ivArrow.setImageResource(R.mipmap.arrow_bottom_white);
            }
        });
    }

    private void showPop(View v) {
        RegionChooseAdapter adapter = new RegionChooseAdapter();
        adapter.setNewData(mTabLists);
        final RegionChoosePopWindow _pop = new RegionChoosePopWindow(getContext(), v, adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                // Picking the current choice skips the rebuild, so the first pick of index 0 only
                // dismisses the popup.
                if (fatherPosition != position) {
                    // Index 0 restores the full child list and shows llAll; any other index hides
                    // llAll and shows only that parent's tabs.
                    if (position == 0) {
                        llAll.setVisibility(View.VISIBLE);
                        mTabList.clear();
                        mTabList.addAll(mTabListCopy);
                    } else {
                        llAll.setVisibility(View.GONE);
                        initSecondTabs(position);
                    }
                    fatherPosition = position;
                    // The qualified name is needed because the local RegionChooseAdapter named
                    // adapter shadows the field; this refreshes the pager adapter.
                    EnergyRegionFatherFragment.this.adapter.notifyDataSetChanged();
                }

                _pop.dismiss();
            }
        });
    }

    /**
     * Builds the tabs for one parent: first a tab made from the parent itself, then its children,
     * so a parent with 3 children gives 4 tabs with the parent at index 0. The parent's
     * getParent() and getChildren() must not be null.
     */
    private void initSecondTabs(int position) {
        List<EnergyTabModel.TabListBean.ChildrenBean> childrenBeanList = new ArrayList<>();
        EnergyTabModel.TabListBean tabListBean = mTabLists.get(position);
        EnergyTabModel.TabListBean.ChildrenBean childrenBean = new EnergyTabModel.TabListBean.ChildrenBean();
        childrenBean.setId(tabListBean.getId());
        childrenBean.setText(tabListBean.getText());
        childrenBean.setEntityId(tabListBean.getEntityId());
        childrenBean.setClassName(tabListBean.getClassName());
        childrenBean.setBuro(tabListBean.getBuro());
        childrenBean.setSubBuro(tabListBean.getSubBuro());
        childrenBean.setType(tabListBean.getType());
        childrenBean.setTreeviewNodeId(tabListBean.getTreeviewNodeId());
        // sjClassName comes from the class name of the parent's own parent.
        childrenBean.setSjClassName(tabListBean.getParent().getClassName());

        childrenBeanList.add(childrenBean);
        List<EnergyTabModel.TabListBean.ChildrenBean> temps = tabListBean.getChildren();

        for (int i = 0; i < temps.size(); i++) {
            childrenBeanList.add(temps.get(i));
        }
        // The field is replaced rather than edited, so mTabListCopy is untouched; the caller must
        // still call notifyDataSetChanged.
        this.mTabList = childrenBeanList;
    }

    /**
     * tab adapter
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * The page count follows mTabList, so swapping the list and notifying changes how many
         * pages exist.
         */
        @Override
        public int getCount() {
            return mTabList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when given; the root of tab_top must be a TextView because of the
            // cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(mTabList.get(position).getText());
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as removed on notify, so all
            // fragments are recreated from the current mTabList rather than keeping stale pages.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The page index is passed as a string, for example "2" for the third tab.
            return RegionFragment.newInstance(mTabList.get(position), position + "");
        }
    }

    @OnClick({R.id.energy_region_father_iv, R.id.energy_region_father_all_ll})
    public void onClick(View view) {
        // Both views listed in @OnClick arrive here and are told apart by id.
        switch (view.getId()) {
            case R.id.energy_region_father_iv:
                //修改图标
                ivArrow.setImageResource(R.mipmap.arrow_top_white);
                //创建一个PopupListMenu
                initPopupWindow();
                break;
            case R.id.energy_region_father_all_ll:
                showPop(llAll);
                break;
        }
    }

    private void initData() {
        // Showing loading here as well means retries from the error and empty states also show the
        // loading view.
        mLoadingLayout.showLoading();
        // Asks the presenter for the "region" tab set.
        mPresenter.getTabData("region");
    }
}
