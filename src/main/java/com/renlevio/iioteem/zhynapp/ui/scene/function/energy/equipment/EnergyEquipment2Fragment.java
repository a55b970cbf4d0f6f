/*
 * Loads a tab tree from EnergyPresenter with the key "equipment" and shows the matching top-level
 * entries as a scrolling tab strip over a ViewPager of EnergyEquipmentListItem2Fragment pages.
 * onCreate attaches the presenter. initView then builds the indicator and adapter and starts the
 * request, and the presenter answers through getEnergyTabModel, onError or onEmpty.
 * getEnergyTabModel fills two lists in step: mTabList holds flat copies used for tab titles, and
 * tabList holds the source entries used to build pages. Because the adapter reports every page as
 * POSITION_NONE, each notify rebuilds all pages from the current lists.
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
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnergyTabModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.interfaces.EnergyElectricView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.energy.presenter.EnergyPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 能效管理Fragment ，和
 * 中间适配器EnergyEquipmentListItem2Fragment 一块使用
 */
public class EnergyEquipment2Fragment extends HttpFragment implements EnergyElectricView {

    @BindView(R.id.energy_region_father_vp)
    ViewPager mViewPager;
    @BindView(R.id.energy_region_father_indicator)
    ScrollIndicatorView mIndicatorView;
    @BindView(R.id.energy_region_father_loading_view)
    LoadingLayout mLoadingLayout;
    /**
     * Set in initView and used by the adapter to inflate tab views, so tab views can only be built
     * after initView has run.
     */
    private LayoutInflater inflate;
    private int unSelectTextColor;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Flat copies shown as tab titles, kept index-aligned with tabList, which the adapter reads at
     * the same position to build the page.
     */
    private List<EnergyTabModel.TabListBean.ChildrenBean> mTabList = new ArrayList<>();
    /**
     * Source entries behind each tab; getFragmentForPage reads class name, children and parent
     * from here.
     */
    List<EnergyTabModel.TabListBean> tabList = new ArrayList<>();


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private EnergyPresenter mPresenter;
    MyAdapter adapter;

    public EnergyEquipment2Fragment() {
        // Required empty public constructor
    }

