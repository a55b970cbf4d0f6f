/*
 * Shows per-area environment data in a tab strip bound to a ViewPager, plus a RecyclerView summary
 * list that setToggleClick swaps in for the pager. initView wires the indicator, pager, summary
 * adapter and a popup of tab titles, then calls initData to request the environment detail for the
 * current scene type. A non-empty response is stored in mEnvironmentModel, turned into tab titles,
 * and pushed to both adapters. The shared titles list drives the page count, the tab text and the
 * popup. Page changes report the selected area's weather type to the WeatherTypeListener that the
 * host assigns through setWeatherType.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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
import com.renlevio.iioteem.zhynapp.ui.adapter.EnvironmentTotalAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.OverViewEvenmentModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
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

public class EnvironmentFragment extends HttpFragment {
    /**
     * Set to the newest fragment in initView and cleared when that fragment's view is destroyed.
     */
    public static EnvironmentFragment instance;
    /**
     * Called directly from onPageSelected, onNext and initTitles, so setWeatherType must assign it
     * before data arrives or a page is selected.
     */
    public WeatherTypeListener mWeatherListener;

    Unbinder unbinder;
    /**
     * Fixed tab names that initTitles copies into titles.
     */
    private String[] titleNamw = {"场景1", "场景2", "场景3", "场景4", "场景5", "场景6", "场景7", "场景8"};
    /**
     * Shared by MyAdapter.getCount, getViewForTab and the popup. It is always cleared and refilled
     * in place, so every holder of the reference sees the current titles.
     */
    private List<String> titles = new ArrayList<>();
    private List<OverViewEvenmentModel> mEvenmentModel;
    private EnvirTitlePopWindow envirTitlePopWindow;
    private boolean isShowMore;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private int unSelectTextColor;
    private EnvironmentTotalAdapter mEnvironmentTotalAdapter;
    private MyAdapter fragmentAdapter;
    /**
     * Stays null until the first non-empty response; onPageSelected uses it to decide whether to
     * report the area's weather type or the bare page position.
     */
    private EnvironmentDetailModel mEnvironmentModel;

    @BindView(R.id.vp_scene)
    ViewPager vpScene;
    @BindView(R.id.ll_simple)
    LinearLayout llSimple;
    @BindView(R.id.rv_total)
    RecyclerView rvTotal;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;

    @Override
    protected void initView() {
        instance = this;
        loadingView.setVisibility(View.INVISIBLE);
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        scrollIndicatorView.setSplitAuto(false);
        // The highlight is drawn centred behind the selected tab and is shrunk on both axes below.
        scrollIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // Removes 12dp in total, 6dp per side; for example, a 40dp tab gets a 28dp-high
                // highlight.
                return tabHeight - AppUtil.dip2px(getActivity(), 12);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(), 12);
            }
        });
        unSelectTextColor = Color.WHITE;
        // The selected tab text fades to #12B8C2 and unselected tabs stay white.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#12B8C2"), unSelectTextColor));
        // ViewPager raises any limit below 1 to 1, so the neighbouring page is still created ahead
        // of time.
        vpScene.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpScene);
        inflate = LayoutInflater.from(getActivity());
        // The adapter is attached while titles is empty, so getCount returns 0 and no page reads
        // the still-null adapter model until notify supplies it.
        fragmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(fragmentAdapter);
        // Must run before initData so mEnvironmentTotalAdapter exists when the response arrives.
        initAdapter();
        vpScene.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mEnvironmentModel != null) {
                    // A position maps directly to an area index because initTitle adds one title
                    // per area, in list order.
                    mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(position).getWeatherType());
                } else {
                    // Without data, the position itself is sent as the weather type; for example,
                    // page 2 sends "2".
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
                // The arrow points up while the popup is open and is set back down on a tag click
                // or on dismiss.
                ivMore.setImageResource(R.mipmap.arrow_top_white);
                // A new popup is built on every click from the current titles list.
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), rlMore, titles);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int index, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMore.setImageResource(R.mipmap.arrow_bottom_white);
                        }
                        // Both the indicator and the pager are moved so the tab highlight and the
                        // page stay in step.
                        scrollIndicatorView.setCurrentItem(index);
                        vpScene.setCurrentItem(index);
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
        initData();

    }

    private void initData() {
        // The scene type stored for this activity is sent as the gateway id.
        String gatewayId = SceneTypeModel.getSceneType(getActivity()).toString();
        String userId = "111";
        HttpReleaseManager.getInstance().getEnvironmentDetailModel(gatewayId, userId).compose(bindRecycler()).subscribe(new BaseSubscriber<EnvironmentDetailModel>(new HttpOnNextListener<EnvironmentDetailModel>() {
            @Override
            public void onNext(EnvironmentDetailModel envirDetailModel) {
                loadingFinished();
                // loadingView starts invisible in initView and is only shown once a result or an
                // error comes back.
                loadingView.setVisibility(View.VISIBLE);
                // Only a model with at least one area counts as content; anything else shows the
                // empty state with a tap-to-retry that calls initData again.
                if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                    loadingView.showContent();
                    mEnvironmentModel = envirDetailModel;
                    // The pager starts on page 0, so the first area's weather is reported right
                    // away.
                    mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(0).getWeatherType());
                    // Titles must be filled before fragmentAdapter.notify, because getCount reads
                    // titles.size() when the pages are rebuilt.
                    initTitle(envirDetailModel);
                    mEnvironmentTotalAdapter.notifyDataChange(envirDetailModel);
                    fragmentAdapter.notify(envirDetailModel);
                } else {
                    loadingView.showEmpty();
                    loadingView.setEmptyClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initData();
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                loadingFinished();
                loadingView.setVisibility(View.VISIBLE);
                // Errors show the state view, and tapping it repeats the whole request.
                loadingView.showState();
                loadingView.setStateClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData();
                    }
                });
            }
        }, this));
    }

    /**
     * Produces one title per area in list order, so tab index i always names area i. A null model
     * or an empty list leaves titles empty.
     */
    private void initTitle(EnvironmentDetailModel envirDetailModel) {
        titles.clear();
        if (envirDetailModel != null && envirDetailModel.getAreaList().size() > 0) {
            for (int i = 0; i < envirDetailModel.getAreaList().size(); i++) {
                titles.add(envirDetailModel.getAreaList().get(i).getName());
            }
        }
    }

    private void initAdapter() {
        mEnvironmentTotalAdapter = new EnvironmentTotalAdapter(getActivity());
        rvTotal.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTotal.setAdapter(mEnvironmentTotalAdapter);

    }

    /**
     * Resets the tabs to the fixed names and reports weather type "0".
     */
    private List<String> initTitles() {
        mWeatherListener.showWeather("0");
        titles.clear();
        titles.addAll(Arrays.asList(titleNamw));
        return titles;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields through the generated EnvironmentFragment_ViewBinding; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clears the shared reference only if it still points here, so destroying an older
        // fragment's view does not drop a newer instance.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_envirment;
    }

    /**
     * Passing true hides the pager layout and shows the summary list; passing false does the
     * reverse.
     */
    public void setToggleClick(boolean simple_flag) {
        if (simple_flag) {
            llSimple.setVisibility(View.GONE);
            rlTotal.setVisibility(View.VISIBLE);
        } else {
            rlTotal.setVisibility(View.GONE);
            llSimple.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Supplies one page per title and builds each page from the matching area in the model that
     * notify stores.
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
        public Fragment getFragmentForPage(int position) {
            // The area's item type selects the page class: "6" selects SmartHomeItem1Fragment, "5"
            // selects SmartHomeEnvironmentListItem1Fragment, and any other value selects
            // EnvironmentListItemFragment. Each page gets its position under INTENT_INT_INDEX and
            // the area Parcelable under "model".
            if ("6".equals(envirDetailModel.getAreaList().get(position).getItemType())) {
                SmartHomeItem1Fragment smartHomeItem1Fragment = new SmartHomeItem1Fragment();
                Bundle bundle = new Bundle();
                bundle.putInt(EnvironmentListItemFragment.INTENT_INT_INDEX, position);
                if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                    bundle.putParcelable("model", envirDetailModel.getAreaList().get(position));

                }
                smartHomeItem1Fragment.setArguments(bundle);
                return smartHomeItem1Fragment;
            } else if ("5".equals(envirDetailModel.getAreaList().get(position).getItemType())) {

                SmartHomeEnvironmentListItem1Fragment smartHomeEnvironmentListItem1Fragment = new SmartHomeEnvironmentListItem1Fragment();
                Bundle bundle = new Bundle();
                bundle.putInt(EnvironmentListItemFragment.INTENT_INT_INDEX, position);
                if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                    bundle.putParcelable("model", envirDetailModel.getAreaList().get(position));

                }
                smartHomeEnvironmentListItem1Fragment.setArguments(bundle);
                return smartHomeEnvironmentListItem1Fragment;
            } else {
                EnvironmentListItemFragment listItemFragment = new EnvironmentListItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(EnvironmentListItemFragment.INTENT_INT_INDEX, position);
                if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                    bundle.putParcelable("model", envirDetailModel.getAreaList().get(position));

                }
                listItemFragment.setArguments(bundle);
                return listItemFragment;
            }

        }


        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when given one; the cast below requires the root of
            // tab_top to be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
            // Adds 10dp of padding on the left and right so adjacent tab labels do not touch.
            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        /**
         * Stores the model before notifyDataSetChanged, so the page rebuild that follows reads the
         * new areas.
         */
        public void notify(EnvironmentDetailModel envirDetailModel) {
            this.envirDetailModel = envirDetailModel;

            notifyDataSetChanged();

        }

        /**
         * Always recreates the pages when the data set changes.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    public interface WeatherTypeListener {
        void showWeather(String weatherType);
    }

    /**
     * The host must call this before the fragment loads data, because the listener is invoked
     * without any fallback.
     */
    public void setWeatherType(WeatherTypeListener weatherListener) {
        mWeatherListener = weatherListener;

    }
}
