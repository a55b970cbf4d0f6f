/*
 * Shows environment data for the current scene as one tab and pager page per area, plus a summary
 * list and a toggle between a simple and a total panel. initView sets up the tab indicator, the
 * pager, the summary RecyclerView and a "more" popup that jumps to a tab, then calls initData to
 * request the area data. A non-empty response fills the shared titles list, the summary adapter
 * and MyAdapter, in that order; MyAdapter reads titles for its tab count and labels and builds
 * each page from the stored model. The area's weather type is pushed to a WeatherTypeListener on
 * load and on each page change. Both paths call that listener directly, so setWeatherType is
 * expected to run before either happens.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.travel;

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

public class TravelEnvironmentFragment extends HttpFragment {


    @BindView(R.id.ll_simple)
    LinearLayout llSimple;

    private List<OverViewEvenmentModel> mEvenmentModel;
    /**
     * Static handle to the fragment whose initView ran most recently; onDestroyView clears it only
     * when it still points at that same fragment, so a newer instance is not cleared by an older
     * one.
     */
    public static TravelEnvironmentFragment instance;
    @BindView(R.id.rv_total)
    RecyclerView rvTotal;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;

    private BambooEnvironmentTotalAdapter mEnvironmentTotalAdapter;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
    private IndicatorViewPager indicatorViewPager;

    private LayoutInflater inflate;
    private int unSelectTextColor;
    @BindView(R.id.vp_scene)
    ViewPager vpScene;
    Unbinder unbinder;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    private EnvirTitlePopWindow envirTitlePopWindow;
    private boolean isShowMore;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;


    /**
     * Callback that receives the weather type string of the area on the page now selected; the
     * receiver decides how to show it.
     */
    public interface WeatherTypeListener{
        void showWeather(String weatherType);
    }

    @Override
    protected void initView() {
        instance = this;

        // Kept invisible until the first response; both onNext and onError make it visible again.
        loadingView.setVisibility(View.INVISIBLE);

        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        scrollIndicatorView.setSplitAuto(false);
        // The drawable is drawn centred behind the tab and is 12dp smaller in each direction,
        // leaving 6dp on each side; for example a 48dp-high tab gets a 36dp-high highlight (dip2px
        // converts the dp to pixels).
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
        // The selected tab's text takes the given colour and the other tabs stay white, with the
        // library fading between the two while swiping.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#12B8C2"), unSelectTextColor));

        vpScene.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpScene);
        inflate = LayoutInflater.from(getActivity());

        // Created before any data arrives, when titles is still empty, so getCount returns 0 and
        // no page fragment is requested until notify is called.
        fragmentAdapter = new MyAdapter(getChildFragmentManager());

        indicatorViewPager.setAdapter(fragmentAdapter);
        initAdapter();


        vpScene.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mEnvironmentModel != null) {
                    mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(position).getWeatherType());
                } else {
                    mWeatherListener.showWeather(position + "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // 展开更多
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arrow points up while the popup is open; the tag click and the dismiss listener
                // both set it back to the down arrow.
                ivMore.setImageResource(R.mipmap.arrow_top_white);
                // A new popup is built on every click from the current titles, so it always lists
                // the latest area names.
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), rlMore, titles);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMore.setImageResource(R.mipmap.arrow_bottom_white);
                        }

                        scrollIndicatorView.setCurrentItem(position);
                        vpScene.setCurrentItem(position);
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


    /**
     * Null until the first response with a non-empty area list; onPageSelected uses this to choose
     * between the area weather type and the plain page number.
     */
    private EnvironmentDetailModel mEnvironmentModel;

    /**
     * Requests the detail for the current scene type through the base class's bindRecycler
     * transformer. The same method is reused as the retry action for both the empty view and the
     * error view.
     */
    private void initData() {

        String sceneType = SceneTypeModel.getSceneType(getActivity()).toString();


        HttpReleaseManager.getInstance().getEnvironmentDetailModel(String.valueOf(sceneType), "111").compose(this.<EnvironmentDetailModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<EnvironmentDetailModel>() {
                    @Override
                    public void onNext(EnvironmentDetailModel model) {

                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // Only a non-null model with at least one area counts as content; a null
                        // or empty list shows the empty view, and tapping it runs the request
                        // again.
                        if (model != null && model.getAreaList() != null && model.getAreaList().size() > 0) {
                            loadingView.showContent();
                            mEnvironmentModel = model;


                            // The first area's weather is reported here because the pager starts
                            // on page 0 and onPageSelected does not fire for that first page.
                            mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(0).getWeatherType());
                            // initTitle must run before fragmentAdapter.notify, because
                            // notifyDataSetChanged reads getCount from titles and would otherwise
                            // see the old size.
                            initTitle(model);
                            mEnvironmentTotalAdapter.notifyDataChange(model);
                            fragmentAdapter.notify(model);
                        }else {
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
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);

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
     * Clears titles, then copies the area names in list order, so title i, area i and page i
     * always refer to the same area. An empty list leaves titles empty.
     */
    private void initTitle(EnvironmentDetailModel model) {

        titles.clear();
        if (model != null && model.getAreaList().size() > 0) {
            for (int i = 0; i < model.getAreaList().size(); i++) {

                titles.add(model.getAreaList().get(i).getName());
            }
        }
    }

    private void initAdapter() {
        mEnvironmentTotalAdapter = new BambooEnvironmentTotalAdapter(getActivity());
        rvTotal.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTotal.setAdapter(mEnvironmentTotalAdapter);

    }

    private String[] titleNamw = {"场景1", "场景2", "场景3", "场景4", "场景5", "场景6", "场景7", "配电房"};

    private List<String> titles = new ArrayList<>();
    private MyAdapter fragmentAdapter;

    /**
     * Reports "0" to the weather listener and replaces titles with the fixed labels in titleNamw.
     * It returns the shared list itself, so later changes to titles show through.
     */
    private List<String> initTitles() {

        mWeatherListener.showWeather("0");
        titles.clear();
        titles.addAll(Arrays.asList(titleNamw));

        return titles;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view; ButterKnife binds the annotated fields to it, and the
        // unbinder is kept so onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_envirment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, so no view field may be touched after
        // this.
        unbinder.unbind();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Checked shows the total panel and hides the simple one; unchecked does the reverse, so only
     * one of the two is visible at a time.
     */
    public void setToggleClick(boolean checked) {

        if (checked) {
            llSimple.setVisibility(View.GONE);
            rlTotal.setVisibility(View.VISIBLE);
        } else {
            rlTotal.setVisibility(View.GONE);
            llSimple.setVisibility(View.VISIBLE);
        }

    }

    public WeatherTypeListener mWeatherListener;

    public void setWeatherType(WeatherTypeListener weatherListener) {
        mWeatherListener = weatherListener;
    }

    /**
     * Tab count and labels come from the outer titles list, while page contents come from the
     * model passed to notify. Keeping both in step is what lets a tab index match its page.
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
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));

            int padding = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {

            if ("5".equals(envirDetailModel.getAreaList().get(position).getItemType())) {

                SubstationFragment substationFragment = new SubstationFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("intent_int_index", position);

                if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                    bundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
                }
                substationFragment.setArguments(bundle);
                return substationFragment;
            } else {
                EnvironmentListItemFragment environmentListItemFragment = new EnvironmentListItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("intent_int_index", position);

                if (envirDetailModel != null && envirDetailModel.getAreaList() != null && envirDetailModel.getAreaList().size() > 0) {
                    bundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
                }


                environmentListItemFragment.setArguments(bundle);

                return environmentListItemFragment;

            }

        }

        @Override
        public int getItemPosition(Object object) {
            // 返回 POSITION_NONE，使刷新数据时重建所有页面
            return PagerAdapter.POSITION_NONE;

        }

        /**
         * Stores the model and then refreshes the adapter; since getItemPosition returns
         * POSITION_NONE, every existing page is rebuilt from the new model.
         */
        public void notify(EnvironmentDetailModel envirDetailModel) {
            this.envirDetailModel = envirDetailModel;
            notifyDataSetChanged();
        }
    }
}
