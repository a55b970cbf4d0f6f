/*
 * Shows the school areas as a row of scrollable tabs over a ViewPager, one SchoolBuildingFragment
 * per area, and keeps the selected tab across reloads. initView runs in a set order: the type and
 * starting tab come from the Intent before the pager and adapter exist. For types 0 and 1 the
 * first load only copies the areas passed in the Intent's data bundle. Later loads, on restart or
 * retry, ask SchoolBuildingPresenter, which answers through setTeachingArea, setOtherAreaData,
 * onError or onEmpty. Each success replaces mTabList and reselects tabIndex, and type 2 always
 * loads from the presenter.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.building;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.VerifyActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolBuildingView;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter.SchoolBuildingPresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.sortout.SchoolSortOutActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class SchoolBuildingActivity extends HttpActivity
        implements SchoolBuildingView, ViewPager.OnPageChangeListener {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.school_building_father_rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.school_building_father_tab_ll)
    LinearLayout linearLayoutTab;
    @BindView(R.id.school_building_father_vp)
    ViewPager mViewPager;
    @BindView(R.id.school_building_siv)
    ScrollIndicatorView mIndicatorView;
    private LayoutInflater inflate;

    @BindView(R.id.school_building_title_tv)
    TextView tvTitle;
    @BindView(R.id.school_building_add_tv)
    TextView tvAdd;
    @BindView(R.id.school_building_father_loading)
    LoadingLayout mLoading;

    /**
     * Backing list for MyAdapter. initTab and the presenter callbacks replace it whole, and
     * delArea shortens it in place; every change is followed by notifyDataSetChanged so the tabs
     * and pages match it.
     */
    private List<SchoolAreaModel.SchoolArea> mTabList;

    private MyAdapter adapter;
    private IndicatorViewPager indicatorViewPager;

    /**
     * True only until the first autoData call for types 0 and 1, which then take the areas from
     * the Intent instead of the presenter.
     */
    private boolean isFirst;
    /**
     * Index of the tab to show. It is seeded from the bundle's position, updated by tab clicks and
     * page selection, and range-checked before each use because the list can shrink or be
     * replaced.
     */
    private int tabIndex;
    /**
     * Scene mode from the Intent extra, -1 if absent: 0 and 2 show the teaching building title,
     * and 1 shows the custom area title and the add button.
     */
    private int type;

    private SchoolBuildingPresenter mPresenter;

    private int unSelectTextColor;

    /**
     * The bundle is read back for its "position" int in autoScenes and its "areas" parcelable list
     * in initTab.
     */
    public static void gotoSchoolBuildingActivity(Context context, Bundle bundle, int type) {
        Intent intent = new Intent(context, SchoolBuildingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    /**
     * Same extras, but started for a result with request code 600, which finishResultActivity
     * answers with RESULT_OK.
     */
    public static void gotoSchoolBuildingResultActivity(Activity context, Bundle bundle, int type) {
        Intent intent = new Intent(context, SchoolBuildingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", bundle);
        context.startActivityForResult(intent, 600);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_building;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        themeColorChange();
        // The presenter is attached before autoData so a load can reach it, and autoScenes runs
        // first because autoData and the adapter's pages depend on type.
        initPresenter();
        // Set here so the first autoData takes the Intent's areas without a presenter call.
        isFirst = true;
        autoScenes();
        initViewPager();
        autoData();
    }

    private void initPresenter() {
        mPresenter = new SchoolBuildingPresenter();
        mPresenter.attachView(SchoolBuildingActivity.this);
    }

    private void initViewPager() {
        mIndicatorView.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {

            @Override
            public int getHeight(int tabHeight) {
                // The highlight is 21dp shorter than the tab, leaving a vertical margin around the
                // selected label.
                return tabHeight - AppUtil.dip2px(SchoolBuildingActivity.this, 21);
            }

            @Override
            public int getWidth(int tabWidth) {
                // Width is the tab width less 6dp plus 20 pixels; for example, if 6dp converts to
                // 12px, a 200px tab gets a 208px bar.
                return tabWidth - AppUtil.dip2px(SchoolBuildingActivity.this, 6) + 20;
            }
        });

        mIndicatorView.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                // Records the tapped tab so the selection survives a reload; returning false
                // leaves the click unconsumed.
                tabIndex = position;
                return false;
            }
        });
        unSelectTextColor = Color.WHITE;
        // Selected labels move toward colorTabBlue and unselected ones toward white as the pager
        // moves.
        mIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(ContextCompat.getColor(this, R.color.colorTabBlue), unSelectTextColor));
        mIndicatorView.setSplitAuto(false);
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.addOnPageChangeListener(this);
        // Links the tab row and the pager, so a tab tap switches pages and a swipe moves the tab
        // highlight.
        indicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
        inflate = LayoutInflater.from(this);
        // Starts empty so getCount returns 0 until the first data arrives.
        mTabList = new ArrayList<>();
        adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
    }

    private void setPasswordDialog() {
        Intent intent = new Intent(SchoolBuildingActivity.this, VerifyActivity.class);
        intent.putExtra("page", "smart");
        startActivity(intent);
    }

    private void autoScenes() {
        type = getIntent().getIntExtra("type", -1);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without a data bundle tabIndex keeps its default of 0, and getInt also returns 0 when
        // position is missing.
        if (bundle != null) {
            tabIndex = bundle.getInt("position");
        }

        // Only the title and the add button depend on type here; any other value leaves the layout
        // as inflated.
        switch (type) {
            case 0:
                teaching();
                break;
            case 1:
                area();
                break;
            case 2:
                teaching();
                break;
        }

    }

    private void area() {
        tvTitle.setText("自定义区域");
        tvAdd.setVisibility(View.VISIBLE);
    }

    private void teaching() {
        tvTitle.setText("教学楼");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground. It rebuilds all pages through POSITION_NONE and
        // reselects tabIndex if it is still in range.
        autoRefresh();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onResume, so returning from another screen starts a presenter
        // reload. onResume then redraws the current list until a callback replaces it.
        autoData();
    }

    private void autoRefresh() {
        adapter.notifyDataSetChanged();
        // The range check covers an empty list and an index left over from a longer list; with 3
        // tabs and tabIndex 5, the pager keeps its current page.
        if (tabIndex < mTabList.size() && tabIndex >= 0) {
            mViewPager.setCurrentItem(tabIndex);
        }
    }

    private void autoData() {
        // The loading view stays up until initTab or a presenter callback switches it.
        mLoading.showLoading();
        switch (type) {
            case 0:
                // After the first call, types 0 and 1 reload from the presenter; the first call
                // only reads the Intent.
                if (!isFirst)
                    getTeachingData();
                else {
                    initTab();
                    isFirst = false;
                }
                break;
            case 1:

                if (!isFirst)
                    getAreaData();
                else {
                    initTab();
                    isFirst = false;
                }
                break;
            case 2:
                getTeachingData();
                break;
        }

    }

    private void getTeachingData() {
        mPresenter.getSchoolBuildingData();
    }

    private void getData() {
        List<SchoolAreaModel.SchoolArea> areas = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            List<SchoolDeviceModel> devices = new ArrayList<>();
            for (int j = 0; j < 12; j++) {
                SchoolDeviceModel deviceModel = new SchoolDeviceModel();
                deviceModel.setDeviceId(String.valueOf(j));
                deviceModel.setStatus(i % 2 == 0 ? "1" : "0");
                devices.add(deviceModel);
            }

            SchoolAreaModel.SchoolArea area = new SchoolAreaModel.SchoolArea();
            area.setAreaName(i + "区域");
            area.setDeviceList(devices);
            areas.add(area);
        }

        setTeachingArea(areas);
    }

    private void getAreaData() {
        mPresenter.getSchoolAreaData();
    }

    private void initTab() {
        mLoading.showContent();
        // Takes the areas the launcher passed under "areas" in the data bundle instead of fetching
        // them.
        mTabList = getIntent().getBundleExtra("data").getParcelableArrayList("areas");
        adapter.notifyDataSetChanged();
        if (tabIndex < mTabList.size() && tabIndex >= 0) {
            mViewPager.setCurrentItem(tabIndex);
        }
    }

    @OnClick({R.id.school_building_add_tv, R.id.school_building_back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.school_building_add_tv:
                // Opens SchoolSortOutActivity from the add button, which is visible only for type
                // 1.
                SchoolSortOutActivity.gotoSchoolSortOutActivityActivity(SchoolBuildingActivity.this, null, 2, "");
                break;
            case R.id.school_building_back_iv:
                finish();
                break;
        }
    }

    /**
     * 返回结果并关闭页面
     *
     * @param bundle 返回的数据
     */
    public void finishResultActivity(Bundle bundle) {
        // A caller that used gotoSchoolBuildingResultActivity finds the bundle under the "bundle"
        // extra.
        Intent intent = new Intent();
        intent.putExtra("bundle", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 删除区域
     */
    public void delArea() {
        // Guards against an empty list or a stale index; with 4 areas and tabIndex 4, it returns
        // without change.
        if (tabIndex < 0 || tabIndex >= mTabList.size()) return;
        mTabList.remove(tabIndex);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter as the activity is destroyed, and clears the field
        // so it is not used afterwards.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Tab and page counts come straight from mTabList, so they always follow its current
            // size.
            return mTabList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Reuses a recycled tab view when one is given; the root of tab_top must be a
                // TextView for the cast below.
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(mTabList.get(position).getAreaName());
            int padding = AppUtil.dip2px(SchoolBuildingActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each page is built from the area object and the type, so a reload with new data
            // yields fresh fragments.
            return SchoolBuildingFragment.newInstance(mTabList.get(position), type);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and recreate every page on
            // notifyDataSetChanged, so no page keeps showing an area from an older list.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void onError(String msg) {
        // Shows the error text, and a tap on it reruns autoData, which reloads from the presenter
        // because errors arrive only after a presenter call.
        mLoading.showState(msg);
        mLoading.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoData();
            }
        });
    }

    @Override
    public void setOtherAreaData(List<SchoolAreaModel.SchoolArea> data) {
        mLoading.showContent();
        // Replaces the whole list with the presenter's result and reselects tabIndex when it still
        // fits.
        mTabList = data;
        adapter.notifyDataSetChanged();
        if (tabIndex < mTabList.size() && tabIndex >= 0) {
            mViewPager.setCurrentItem(tabIndex);
        }
    }

    @Override
    public void setTeachingArea(List<SchoolAreaModel.SchoolArea> data) {
        mLoading.showContent();
        // Mirrors setOtherAreaData, so either callback leaves the pager showing the new list at
        // the remembered tab.
        mTabList = data;
        adapter.notifyDataSetChanged();
        if (tabIndex < mTabList.size() && tabIndex >= 0) {
            mViewPager.setCurrentItem(tabIndex);
        }
    }

    @Override
    public void onEmpty() {
        // An empty result shows the empty state, and tapping it retries through autoData.
        mLoading.showEmpty();
        mLoading.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoData();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps tabIndex in step with swipes so onResume and reloads return to the same tab.
        tabIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void themeColorChange(){
        // Applies one gradient to the header, the fake status bar and the tab strip so they form a
        // single band.
        relativeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));
        vFakeStatusbar.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));
        linearLayoutTab.setBackground(ContextCompat.getDrawable(this, R.drawable.status_bar_color_gradient_blue1));
    }
}
