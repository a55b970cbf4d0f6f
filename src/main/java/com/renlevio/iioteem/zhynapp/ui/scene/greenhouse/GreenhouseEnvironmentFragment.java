/*
 * Shows environment readings for a set of areas, loaded for the current scene type, as a tabbed
 * pager plus a total list that can be swapped in. initView sets up the indicator, pager, total
 * list and "more" popup, then calls initData. A successful load fills the shared titles list, the
 * total adapter and the pager adapter from the same area list, so a tab index, a page position and
 * an area index all mean the same area. Page changes and each successful load push a weather type
 * to the registered WeatherTypeListener.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.renlevio.iioteem.zhynapp.ui.adapter.EnvironmentGreenhouseTotalAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.OverViewEvenmentModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.environment.EnvironmentListItemFragment;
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

public class GreenhouseEnvironmentFragment extends HttpFragment {

    @BindView(R.id.vp_scene) ViewPager vpScene;
    @BindView(R.id.ll_simple) LinearLayout llSimple;
    @BindView(R.id.rv_total) RecyclerView rvTotal;
    @BindView(R.id.rl_total) RelativeLayout rlTotal;
    @BindView(R.id.moretab_indicator) ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.iv_more) ImageView ivMore;
    @BindView(R.id.rl_more) RelativeLayout rlMore;
    @BindView(R.id.loading_view) LoadingLayout loadingView;

    Unbinder unbinder;
    private int unSelectTextColor;
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter fragmentAdapter;
    private LayoutInflater inflate;
    /**
     * Fixed area names, read only by initTitles, which copies them into titles.
     */
    private String[] titleNamw = {"室外", "1号现代果蔬馆", "2号农夫产品质量安全检测室", "3号百花馆", "4号热带植物馆", "5号现代化育苗中心",
            "6号智慧栽培", "热泵房", "鲁家村农高园专变"};
    /**
     * Shared by the pager's tab count and tab text and by the "more" popup's tags; a successful
     * load clears it and refills it from the area names.
     */
    private List<String> titles = new ArrayList<>();
    private boolean isShowMore;
    private EnvironmentGreenhouseTotalAdapter mEnvironmentTotalAdapter;
    private List<OverViewEvenmentModel> mEvenmentModel;
    /**
     * Set in initView and cleared in onDestroyView only while it still points at this fragment, so
     * tearing down an older fragment never clears a newer one.
     */
    public static GreenhouseEnvironmentFragment instance;
    /**
     * Stays null until a load returns a non-empty area list; after that a later empty result does
     * not clear it.
     */
    private EnvironmentDetailModel mEnvironmentModel;
    private EnvirTitlePopWindow envirTitlePopWindow;
    /**
     * Called without a null check when a page is selected and when a load succeeds, so it must be
     * set through setWeatherType before either happens.
     */
    public WeatherTypeListener mWeatherListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_envirment;
    }

    @Override
    protected void initView() {
        instance = this;
        loadingView.setVisibility(View.INVISIBLE);
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        scrollIndicatorView.setSplitAuto(false);
        // The bar is drawn behind the tab as its background, and its width and height are each the
        // tab width less 12dp, so its size follows the tab width alone.
        scrollIndicatorView.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector,
                ScrollBar.Gravity.CENTENT_BACKGROUND) {

            @Override
            public int getHeight(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(), 12);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(), 12);
            }
        });

        unSelectTextColor = Color.WHITE;
        // Selected tab text uses the teal colour and unselected tabs use white.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(Color.parseColor("#12B8C2"), unSelectTextColor));

        vpScene.setOffscreenPageLimit(0);

        // Links the indicator and the pager so each follows the other's current position.
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpScene);

        inflate = LayoutInflater.from(getActivity());
        fragmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(fragmentAdapter);

        initAdapter();
        vpScene.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Once a model exists, the position indexes its area list, which has one entry per
                // tab; before any data arrives, the position itself goes out as text.
                if (mEnvironmentModel != null) {
                    mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(position).getWeatherType());
                }else {
                    mWeatherListener.showWeather(""+position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivMore.setImageResource(R.mipmap.arrow_top_white);
                // A new popup is built on each click from the current titles, and the arrow points
                // up while it is open.
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), rlMore, titles);
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int position, Tag tag) {
                        if (null != envirTitlePopWindow) {
                            envirTitlePopWindow.dismiss();
                            ivMore.setImageResource(R.mipmap.arrow_bottom_white);
                        }
                        // Both the indicator and the pager are set so that they stay on the same
                        // position.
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

    private void initData() {
        // The scene type's string form is sent as the project id, with a fixed second argument.
        SceneType mode = SceneTypeModel.getSceneType(getActivity());
        String projectId = mode.toString();
        HttpReleaseManager.getInstance().getEnvironmentDetailModel(projectId,"111").compose(bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<EnvironmentDetailModel>() {
                    @Override
                    public void onNext(EnvironmentDetailModel model) {

                        loadingFinished();
                        // loadingView starts out invisible and is shown only once a response or an
                        // error has arrived.
                        loadingView.setVisibility(View.VISIBLE);
                        if (null != model && null != model.getAreaList() && model.getAreaList().size() > 0) {
                            loadingView.showContent();

                            mEnvironmentModel = model;
                            // The first area's weather is reported because the pager shows the
                            // first area after the refresh.
                            mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(0).getWeatherType());
                            // Titles must be rebuilt before fragmentAdapter.notify, because the
                            // adapter's getCount and tab views read titles during the refresh.
                            initTitle(model);
                            mEnvironmentTotalAdapter.notifyDataChange(model);
                            fragmentAdapter.notify(model);
                        } else {
                            // With no areas, the previous titles and model are kept, and tapping
                            // the empty view runs the whole load again.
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
                        // On failure the state view is shown, and tapping it calls initData again
                        // for a fresh request.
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
        titles.clear();
        // Adds names in area-list order, so titles.get(i) names the area that page i shows.
        if (null != model && model.getAreaList().size() > 0) {
            for (int i = 0; i < model.getAreaList().size(); i++)
                titles.add(model.getAreaList().get(i).getName());
        }
    }

    private void initAdapter() {
        // totalView的list
        mEnvironmentTotalAdapter = new EnvironmentGreenhouseTotalAdapter(getActivity());
        rvTotal.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTotal.setAdapter(mEnvironmentTotalAdapter);
    }

    private List<String> initTitles() {
        //用上面的地名数组填充标题
        mWeatherListener.showWeather("0");

        titles.clear();
        titles.addAll(Arrays.asList(titleNamw));
        return titles;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, after the base class inflates the view; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, so view fields must not be used after
        // this point.
        unbinder.unbind();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * 切换简略视图与汇总视图
     */
    public void setToggleClick(boolean showTotal) {
        // Exactly one of the two panels is visible after each call: true shows the total panel,
        // false shows the simple one.
        if (showTotal) {
            llSimple.setVisibility(View.GONE);
            rlTotal.setVisibility(View.VISIBLE);
        } else {
            rlTotal.setVisibility(View.GONE);
            llSimple.setVisibility(View.VISIBLE);
        }
    }

    //  viewPager
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Set only through notify; getFragmentForPage reads it, so pages are built from the last
         * model passed in.
         */
        private EnvironmentDetailModel envirDetailModel;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Follows titles, so the page count equals the number of areas from the last
            // successful load.
            return titles.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (null == convertView) {
                // A recycled tab view is reused; the tab layout's root must be a TextView for the
                // cast below.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            //更改内容
            TextView mTitleTv = (TextView) convertView;
            mTitleTv.setText(titles.get(position));
            int i = AppUtil.dip2px(getActivity(), 10);
            mTitleTv.setPadding(i, 0, i, 0);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // An area whose item type is "2" gets EnvironmentListItemFragment, and any other type
            // gets GreenhouseEnvironmentListItemFragment; both receive the page index and the area
            // under "model".
            if ("2".equals(envirDetailModel.getAreaList().get(position).getItemType())) {
                EnvironmentListItemFragment listItemFragment = new EnvironmentListItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("intent_int_index", position);
                if (envirDetailModel != null && null != envirDetailModel.getAreaList()
                        && envirDetailModel.getAreaList().size() > 0) {
                    // The area object must implement Parcelable for this cast to succeed.
                    bundle.putParcelable("model", (Parcelable) envirDetailModel.getAreaList().get(position));
                }
                listItemFragment.setArguments(bundle);
                return listItemFragment;
            } else {
                GreenhouseEnvironmentListItemFragment listItemFragment = new GreenhouseEnvironmentListItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("intent_int_index", position);
                if (envirDetailModel != null && null != envirDetailModel.getAreaList()
                        && envirDetailModel.getAreaList().size() > 0) {
                    bundle.putParcelable("model", (Parcelable) envirDetailModel.getAreaList().get(position));
                }
                listItemFragment.setArguments(bundle);
                return listItemFragment;
            }
        }

        public void notify(EnvironmentDetailModel envirDetailModel) {
            this.envirDetailModel = envirDetailModel;
            // Called after titles are rebuilt, so the refresh sees both the new count and the new
            // model.
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes the pager rebuild all pages after
            // notifyDataSetChanged, so each one picks up the new model.
            return PagerAdapter.POSITION_NONE;
        }
    }

    public interface WeatherTypeListener {
        /**
         * The value is either an area's weather type or, before any data, a page index written as
         * text.
         */
        void showWeather(String weatherType);
    }

    public void setWeatherType(WeatherTypeListener listener) {
        this.mWeatherListener = listener;
    }
}
