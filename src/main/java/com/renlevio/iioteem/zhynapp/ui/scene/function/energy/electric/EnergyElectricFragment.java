/*
 * Shows energy tabs for a scene: it asks EnergyPresenter for tab data, keeps the usable tabs, and
 * gives each one a page fragment in a ViewPager tied to a scrolling indicator. The presenter
 * answers through getEnergyTabModel, onEmpty or onError. Two lists run in parallel at the same
 * indices. tabList holds the source beans that choose each page's content, and mTabList holds
 * ChildrenBean copies whose text titles the tabs. In the smartHome scene, a synthetic first tab
 * named 总进线 is added for the scene's own data id.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.electric;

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
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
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

public class EnergyElectricFragment extends HttpFragment implements EnergyElectricView {
    /*顶部Tab */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.energy_region_father_indicator)
    ScrollIndicatorView mIndicatorView;
    @BindView(R.id.energy_region_father_loading_view)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.energy_region_father_vp)
    ViewPager mViewPager;
    MyAdapter adapter;
    private int unSelectTextColor;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private String mParam1;
    /**
     * Attached to this view in onCreate, then detached and cleared in onDestroy.
     */
    private String mParam2;private EnergyPresenter mPresenter;
    /**
     * Source beans per tab, index-aligned with mTabList; getFragmentForPage reads class name and
     * children from here.
     */
    List<EnergyTabModel.TabListBean> tabList = new ArrayList<>();
    /**
     * Tab titles; its size is the page count, so both lists must be filled together.
     */
    private List<EnergyTabModel.TabListBean.ChildrenBean> mTabList = new ArrayList<>();

    public EnergyElectricFragment() {
    }

    /**
     * Stores both strings in the arguments bundle, which onCreate reads back.
     */
    public static EnergyElectricFragment newInstance(String param1, String param2) {
        EnergyElectricFragment fragment = new EnergyElectricFragment();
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
        // The presenter reports results back to this fragment through the EnergyElectricView
        // callbacks.
        mPresenter = new EnergyPresenter<EnergyElectricView>();
        mPresenter.attachView(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_energy_intelligent;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the pages when the fragment is shown again.
        if (!hidden&&adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // adapter is still null on first creation, because it is built in initView.
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void initView() {
        mIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        // Selected-tab background drawn behind the text: 21dp shorter than the tab, and 6dp
        // narrower plus 20 raw pixels wider.
        mIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {

            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(getActivity(), 21);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth-AppUtil.dip2px(getActivity(),6)+20;
            }

        });
        unSelectTextColor = Color.WHITE;
        // Selected tab text takes the theme color, and unselected tabs are white.
        mIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getThemeColor(), unSelectTextColor));
        mIndicatorView.setSplitAuto(false);

        mViewPager.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        inflate = LayoutInflater.from(getActivity());
        // The child fragment manager makes page fragments belong to this fragment. The adapter
        // must exist before the presenter callbacks notify it, and the request only starts in
        // initData below.
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        mLoadingLayout.showLoading();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches before clearing so the presenter keeps no reference to this fragment.
        if (mPresenter!=null){
            mPresenter.detachView();
        }
        mPresenter=null;
    }

    @Override
    public void onError(String error) {
        // Shows the state view; tapping it retries the whole tab request.
        mLoadingLayout.showState();
        mLoadingLayout.setStateClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initData();
                    }
                });
    }

    @Override
    public void getEnergyTabModel(EnergyTabModel energyTabModel) {
        // Rebuilds both lists from scratch and shows the indicator. A null model returns early
        // with both lists emptied and no notify.
        mLoadingLayout.showContent();
        mTabList.clear();
        tabList.clear();
        mIndicatorView.setVisibility(View.VISIBLE);
        if (energyTabModel == null){
            return;
        }
        // The scene type read from the activity decides whether the synthetic tab goes first.
        SceneType sceneType = SceneTypeModel.getSceneType(getActivity());
        switch (sceneType) {
            case smartHome:
                mLoadingLayout.showContent();
                // The synthetic tab's title bean carries only id and text, and its class name
                // EQUIP makes its page a single-item list.
                EnergyTabModel.TabListBean bean1 = new EnergyTabModel.TabListBean();
                bean1.setId(AppUtil.getSceneDataId(getActivity()));
                bean1.setText("总进线");
                bean1.setClassName("EQUIP");
                EnergyTabModel.TabListBean.ChildrenBean childrenBean = new EnergyTabModel.TabListBean.ChildrenBean();
                childrenBean.setId(bean1.getId());
                childrenBean.setText(bean1.getText());
                mTabList.add(childrenBean);
                tabList.add(bean1);
                break;
            default:
                break;
        }
        List<EnergyTabModel.TabListBean> tabListBean = energyTabModel.getTabList();
        if (null!=tabListBean&&tabListBean.size()>0){
            for (int i = 0; i < tabListBean.size(); i++) {
                EnergyTabModel.TabListBean bean = tabListBean.get(i);
                // Only tabs whose class name contains AREA or EQUIP are kept. For these,
                // getParent() must be non-null, because its class name is copied into the title
                // bean.
                if (bean.getClassName().contains("AREA")||bean.getClassName().contains("EQUIP")){
                    EnergyTabModel.TabListBean.ChildrenBean childrenBean1 = new EnergyTabModel.TabListBean.ChildrenBean();
                    childrenBean1.setId(bean.getId());
                    childrenBean1.setText(bean.getText());
                    childrenBean1.setEntityId(bean.getEntityId());
                    childrenBean1.setClassName(bean.getClassName());
                    childrenBean1.setBuro(bean.getBuro());
                    childrenBean1.setSubBuro(bean.getSubBuro());
                    childrenBean1.setType(bean.getType());
                    childrenBean1.setTreeviewNodeId(bean.getTreeviewNodeId());
                    childrenBean1.setSjClassName(bean.getParent().getClassName());
                    List<EnergyTabModel.TabListBean.ChildrenBean> children = bean.getChildren();
                    // AREA tabs are kept only when they have children, since their page is built
                    // from those children; EQUIP tabs are always kept.
                    if(bean.getClassName().contains("AREA")){
                        if (null!=children&&children.size()>0){
                            mTabList.add(childrenBean1);
                            tabList.add(bean);
                        }
                    }else if(bean.getClassName().contains("EQUIP")){
                        mTabList.add(childrenBean1);
                        tabList.add(bean);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmpty(EnergyTabModel energyTabModel) {
        mLoadingLayout.showContent();
        mTabList.clear();
        tabList.clear();
        if (energyTabModel == null){
            return;
        }
        SceneType sceneType = SceneTypeModel.getSceneType(getActivity());
        switch (sceneType) {
            case smartHome:
                mLoadingLayout.showContent();
                EnergyTabModel.TabListBean bean1 = new EnergyTabModel.TabListBean();
                bean1.setId(AppUtil.getSceneDataId(getActivity()));
                bean1.setText("总进线");
                bean1.setClassName("EQUIP");
                EnergyTabModel.TabListBean.ChildrenBean childrenBean = new EnergyTabModel.TabListBean.ChildrenBean();
                childrenBean.setId(bean1.getId());
                childrenBean.setText(bean1.getText());
                mTabList.add(childrenBean);
                tabList.add(bean1);
                adapter.notifyDataSetChanged();
                break;
            default:
                List<EnergyTabModel.TabListBean> tabListBean = energyTabModel.getTabList();
                if (null!=tabListBean&&tabListBean.size()>0){
                    for (int i = 0; i < tabListBean.size(); i++) {
                        EnergyTabModel.TabListBean bean = tabListBean.get(i);
                        if (bean.getClassName().contains("AREA")||bean.getClassName().contains("EQUIP")){
                            EnergyTabModel.TabListBean.ChildrenBean childrenBean1 = new EnergyTabModel.TabListBean.ChildrenBean();
                            childrenBean1.setId(bean.getId());
                            childrenBean1.setText(bean.getText());
                            childrenBean1.setEntityId(bean.getEntityId());
                            childrenBean1.setClassName(bean.getClassName());
                            childrenBean1.setBuro(bean.getBuro());
                            childrenBean1.setSubBuro(bean.getSubBuro());
                            childrenBean1.setType(bean.getType());
                            childrenBean1.setTreeviewNodeId(bean.getTreeviewNodeId());
                            childrenBean1.setSjClassName(bean.getParent().getClassName());
                            List<EnergyTabModel.TabListBean.ChildrenBean> children = bean.getChildren();
                            if(bean.getClassName().contains("AREA")){
                                if (null!=children&&children.size()>0){
                                    mTabList.add(childrenBean1);
                                    tabList.add(bean);
                                }
                            }else if(bean.getClassName().contains("EQUIP")){
                                mTabList.add(childrenBean1);
                                tabList.add(bean);
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // getEnergyTabModel makes the indicator visible again on the next load.
                mIndicatorView.setVisibility(View.GONE);
                break;
        }
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public int getCount() {
            // The tab count follows mTabList, so tabList must hold at least as many beans for
            // getFragmentForPage.
            return mTabList != null ? mTabList.size() : 0;
        }

        /**
         * Reuses convertView when given, resetting its text and 10dp side padding each time.
         */
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            // tab_top must have a TextView as its root, because the view is cast directly.
            TextView textView = (TextView) convertView;
            textView.setText(mTabList.get(position).getText());
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            EnergyElectricListItemFragment fragment = null;
            // An EQUIP tab becomes a one-item list describing the tab itself. For example, the
            // smartHome tab 0, 总进线, passes one bean holding the scene data id.
            if (tabList.get(position).getClassName().contains("EQUIP")) {
                ArrayList<EnergyTabModel.TabListBean.ChildrenBean> children = new ArrayList<>();
                EnergyTabModel.TabListBean tabListBean = tabList.get(position);
                EnergyTabModel.TabListBean.ChildrenBean childrenBean = new EnergyTabModel.TabListBean.ChildrenBean();
                childrenBean.setId(tabListBean.getId());
                childrenBean.setText(tabListBean.getText());
                childrenBean.setEntityId(tabListBean.getEntityId());
                childrenBean.setClassName(tabListBean.getClassName());
                childrenBean.setBuro(tabListBean.getBuro());
                childrenBean.setSubBuro(tabListBean.getSubBuro());
                childrenBean.setType(tabListBean.getType());
                childrenBean.setTreeviewNodeId(tabListBean.getTreeviewNodeId());
                children.add(childrenBean);
                fragment = EnergyElectricListItemFragment.newInstance(children, position, "EQUIP");
            } else {
                // An AREA tab passes its own children, which the filtering guarantees are
                // non-empty.
                fragment = EnergyElectricListItemFragment.newInstance(tabList.get(position).getChildren(), position, "AREA");
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as removed on each
            // notifyDataSetChanged, so pages are re-added for the current lists instead of kept at
            // their old positions.
            return PagerAdapter.POSITION_NONE;
        }

    }

    private void initData() {
        // Shows loading and starts the tab request; the result arrives in getEnergyTabModel,
        // onEmpty or onError.
        mLoadingLayout.showLoading();
        mPresenter.getElectricTabData(this);
    }
}
