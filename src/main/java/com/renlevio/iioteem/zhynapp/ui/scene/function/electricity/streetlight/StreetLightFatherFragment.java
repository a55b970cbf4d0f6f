/*
 * Hosts a tabbed pager for street lights. It asks a StreetLightPresenter for the tab list, then
 * shows one indicator tab and one StreetLightFragment page for each entry. initView builds the
 * presenter, the scroll indicator with its highlight bar and text color transition, and the
 * IndicatorViewPager with MyAdapter, then starts the request. setStreetLightTab replaces mTabList
 * and refreshes the adapter. Errors and empty results show a LoadingLayout state whose tap retries
 * the request. The adapter reads mTabList directly, so that list is the state shared between the
 * presenter callback and every adapter method.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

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

import com.github.mikephil.charting.data.Entry;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightModel2;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightTabModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.interfaces.StreetLightView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.presenter.StreetLightPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class StreetLightFatherFragment extends HttpFragment implements StreetLightView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.street_light_father_vp)
    ViewPager mViewPager;
    @BindView(R.id.street_light_father_siv)
    ScrollIndicatorView mScrollView;
    @BindView(R.id.street_light_father_loading_view)
    LoadingLayout mLoadingLayout;

    private String mParam1;
    private String mParam2;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater mInflate;
    private MyAdapter mAdapter;
    /**
     * Set to an empty list in initView, so getCount returns 0 until tabs arrive. It must not be
     * null, because getCount calls size on it.
     */
    private List<StreetLightTabModel> mTabList;
    private StreetLightPresenter mPresenter;

    public StreetLightFatherFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment StreetLightFatherFragment.
     */
    public static StreetLightFatherFragment newInstance(String param1, String param2) {
        StreetLightFatherFragment fragment = new StreetLightFatherFragment();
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
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_street_light_father;
    }

    /**
     * Each time the fragment is shown again, the adapter is refreshed. Because getItemPosition
     * returns POSITION_NONE, the pager treats its existing pages as stale and rebuilds them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initView() {
        // The presenter is created before getData at the end of this method, which calls it
        // directly.
        mPresenter = new StreetLightPresenter();
        mPresenter.attachView(this);

        mTabList = new ArrayList<>();
        mScrollView.setBackgroundColor(Color.TRANSPARENT);
        mScrollView.setScrollBar(new DrawableBar(getActivity(),
                R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getWidth(int tabWidth) {
                // Width is the tab width minus dip2px(6), plus 20. For a 200-wide tab with
                // dip2px(6) = 18, that gives 200 - 18 + 20 = 202.
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;
            }

            @Override
            public int getHeight(int tabHeight) {
                // Height is the tab height minus dip2px(21). A 120-high tab with dip2px(21) = 63
                // gives a bar 57 high.
                return tabHeight - AppUtil.dip2px(getActivity(), 21);
            }

        });
        // Tab text moves between colorTitleBlue for the selected tab and white for the others as
        // the pager scrolls.
        mScrollView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), Color.WHITE));
        mScrollView.setSplitAuto(false);
        mViewPager.setOffscreenPageLimit(0);
        // Links the indicator and the pager, so that picking a tab moves the page and swiping
        // moves the indicator.
        indicatorViewPager = new IndicatorViewPager(mScrollView, mViewPager);
        mInflate = LayoutInflater.from(getActivity());
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        mAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
        // The first request starts while mTabList is still empty, so the pager has no pages until
        // setStreetLightTab runs.
        getData();
    }

    private void getData() {
        // Loading is shown on every call, so a retry from the error or empty state hides that
        // state.
        mLoadingLayout.showLoading();
        mPresenter.getStreetLightTab();
    }

    @Override
    public void setStreetLightTab(List<StreetLightTabModel> streetLightTabModelList) {
        mLoadingLayout.showContent();
        // The presenter's list is kept by reference, and the refresh rebuilds the tabs and pages
        // from it.
        mTabList = streetLightTabModelList;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAandVliset(List<Entry> entries, List<Bundle> datas, int resultCode) {

    }

    @Override
    public void setStreetLightInfo(StreetLightModel2 streetLightModel2) {

    }

    @Override
    public void onError(String s) {
        // Shows the message s. Tapping the state reruns getData.
        mLoadingLayout.showState(s);
        mLoadingLayout.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void onEmpty() {
        // Shows an empty state with an empty message. Tapping it reruns getData.
        mLoadingLayout.showEmpty("");
        mLoadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }


    @Override
    public void onDestroyView() {
        // Detaches before super so the presenter lets go of this view while the views still exist.
        // Nulling it makes a second call harmless.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }

    /**
     * Turns mTabList into tab views and page fragments. Every method indexes the current list, so
     * positions must stay within its size.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mTabList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Inflates tab_top only when there is no view to reuse. Its root must be a TextView,
            // because it is cast directly below.
            if (convertView == null) {
                convertView = mInflate.inflate(R.layout.tab_top, container, false);
            }

            TextView textView = (TextView) convertView;
            textView.setText(mTabList.get(position).getName());
            // Horizontal padding of dip2px(10) on both sides, with none at top or bottom.
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each page gets its position as a string and the tab's id: position 2 passes "2" and
            // mTabList.get(2).getId().
            return StreetLightFragment.newInstance("" + position, mTabList.get(position).getId());
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as stale, so each notifyDataSetChanged
            // recreates the pages from the current mTabList.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
