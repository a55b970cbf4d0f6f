/*
 * Shows environment readings for a list of areas, with one pager tab per area and a summary list.
 * initView wires the tab indicator to the ViewPager, sets up the summary list and then requests an
 * EnvironmentDetailModel. A response with at least one area fills titles from the area names,
 * updates the summary and pager adapters, and reports the first area's weather type to the
 * WeatherTypeListener. Choosing a page, by swiping or from the popup opened by the "more" button,
 * reports that area's weather type. Empty or failed responses show retry states on the
 * LoadingLayout, and setToggleClick switches between the pager layout and the total list.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.TeaEnvironmentTotalAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.OverViewEvenmentModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.EnvironmentListItemFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.SubstationFragment;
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
import java.util.Arrays;
import java.util.List;

public class TeaEnvironmentFragment extends HttpFragment {
    public static TeaEnvironmentFragment instance;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.ll_simple)
    LinearLayout llSimple;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rv_total)
    RecyclerView rvTotal;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.vp_scene)
    ViewPager vpScene;
    private LayoutInflater inflate;
    private boolean isShowMore;
    private EnvirTitlePopWindow envirTitlePopWindow;
    private String[] titleNamw = {"室外", "炒茶房1层", "炒茶房2层", "炒茶房3层", "配电房"};
    /**
     * Shared by the tab views, the popup and the pager's getCount, so it must hold one name per
     * area before the pager adapter is notified.
     */
    private List<String> titles = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter fragmentAdapter;
    public WeatherTypeListener mWeatherListener;
    private int unSelectTextColor;
    private TeaEnvironmentTotalAdapter mEnvironmentTotalAdapter;
    private List<OverViewEvenmentModel> mEvenmentModel;
    /**
     * Stays null until a response with a non-empty area list arrives; onPageSelected checks it to
     * choose between the area's weather type and the page index.
     */
    private EnvironmentDetailModel mEnvironmentModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_envirment;
    }

    @Override
    protected void initView() {
        // Each initView overwrites this static field, so while a view exists it refers to the most
        // recently created view of this fragment.
        instance = this;
        loadingView.setVisibility(View.INVISIBLE);
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        scrollIndicatorView.setSplitAuto(false);
        // The selection background is drawn 12dp smaller than the tab in both directions and
        // centred as a background, so a 40dp-high tab gets a 28dp-high bar.
        scrollIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {

            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(getActivity(), 12);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(), 12);
            }
        });
        unSelectTextColor = Color.WHITE;
        // Tab text blends from white to #12B8C2 as a tab becomes selected.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#12B8C2"), unSelectTextColor));
        // ViewPager raises any limit below 1 to 1, so one neighbouring page on each side stays
        // loaded.
        vpScene.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpScene);
        inflate = LayoutInflater.from(getActivity());
        // The child fragment manager nests the page fragments under this fragment.
        fragmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(fragmentAdapter);
        // Must run before initData so that mEnvironmentTotalAdapter exists when the response
        // handler calls notifyDataChange.
        initAdapter();
        vpScene.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Before any data has arrived, the page index itself is sent as the weather
                // string, so page 2 sends "2".
                if (mEnvironmentModel != null) {
                    // Pages map one-to-one onto getAreaList in list order, so the position indexes
                    // the area directly.
                    String weatherType = mEnvironmentModel.getAreaList().get(position).getWeatherType();
                    mWeatherListener.showWeather(weatherType);
                } else {
                    mWeatherListener.showWeather(position + "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMore.setImageResource(R.mipmap.arrow_top_white);
                // A new popup is built on each click from the current titles, and the arrow points
                // up while it is open.
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), rlMore, titles);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMore.setImageResource(R.mipmap.arrow_bottom_white);
                        }
                        // Both the indicator and the pager are moved so that the tab highlight and
                        // the page stay in step; onPageSelected then reports the weather.
                        scrollIndicatorView.setCurrentItem(position);
                        vpScene.setCurrentItem(position);
                    }
                });
                envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // However the popup is closed, the arrow is turned back down.
                        ivMore.setImageResource(R.mipmap.arrow_bottom_white);
                    }
                });
            }
        });
        initData();
    }

    private void initData() {
        String sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        // The space id is fixed, and only the scene type varies with the stored SceneTypeModel.
        String spaceId = "111";
        HttpReleaseManager.getInstance().getEnvironmentDetailModel(sceneType, spaceId)
                .compose(this.<EnvironmentDetailModel>bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<EnvironmentDetailModel>() {
            @Override
            public void onNext(EnvironmentDetailModel envirModel) {
                loadingFinished();
                loadingView.setVisibility(View.VISIBLE);
                // Only a non-null response with a non-empty area list counts as content; anything
                // else shows the empty state.
                if (envirModel != null && envirModel.getAreaList() != null && envirModel.getAreaList().size() > 0) {
                    loadingView.showContent();
                    mEnvironmentModel = envirModel;
                    String weatherType = mEnvironmentModel.getAreaList().get(0).getWeatherType();
                    mWeatherListener.showWeather(weatherType);
                    // The titles are filled before fragmentAdapter.notify, so getCount already
                    // returns the new area count when the pager refreshes.
                    initTitle(envirModel);
                    mEnvironmentTotalAdapter.notifyDataChange(envirModel);
                    fragmentAdapter.notify(envirModel);
                } else {
                    loadingView.showEmpty();
                    // Tapping the empty view repeats the same request and sets a fresh listener
                    // each time.
                    loadingView.setEmptyClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initData();
                        }
                    });
                }
            }

            @Override
            public void onError(String code) {
                super.onError(code);
                loadingFinished();
                loadingView.setVisibility(View.VISIBLE);
                // A failed request shows the state view, and tapping it repeats the request.
                loadingView.showState();
                loadingView.setStateClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData();
                    }
                });
            }
        }, TeaEnvironmentFragment.this));
    }

    private void initTitle(EnvironmentDetailModel envirDetailModel) {
        // Clearing first stops a reload from appending duplicate titles.
        titles.clear();
        // Names follow the area order, so three areas give three tabs, each labelled with that
        // area's getName().
        if (envirDetailModel != null && envirDetailModel.getAreaList().size() > 0) {
            for (int i = 0; i < envirDetailModel.getAreaList().size(); i++) {
                titles.add(envirDetailModel.getAreaList().get(i).getName());
            }
        }
    }

    private void initAdapter() {
        mEnvironmentTotalAdapter = new TeaEnvironmentTotalAdapter(getActivity());
        rvTotal.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTotal.setAdapter(mEnvironmentTotalAdapter);
    }

    private List<String> initTitles() {
        mWeatherListener.showWeather("0");
        titles.clear();
        titles.addAll(Arrays.asList(titleNamw));
        return titles;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the superclass inflates the layout, so the bound fields are filled before
        // initView touches them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The static field is cleared only if no newer view has replaced it, so a later instance's
        // reference is not wiped.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Builds the pager: the tab count and labels come from titles, and the pages come from the
     * model passed to notify.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private EnvironmentDetailModel envirDetailModel;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused and only its text and padding are reset.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
            // Gives 10dp of horizontal padding on each side of the tab label.
            int dip2px = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(dip2px, 0, dip2px, 0);
            return convertView;
        }

        // The page fragment is chosen by the area's itemType
        @Override
        public Fragment getFragmentForPage(int position) {
            // itemType "5" gives a SubstationFragment, "3" gives a TeaNormalEnvironmentFragment,
            // and any other value gives an EnvironmentListItemFragment. Each gets the page index
            // under "intent_int_index" and the area parcelable under "model".
            if ("5".equals(envirDetailModel.getAreaList().get(position).getItemType())) {
                SubstationFragment fragment = new SubstationFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("intent_int_index", position);
                if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                    bundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
                }
                fragment.setArguments(bundle);
                return fragment;
            } else if ("3".equals(envirDetailModel.getAreaList().get(position).getItemType())) {
                TeaNormalEnvironmentFragment fragment = new TeaNormalEnvironmentFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("intent_int_index", position);
                if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                    bundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
                }
                fragment.setArguments(bundle);
                return fragment;
            } else {
                EnvironmentListItemFragment fragment = new EnvironmentListItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("intent_int_index", position);
                if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                    bundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
                }
                fragment.setArguments(bundle);
                return fragment;
            }
        }

        public void notify(EnvironmentDetailModel envirModel) {
            this.envirDetailModel = envirModel;
            // Combined with getItemPosition returning POSITION_NONE, this makes the pager discard
            // and recreate every existing page from the new model.
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone forces a rebuild after each notify, so pages never keep
            // arguments from an older model.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Passing true shows the total list and hides the simple pager layout, and passing false does
     * the reverse.
     */
    public void setToggleClick(boolean hidden) {
        if (hidden) {
            llSimple.setVisibility(View.GONE);
            rlTotal.setVisibility(View.VISIBLE);
        } else {
            rlTotal.setVisibility(View.GONE);
            llSimple.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Receives the selected area's weather type, or the page index as a string before any data has
     * arrived.
     */
    public interface WeatherTypeListener {
        void showWeather(String position);
    }

    /**
     * Must be called before the first response or page change, because those paths call the
     * listener without checking it for null.
     */
    public void setWeatherType(WeatherTypeListener weatherListener) {
        this.mWeatherListener = weatherListener;
    }
}
