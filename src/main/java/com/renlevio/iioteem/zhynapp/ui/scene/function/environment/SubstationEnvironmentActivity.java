/*
 * Shows environment readings for a scene's areas as swipeable tabs, with a toggle between per-area
 * pages and a summary list. initView wires the views and sets up the tab indicator and pager, then
 * calls initData. initData requests the detail model, keeps only areas whose item type is "5", and
 * pushes that same filtered list into the summary adapter, the tab titles and the page adapter.
 * Selecting a page swaps the main background through the weather listener, which must be installed
 * before any page is selected. Failed or empty loads show a state on the loading view, and
 * clicking it runs initData again.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.SubstationEnvironmentTotalAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 站所环境 Activity
 */

public class SubstationEnvironmentActivity extends HttpActivity {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_environment)
    TextView tvEnvironment;
    @BindView(R.id.tv_environment_status)
    TextView tvEnvironmentStatus;
    @BindView(R.id.ll_environment)
    LinearLayout llEnvironment;
    @BindView(R.id.iv_action)
    ToggleButton ivAction;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView scrollIndicatorView;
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
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Callback that receives a weather type code and applies it to the screen; the activity
     * installs its own implementation in initView.
     */
    public interface WeatherTypeListener {
        void showWeather(String type);
    }

    private SubstationEnvironmentTotalAdapter mSubstationEnvironmentTotalAdapter;
    /**
     * Set by setWeatherType; onPageSelected and initTitles call it without a null check, so it has
     * to be assigned before either of them runs.
     */
    public WeatherTypeListener mWeatherListener;

    private IndicatorViewPager indicatorViewPager;
    private MyAdapter fragmentAdapter;
    private LayoutInflater inflate;
    private int unSelectTextColor;

    /**
     * Fixed tab names; only initTitles copies them into titles.
     */
    private String[] titleNamw = {"变压器1", "变压器2", "变压器3", "变压器4"};
    /**
     * Tab titles shared with MyAdapter: getCount and getViewForTab read this list, so its size
     * decides how many pages exist.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Areas kept from the last successful load; after notify, MyAdapter holds this same list
     * instance, so page index i matches environList.get(i).
     */
    private List<EnvironmentDetailModel.AreaListBean> environList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_substation_environment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's content.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // Checked shows the summary list (rlTotal) and hides the per-area pager section
        // (llSimple); unchecked reverses this, so after any toggle exactly one of the two is
        // visible.
        ivAction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llSimple.setVisibility(View.GONE);
                    rlTotal.setVisibility(View.VISIBLE);
                } else {
                    llSimple.setVisibility(View.VISIBLE);
                    rlTotal.setVisibility(View.GONE);
                }
            }
        });
        backPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Type "0" and any unknown or null type both give environ_bg_img2; "1" to "4" pick the
        // other images, e.g. "3" gives environ_bg_img4.
        setWeatherType(new WeatherTypeListener() {
            @Override
            public void showWeather(String type) {
                if ("0".equals(type)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                } else if ("1".equals(type)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img1);
                } else if ("2".equals(type)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img3);
                } else if ("3".equals(type)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img4);
                } else if ("4".equals(type)) {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img5);
                } else {
                    llMain.setBackgroundResource(R.mipmap.environ_bg_img2);
                }
            }
        });

        //顶部功能选择tab
        scrollIndicatorView.setBackgroundColor(Color.TRANSPARENT);
        scrollIndicatorView.setSplitAuto(false);
        // Draws the selected-tab background centered behind the tab, 12dp (converted to pixels)
        // smaller than the tab in both height and width.
        scrollIndicatorView.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {

            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(SubstationEnvironmentActivity.this, 12);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(SubstationEnvironmentActivity.this, 12);
            }
        });

        unSelectTextColor = Color.WHITE;
        // Selected tab text gets the given color and unselected tab text stays white, and the text
        // changes between them as tabs are selected.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#12B8C2"), unSelectTextColor));
        vpScene.setOffscreenPageLimit(0);
        // Links the indicator and the pager so that tab taps and swipes stay in step; MyAdapter
        // supplies both the tab views and the page fragments.
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, vpScene);
        inflate = LayoutInflater.from(this);
        fragmentAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(fragmentAdapter);

        // The summary adapter must exist before initData, because its response callback calls
        // notifyDataChange on it.
        initAdapter();

        vpScene.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With loaded areas, the selected page's own weather type drives the background;
                // with no areas the page index itself is used as the type, e.g. position 2 gives
                // "2".
                if (environList != null && environList.size() > 0) {
                    mWeatherListener.showWeather(environList.get(position).getWeatherType());
                } else {
                    mWeatherListener.showWeather(position + "");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs last, so every adapter and listener is already in place before the request starts.
        initData();
    }

    /**
     * @return 返回tab的标题列表
     */
    private List<String> initTitles() {
        // Resets the background to type "0", then replaces titles with the four fixed names and
        // returns that same shared list.
        mWeatherListener.showWeather("0");
        titles.clear();
        titles.addAll(Arrays.asList(titleNamw));
        return titles;
    }

    private void initAdapter() {
        mSubstationEnvironmentTotalAdapter = new SubstationEnvironmentTotalAdapter(this);
        // Vertical list showing every kept area for the summary view.
        rvTotal.setLayoutManager(new LinearLayoutManager(this));
        rvTotal.setAdapter(mSubstationEnvironmentTotalAdapter);
    }

    private void initData() {
        // Requests detail for the current scene type; results reach onNext or onError below.
        String sceneType = SceneTypeModel.getSceneType(this).toString();
        HttpReleaseManager.getInstance()
                .getEnvironmentDetailModel(sceneType, "111")
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<EnvironmentDetailModel>() {
                    @Override
                    public void onNext(EnvironmentDetailModel model) {
                        // loadingFinished runs first on every response, whatever it contains.
                        loadingFinished();
                        // A null model, a null area list and an empty area list all lead to the
                        // empty state with a retry click.
                        if (model != null && model.getAreaList() != null && model.getAreaList().size() > 0) {
                            loadingView.showContent();
                            environList.clear();
                            // Keeps only areas whose item type is "5", in response order; e.g. 6
                            // areas of which 2 have type "5" give 2 tabs and 2 pages.
                            for (int i = 0; i < model.getAreaList().size(); i++) {
                                if ("5".equals(model.getAreaList().get(i).getItemType())) {
                                    environList.add(model.getAreaList().get(i));
                                }
                            }
                            // When nothing matches, the empty state is shown, but the adapters are
                            // still refreshed below with the empty list, which clears the old tabs
                            // and pages.
                            if (environList.size() == 0) {
                                loadingView.showEmpty();
                                loadingView.setEmptyClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        initData();
                                    }
                                });
                            }
                            mSubstationEnvironmentTotalAdapter.notifyDataChange(environList);
                            // titles must be rebuilt before fragmentAdapter.notify, because
                            // notifyDataSetChanged makes the pager read getCount from titles.
                            initTitle(environList);
                            fragmentAdapter.notify(environList);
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
                        // Errors show the loading view's state screen; clicking it repeats the
                        // whole request.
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
     * Replaces titles with each area's name in list order; null or empty input leaves titles
     * empty, which gives zero pages.
     */
    private void initTitle(List<EnvironmentDetailModel.AreaListBean> list) {
        titles.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                titles.add(list.get(i).getName());
            }
        }

    }

    /**
     * Page adapter whose count follows titles and whose pages read envirDetailModel at the same
     * index.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private List<EnvironmentDetailModel.AreaListBean> envirDetailModel;

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given; the root of tab_top is cast straight
            // to TextView, so that layout must stay a single TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles.get(position));
            int padding = AppUtil.dip2px(SubstationEnvironmentActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Scene type "greenHouse" uses SubstationNoSmokeFragment and any other type uses
            // SubstationFragment; both get the page index and, when data is loaded, the area at
            // that index as "model".
            if ("greenHouse".equals(SceneTypeModel.getSceneType(SubstationEnvironmentActivity.this).toString())) {
                SubstationNoSmokeFragment fragment = new SubstationNoSmokeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(SubstationFragment.INTENT_INT_INDEX, position);
                // Without loaded data the "model" key is left out, and the fragment receives no
                // area.
                if (envirDetailModel != null && envirDetailModel.size() > 0) {
                    bundle.putParcelable("model", envirDetailModel.get(position));
                }
                fragment.setArguments(bundle);
                return fragment;
            } else {
                SubstationFragment fragment = new SubstationFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(SubstationFragment.INTENT_INT_INDEX, position);
                if (envirDetailModel != null && envirDetailModel.size() > 0) {
                    bundle.putParcelable("model", envirDetailModel.get(position));
                }
                fragment.setArguments(bundle);
                return fragment;
            }
        }

        /**
         * Stores the list by reference and rebuilds the pages; with getItemPosition below, every
         * existing fragment is replaced.
         */
        public void notify(List<EnvironmentDetailModel.AreaListBean> envirDetailModel) {
            this.envirDetailModel = envirDetailModel;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            //这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED,
            //表示数据没变化不用更新.返回POSITION_NONE使notifyDataSetChanged的时候重新调用getFragmentForPage
            return PagerAdapter.POSITION_NONE;
        }
    }


    /**
     * Replaces the listener used for all background changes; initView calls this before it wires
     * the pager.
     */
    public void setWeatherType(WeatherTypeListener mWeatherListener) {
        this.mWeatherListener = mWeatherListener;
    }
}
