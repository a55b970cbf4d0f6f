/*
 * Shows a row of custom-styled tabs whose count and scroll mode depend on the current scene type,
 * and keeps the highlighted tab in step with the view pager. initView builds the tabs once. A
 * selection listener then restyles the tabs on each selection: it greys them all, then highlights
 * the chosen one. Pager page changes drive tab selection through that same listener.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

public class AreaActivity extends HttpActivity {
    @BindView(R.id.tl_laod)
    TabLayout mTabLayout;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.electric_title_fl)
    FrameLayout flTitleBar;
    @BindView(R.id.electric_frame)
    FrameLayout flFrame;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private LayoutInflater inflate;//获取LayoutInflater对象
    private String[] mTitles = new String[]{"发电量", "负荷监测", "负荷预测", "智慧路灯"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        inflate = LayoutInflater.from(this);
        initTabLayout();
    }

    private void initTabLayout() {
        // Homestay uses scrollable mode and other scenes use fixed mode, matching the tab count
        // chosen below.
        mTabLayout.setTabMode(SceneTypeModel.getSceneType(this) == SceneType.homestay ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        // The listener is registered before any tab exists, so selections made while adding tabs,
        // or by the select call below, already get styled.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // onTabUnselected is empty, so clearing every tab here is what removes the
                // previous highlight.
                allUnselected();
                tabSelected(tab.getCustomView());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 非民宿场景不显示最后一个标签
        int length = SceneTypeModel.getSceneType(this) == SceneType.homestay ? mTitles.length : mTitles.length - 1;
        // Example: with four titles, a homestay scene adds tabs 0 to 3 and any other scene adds
        // tabs 0 to 2.
        for (int i = 0; i < length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab().setCustomView(R.layout.item_tab_indicator);
            TextView textView = tab.getCustomView().findViewById(R.id.item_tab_indicator_tv);
            textView.setText(mTitles[i]);
            mTabLayout.addTab(tab);
        }
        // Starts on the first tab, which always exists because at least three tabs are added
        // above.
        mTabLayout.getTabAt(0).select();


        // Swiping the pager selects the tab at the new position, which runs the selection listener
        // above.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
    }

    /**
     * The view must contain the label and line ids from item_tab_indicator, or these lookups come
     * back null.
     */
    private void tabSelected(View view) {
        TextView textView = view.findViewById(R.id.item_tab_indicator_tv);
        textView.setTextColor(Color.WHITE);
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.VISIBLE);
    }

    private void tabUnselected(View view) {
        TextView textView = view.findViewById(R.id.item_tab_indicator_tv);
        textView.setTextColor(ContextCompat.getColor(this, R.color.textColor_energy));
        view.findViewById(R.id.item_tab_indicator_line).setVisibility(View.INVISIBLE);
    }

    private void allUnselected() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            tabUnselected(mTabLayout.getTabAt(i).getCustomView());
        }
    }
}
