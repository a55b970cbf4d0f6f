/*
 * Shows one scene's environment data as pager tabs, one per area, plus a summary list that
 * setToggleClick can show in place of the pager. initView sets up the indicator, pager, summary
 * adapter and title popup, then initData requests the detail model. A non-empty response fills
 * titles, the summary adapter and the pager adapter in that order, so the tab count read from
 * titles matches the area list the pages read. Page changes and the first response report a
 * weather type through the listener given to setWeatherType, which must be set before either
 * happens. The static instance field exposes the live fragment while its view exists.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.bamboo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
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
import com.renlevio.iioteem.zhynapp.ui.adapter.BambooEnvironmentTotalAdapter;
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

public class BambooEnvironmentFragment extends HttpFragment {

    @BindView(R.id.vp_scene)
    ViewPager vpScene;
    @BindView(R.id.ll_simple)
    LinearLayout llSimple;
    @BindView(R.id.rv_total)
    RecyclerView rvTotal;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    /**
     * Holds the ButterKnife binding made in onCreateView; unbinding it in onDestroyView sets every
     * bound view field back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    private IndicatorViewPager indicatorViewPager;
    private int unSelectTextColor;
    private String[] titleNamw = {"场景1", "场景2", "场景3", "场景4", "场景5", "场景6", "场景7", "配电房"};
    /**
     * Tab names shared by MyAdapter.getCount, getViewForTab and the title popup; rebuilt from the
     * response's area names by initTitle.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Static handle for outside callers; set in initView and cleared in onDestroyView only while
     * it still points at this fragment.
     */
    public static BambooEnvironmentFragment instance;

    private MyAdapter fragmentAdapter;
    private LayoutInflater inflate;
    private boolean isShowMore;
    private BambooEnvironmentTotalAdapter mEnvironmentTotalAdapter;
    private List<OverViewEvenmentModel> mEvenmentModel;
    /**
     * Last non-empty response; it stays null until one arrives, and onPageSelected checks it to
     * choose what weather value to send.
     */
    private EnvironmentDetailModel mEnvironmentModel;
    public WeatherTypeListener mWeatherListener;
    private EnvirTitlePopWindow envirTitlePopWindow;

    public BambooEnvironmentFragment() {
    }

    @Override
    protected void initView() {
        // Reassigned on every initView, so while a view exists it points at the newest instance.
        instance = this;
        // Kept hidden until the first response or error makes it visible with a content, empty or
        // error state.
        loadingView.setVisibility(View.INVISIBLE);
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        scrollIndicatorView.setSplitAuto(false);

        scrollIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {

            // The bar is drawn 12dp smaller than the tab in each dimension so it sits inside the
            // tab; for example, a 40dp tall tab gets a 28dp tall bar.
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
        // Selected tab text uses #12B8C2 and unselected tabs use white.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#12B8C2"), unSelectTextColor));
        vpScene.setOffscreenPageLimit(0);

        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpScene);
        inflate = LayoutInflater.from(getActivity());

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        fragmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(fragmentAdapter);
        // Must run before initData, because onNext calls notifyDataChange on the summary adapter
        // created here.
        initAdapter();
        vpScene.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (mEnvironmentModel != null) {
                    // Position indexes the area list directly, which holds because the page count
                    // is titles.size() and titles is filled from the same list.
                    mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(position).getWeatherType());
                } else {
                    // Before any data arrives, the page index itself is sent as text; for example,
                    // page 3 sends "3".
                    mWeatherListener.showWeather("" + position);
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
                // A new popup is built on each click from the current titles, so it lists the
                // latest area names.
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), rlMore, titles);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMore.setImageResource(R.mipmap.arrow_bottom_white);
                        }
                        // Both the indicator and the pager are moved so the highlighted tab and
                        // the shown page agree.
                        scrollIndicatorView.setCurrentItem(position);
                        vpScene.setCurrentItem(position);
                    }
                });
                envirTitlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Resets the arrow on every dismissal, not only when a tag is clicked.
                        ivMore.setImageResource(R.mipmap.arrow_bottom_white);
                    }
                });
            }
        });
        initData();
    }


    private void initData() {
        // The scene type is read again on each call, so a retry uses the current type.
        String sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        HttpReleaseManager.getInstance().getEnvironmentDetailModel(sceneType, "111")
                .compose(this.bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<EnvironmentDetailModel>() {
                    @Override
                    public void onNext(EnvironmentDetailModel model) {
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // A null model, a null area list or an empty one all show the empty state,
                        // where a tap runs the whole request again.
                        if (model == null || model.getAreaList() == null || model.getAreaList().size() <= 0) {
                            loadingView.showEmpty();
                            loadingView.setEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initData();
                                }
                            });
                            return;
                        }
                        loadingView.showContent();
                        mEnvironmentModel = model;
                        // Reports area 0's weather, because that is the first page.
                        mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(0).getWeatherType());
                        // Titles must be rebuilt before fragmentAdapter.notify, since the page
                        // count and tab labels are read from titles.
                        initTitle(model);
                        mEnvironmentTotalAdapter.notifyDataChange(model);
                        fragmentAdapter.notify(model);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // On failure the error state is shown, and a tap on it reruns initData
                        // from the start.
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

    private void initTitle(EnvironmentDetailModel model) {
        // Replaces the old titles; a null model or an empty area list leaves titles empty and so
        // the pager with no pages.
        titles.clear();

        if (model != null && model.getAreaList().size() > 0) {
            for (int i = 0; i < model.getAreaList().size(); i++) {
                String name = model.getAreaList().get(i).getName();
                titles.add(name);
            }
        }
    }


    /**
     * Builds tab views from titles and page fragments from the model last passed to notify.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private EnvironmentDetailModel envirDetailModel;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The page count comes from titles, not from the model, so the two must be kept in
            // step by initData.
            return titles.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // The tab layout is reused when given, and its root must be a TextView for the
                // cast below.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
            int dip2px = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(dip2px, 0, dip2px, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // 这里判断是普通页面还是配电房页面
            Fragment mFragment;
            // Item type "5" selects the substation page; any other type, or no model yet, gives a
            // list item page.
            if (envirDetailModel != null && "5".equals(envirDetailModel.getAreaList().get(position).getItemType())) {
                mFragment = new SubstationFragment();
                Bundle mBundle = new Bundle();
                // Both kinds of page receive the same two keys, the index and the "model" area;
                // the area is added only once a non-empty response has arrived.
                mBundle.putInt("intent_int_index", position);
                if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                    mBundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
                }
                mFragment.setArguments(mBundle);
                return mFragment;
            }
            mFragment = new EnvironmentListItemFragment();
            Bundle mBundle = new Bundle();
            mBundle.putInt("intent_int_index", position);

            if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                mBundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
            }
            mFragment.setArguments(mBundle);
            return mFragment;
        }

        /**
         * Stores the new model and then refreshes, so getFragmentForPage reads it when pages are
         * rebuilt.
         */
        public void notify(EnvironmentDetailModel envirDetailModel) {
            this.envirDetailModel = envirDetailModel;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop every existing page on each
            // notifyDataSetChanged and ask for new fragments, so the pages pick up the new model
            // and titles.
            return PagerAdapter.POSITION_NONE;
        }
    }

    private void initAdapter() {
        mEnvironmentTotalAdapter = new BambooEnvironmentTotalAdapter(getActivity());
        rvTotal.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTotal.setAdapter(mEnvironmentTotalAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_envirment;
    }

    private List<String> initTitles() {
        // 获取标题 默认是场景1
        mWeatherListener.showWeather("0");
        titles.clear();
        titles.addAll(Arrays.asList(titleNamw));
        return titles;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has created the view, since the bound fields are
        // looked up in that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The check keeps a newer fragment that has already replaced instance from being cleared
        // by an older one.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Passing true shows the summary list and hides the pager section; passing false does the
     * reverse.
     */
    public void setToggleClick(boolean isSet) {
        if (isSet) {
            llSimple.setVisibility(View.GONE);
            rlTotal.setVisibility(View.VISIBLE);
        } else {
            rlTotal.setVisibility(View.GONE);
            llSimple.setVisibility(View.VISIBLE);
        }
    }

    public void setWeatherType(WeatherTypeListener listener) {
        this.mWeatherListener = listener;
    }

    /**
     * Receives either an area's weather type or, before data has loaded, the page index as text.
     */
    public interface WeatherTypeListener {
        void showWeather(String type);
    }
}