    public static EnergyEquipment2Fragment newInstance(String param1, String param2) {
        EnergyEquipment2Fragment fragment = new EnergyEquipment2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The presenter is created once per fragment instance and outlives view recreation;
        // onDestroy detaches it and clears the reference.
        mPresenter = new EnergyPresenter();
        mPresenter.attachView(this);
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
        // On the first creation the adapter is still null, so this only acts when the view is
        // rebuilt for an instance that already ran initView, and the notify makes the pager
        // recreate its pages.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        mIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        // The highlight bar drawn behind the selected tab is sized from that tab: height minus
        // AppUtil.dip2px(21), and width minus AppUtil.dip2px(6) plus a raw 20, so it follows tabs
        // whose widths differ by title length.
        mIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(getActivity(), 21);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }
        });
        unSelectTextColor = Color.WHITE;
        // The selected title takes the theme color and the others stay white.
        mIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getThemeColor(), unSelectTextColor));
        mIndicatorView.setSplitAuto(false);

        mViewPager.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        inflate = LayoutInflater.from(getActivity());
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);

        // Loading shows until one of the presenter callbacks swaps it for content, the error state
        // or the empty state.
        mLoadingLayout.showLoading();
        initData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null){
            mPresenter.detachView();
        }
        mPresenter = null;
    }

    @Override
    public void onError(String error) {
        // Tapping the error state runs initData again, which shows loading and repeats the same
        // request.
        mLoadingLayout.showState();
        mLoadingLayout.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void getEnergyTabModel(EnergyTabModel model) {
        mLoadingLayout.showContent();
        // Both lists are cleared first so a reload replaces the tabs rather than appending to
        // them, and the two lists stay the same length.
        mTabList.clear();
        tabList.clear();
        mIndicatorView.setVisibility(View.VISIBLE);
        if (model != null) {
            List<EnergyTabModel.TabListBean> mList = model.getTabList();
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    EnergyTabModel.TabListBean bean = mList.get(i);
                    // Only entries whose class name contains AREA or EQUIP become tabs, and
                    // contains is a substring test. Example: entries AREA with two children, AREA
                    // with none, EQUIP titled "Pump" and OTHER give two tabs, the first area and
                    // "Pump".
                    if (bean.getClassName().contains("AREA") || bean.getClassName().contains("EQUIP")) {
                        EnergyTabModel.TabListBean.ChildrenBean mBean = new EnergyTabModel.TabListBean.ChildrenBean();
                        mBean.setId(bean.getId());
                        mBean.setText(bean.getText());
                        mBean.setEntityId(bean.getEntityId());
                        mBean.setClassName(bean.getClassName());
                        mBean.setBuro(bean.getBuro());
                        mBean.setSubBuro(bean.getSubBuro());
                        mBean.setType(bean.getType());
                        mBean.setTreeviewNodeId(bean.getTreeviewNodeId());
                        // The copy records the parent's class name, so every matching entry is
                        // expected to carry a parent, including those the checks below then drop.
                        mBean.setSjClassName(bean.getParent().getClassName());
                        List<EnergyTabModel.TabListBean.ChildrenBean> mSubList = bean.getChildren();

                        // AREA 仅在有子节点时添加；EQUIP 时排除"摄像头"
                        if (bean.getClassName().contains("AREA")) {
                            if (mSubList != null && mSubList.size() > 0){
                                mTabList.add(mBean);
                                tabList.add(bean);
                            }
                        } else if (bean.getClassName().contains("EQUIP")) {

                            if (!bean.getText().contains("摄像头")) {
                                mTabList.add(mBean);
                                tabList.add(bean);
                            }
                        }

                    }
                }
            }

            // Runs only for a non-null model; it rebuilds the tab strip and, through
            // POSITION_NONE, every page.
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onEmpty(EnergyTabModel model) {
        // Shows the empty state without setting a tap listener, so unlike onError there is no
        // tap-to-reload from here.
        mLoadingLayout.showEmpty();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_intelligent;
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mTabList != null ? mTabList.size() : 0;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            // The root of R.layout.tab_top must be a TextView, or this cast throws.
            TextView textView = (TextView) convertView;
            EnergyTabModel.TabListBean.ChildrenBean bean = mTabList.get(position);
            textView.setText(bean.getText());

            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            EnergyEquipmentListItem2Fragment mfragment;

            // The page kind comes from the source entry at the same index. EQUIP pages get a
            // one-element list holding a copy of the entry itself, and all others get the entry's
            // own children, which the filter required to be non-empty for AREA entries.
            if (tabList.get(position).getClassName().contains("EQUIP")) {
                ArrayList<EnergyTabModel.TabListBean.ChildrenBean> myModel = new ArrayList<>();

                // 添加子列表赋予父控件属性
                EnergyTabModel.TabListBean bean = tabList.get(position);
                EnergyTabModel.TabListBean.ChildrenBean mBean = new EnergyTabModel.TabListBean.ChildrenBean();
                mBean.setId(bean.getId());
                mBean.setText(bean.getText());
                mBean.setEntityId(bean.getEntityId());
                mBean.setClassName(bean.getClassName());
                mBean.setBuro(bean.getBuro());
                mBean.setSubBuro(bean.getSubBuro());
                mBean.setType(bean.getType());
                mBean.setTreeviewNodeId(bean.getTreeviewNodeId());

                mBean.setSjClassName(bean.getParent().getClassName());

                myModel.add(mBean);

                mfragment = EnergyEquipmentListItem2Fragment.newInstance(myModel, position, "EQUIP");
            } else {
                mfragment = EnergyEquipmentListItem2Fragment.newInstance(tabList.get(position).getChildren(), position, "AREA");
            }
            return mfragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged drop and recreate all pages,
            // so no page keeps data from a previous load.
            return PagerAdapter.POSITION_NONE;
        }
    }

    private void initData() {
        mLoadingLayout.showLoading();
        // Needs an attached presenter; the reply arrives in getEnergyTabModel, onError or onEmpty.
        mPresenter.getElectricTabData2(this, "equipment");
    }

}
