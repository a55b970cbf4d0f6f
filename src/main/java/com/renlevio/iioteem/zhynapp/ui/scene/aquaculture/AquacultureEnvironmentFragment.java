/*
 * Loads the environment detail for the current scene type and shows it two ways: a tabbed pager
 * with one child page per area, and a summary list; setToggleClick switches between them. initView
 * wires the indicator, pager, adapters and the "more" popup, then calls initData. A non-empty
 * response rebuilds the shared titles list before the pager adapter is notified, so tab labels,
 * page count and popup tags all follow the same area order. The first response and each page
 * selection report a weather type through mWeatherListener, so setWeatherType must be called
 * before data arrives or pages change. The static instance points at this fragment while its view
 * exists.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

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
import com.renlevio.iioteem.zhynapp.ui.adapter.AquacultureEnvironmentTotalAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.OverViewEvenmentModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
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

public class AquacultureEnvironmentFragment extends HttpFragment {


    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;

    @BindView(R.id.iv_more)
    ImageView ivMore;//更多标题Item
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;//点击打开更多标题item

    @BindView(R.id.vp_scene)
    ViewPager vpScene;
    @BindView(R.id.ll_simple)
    LinearLayout llSimple;
    @BindView(R.id.rv_total)
    RecyclerView rvTotal;

    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;

    @BindView(R.id.loading_view)
    LoadingLayout loadingView;

    private Unbinder unbinder;
    /**
     * Links the scroll indicator to vpScene so a tab tap moves the pager and a swipe moves the
     * highlighted tab.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Set in initView and cleared in onDestroyView, so it holds the instance whose view is live.
     */
    public static AquacultureEnvironmentFragment instance;
    private LayoutInflater inflate;
    private int unSelectTextColor;
    private boolean isShowMore;

    private EnvirTitlePopWindow envirTitlePopWindow;//更多标题的放下菜单
    private MyAdapter fragmentAdapter;
    private AquacultureEnvironmentTotalAdapter mEnvironmentTotalAdapter;
    /**
     * Read by MyAdapter.getCount and getViewForTab and handed to the popup as its tags; initTitle
     * clears and refills it in area-list order.
     */
    private List<String> titles = new ArrayList<>();//标题集合
    private List<OverViewEvenmentModel> mEvenmentModel;
    /**
     * Stays null until the first response with a non-empty area list; onPageSelected checks it to
     * choose between the real weather type and a position string.
     */
    private EnvironmentDetailModel mEnvironmentModel;//Http请求回来的实体对象
    private String[] titleNamw = {"养殖池01号", "养殖池02号", "养殖池03号", "配电房"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_envirment;
    }

    @Override
    protected void initView() {
        instance = this;
        loadingView.setVisibility(View.INVISIBLE);
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);//顶部固定不动的标题背景颜色
        scrollIndicatorView.setSplitAuto(false);//标题是否支持滚动

        //自定义DrawBar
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

        // The selected tab text is drawn in #12B8C2 and unselected tabs in white, with the colour
        // changing during the swipe transition.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#12B8C2"), unSelectTextColor));
        vpScene.setOffscreenPageLimit(0); //是否预加载
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpScene);
        inflate = LayoutInflater.from(getActivity());

        //内容适配 设置viewpager的滑动到对应位置进行加载

        fragmentAdapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(fragmentAdapter);

        // Must run before initData so mEnvironmentTotalAdapter exists by the time the response
        // calls notifyDataChange.
        initAdapter();//汇总数据列表的适配器
        vpScene.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position indexes getAreaList directly, which matches the tab order because
                // initTitle builds titles from the same list in order.
                if (null != mEnvironmentModel) {
                    mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(position).getWeatherType());
                } else {//测试假数据
                    // Without loaded data the page index is sent as text, e.g. page 2 reports "2".
                    mWeatherListener.showWeather(position + "");
                }
            }
        });

        // Each click builds a new popup from the current titles and theme colour; the arrow turns
        // up while it is open and back down on a tag click or dismiss.
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMore.setImageResource(R.mipmap.arrow_top_white);
                envirTitlePopWindow = new EnvirTitlePopWindow(getActivity(), rlMore, titles, getThemeColor());
                envirTitlePopWindow.setOnTagClickListener(new EnvirTitlePopWindow.TagClickListener() {
                    @Override
                    public void clickTag(int preTag, Tag tag) {
                        if (envirTitlePopWindow != null) {
                            envirTitlePopWindow.dismiss();
                            ivMore.setImageResource(R.mipmap.arrow_bottom_white);
                        }
                        // preTag is used as the page index for both the indicator and the pager so
                        // the two stay aligned.
                        scrollIndicatorView.setCurrentItem(preTag);
                        vpScene.setCurrentItem(preTag);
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
        // Runs last so every view, adapter and listener that the response handlers touch is
        // already set up.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {

        String sceneType = SceneTypeModel.getSceneType(getActivity()).toString();
        // The level is fixed at "111"; only the scene type varies, and it comes from
        // SceneTypeModel.
        String levelId = "111";

        //通过场景Id和Level获取环境的详情信息
        HttpReleaseManager.getInstance().getEnvironmentDetailModel(sceneType, levelId)
                .compose(this.<EnvironmentDetailModel>bindRecycler())
                .subscribe(new BaseSubscriber<EnvironmentDetailModel>(new HttpOnNextListener<EnvironmentDetailModel>() {
                    @Override
                    public void onNext(EnvironmentDetailModel environmentDetailModel) {
                        // loadingView was hidden in initView; it becomes visible only once the
                        // request returns a result or an error.
                        loadingFinished();
                        loadingView.setVisibility(View.VISIBLE);
                        // A null model, a null area list or an empty area list all fall through to
                        // the empty state, whose click re-runs initData.
                        if (environmentDetailModel != null && environmentDetailModel.getAreaList() != null && environmentDetailModel.getAreaList().size() > 0) {
                            loadingView.showContent();
                            mEnvironmentModel = environmentDetailModel;
                            // Reports the first area's weather because the pager opens on page 0.
                            mWeatherListener.showWeather(mEnvironmentModel.getAreaList().get(0).getWeatherType() + "");
                            // Titles are rebuilt before fragmentAdapter.notify because getCount
                            // and the tab views read titles when the pager refreshes.
                            initTitle(environmentDetailModel);
                            mEnvironmentTotalAdapter.notifyDataChange(environmentDetailModel);
                            fragmentAdapter.notify(environmentDetailModel);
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
     * 初始化标题数据
     *
     * @param environmentDetailModel
     */
    private void initTitle(EnvironmentDetailModel environmentDetailModel) {
        // Clearing first keeps repeated loads or retries from appending duplicate titles; a null
        // model or empty list leaves titles empty.
        titles.clear();
        if (environmentDetailModel != null && environmentDetailModel.getAreaList().size() > 0) {
            for (int i = 0; i < environmentDetailModel.getAreaList().size(); i++) {
                titles.add(environmentDetailModel.getAreaList().get(i).getName());
            }
        }
    }

    /**
     * 汇总数据列表的适配器
     */
    private void initAdapter() {
        mEnvironmentTotalAdapter = new AquacultureEnvironmentTotalAdapter(getActivity());
        rvTotal.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTotal.setAdapter(mEnvironmentTotalAdapter);
    }

    /**
     * 初始化标题item栏
     *
     * @return
     */
    private List<String> initTitles() {
        mWeatherListener.showWeather("0");
        titles.clear();
        titles.addAll(Arrays.asList(titleNamw));
        return this.titles;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns; the unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clears the static reference only if it still points at this fragment, so a newer
        // instance set by another initView is not wiped.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * true shows the summary list (rlTotal) and hides the paged view (llSimple); false does the
     * reverse.
     */
    public void setToggleClick(boolean showTotal) {
        if (showTotal == true) {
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

    public interface WeatherTypeListener {
        void showWeather(String weatherTpe);
    }


    /**
     * 自定义页面标题栏的FragmentAdapter
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Set by notify; until then it is null.
         */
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
            // Reuses the recycled tab view when given one; the tab_top root is cast to TextView
            // and given 10dp horizontal padding.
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
            // 根据区域的itemType创建对应的页面Fragment
            if ("5".equals(envirDetailModel.getAreaList().get(position).getItemType())) {
                SubstationFragment environmentItemFragment = new SubstationFragment();
                Bundle environmentBundle = new Bundle();
                environmentBundle.putInt("intent_int_index", position);
                if (null != envirDetailModel && null != envirDetailModel.getAreaList() && envirDetailModel.getAreaList().size() > 0) {
                    environmentBundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
                }
                environmentItemFragment.setArguments(environmentBundle);
                return environmentItemFragment;
            } else if ("1".equals(envirDetailModel.getAreaList().get(position).getItemType())) {
                AquacultureEnvironmentListItemFragment environmentItemFragment = new AquacultureEnvironmentListItemFragment();
                Bundle environmentBundle = new Bundle();
                environmentBundle.putInt("intent_int_index", position);
                if (null != envirDetailModel && null != envirDetailModel.getAreaList() && envirDetailModel.getAreaList().size() > 0) {
                    environmentBundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
                }
                environmentItemFragment.setArguments(environmentBundle);
                return environmentItemFragment;
            } else {
                AquacultureEnvironmentListItem2Fragment environmentItemFragment = new AquacultureEnvironmentListItem2Fragment();
                Bundle environmentBundle = new Bundle();
                environmentBundle.putInt(AquacultureEnvironmentListItem2Fragment.INTENT_INT_INDEX, position);
                if (null != envirDetailModel && null != envirDetailModel.getAreaList() && envirDetailModel.getAreaList().size() > 0) {
                    environmentBundle.putParcelable("model", envirDetailModel.getAreaList().get(position));
                }
                environmentItemFragment.setArguments(environmentBundle);
                return environmentItemFragment;
            }
        }

        /**
         * 刷新Fragment
         *
         * @param environmentDetailModel
         */
        public void notify(EnvironmentDetailModel environmentDetailModel) {
            // Stores the new model before notifyDataSetChanged so that recreated pages read the
            // new areas.
            envirDetailModel = environmentDetailModel;
            notifyDataSetChanged();
        }


        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
