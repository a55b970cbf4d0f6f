/*
 * Shows a strategy comparison screen with one pager tab per device type, each page a
 * TeaCompareFragment, plus back and export buttons. initView builds the fixed tab list before it
 * creates the adapter, because the adapter reads that list for its count, labels and fragments.
 * Export runs through the presenter in stages: onClick asks for the permission,
 * onRequestPermissionsResult forwards the system's answer, onPermissionSucc shows a confirmation
 * dialog, downFile starts the download, and onDownLoadSucc opens the result as a PDF. The download
 * callbacks post their toasts through runOnUiThread.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.compare;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.BaseValuesModel;
import com.renlevio.iioteem.zhynapp.ui.model.TeaContrastModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.TeaStrategyComparedView;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter.TeaStrategyComparedPresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 策略对比页面
 */
public class TeaCompareActivity extends HttpActivity implements TeaStrategyComparedView {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tea_compare_siv)
    ScrollIndicatorView mScrollView;
    @BindView(R.id.tea_compare_vp)
    ViewPager mViewPager;

    /**
     * Fixed tab list filled by initData, in page order. Each entry's getTime() becomes the page
     * fragment's first argument, and its getValue() becomes both the tab label and the second
     * argument.
     */
    private List<BaseValuesModel> mTabList;
    private MyAdapter mAdapter;
    private LayoutInflater mInflate;
    private TeaStrategyComparedPresenter mPresenter;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Base of the report download, handed unchanged to the presenter's downFile once the user
     * confirms.
     */
    private String downloadUrl = "http://203.0.113.10/iioteem/api/strategycompare-app/downloadReport/";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tea_compare;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        initPresenter();
        // Must run before MyAdapter is created below, since the adapter's getCount and
        // getViewForTab read mTabList.
        initData();
        mScrollView.setBackgroundColor(Color.TRANSPARENT);
        mScrollView.setSplitAuto(false);
        mScrollView.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(TeaCompareActivity.this, 21);
            }

            @Override
            public int getWidth(int tabWidth) {
                // Width is the tab width less 6dp plus 20 raw pixels. If 6dp comes to 12px, a
                // 100px tab gets a 108px highlight, slightly wider than the tab.
                return tabWidth - AppUtil.dip2px(TeaCompareActivity.this, 6) + 20;
            }
        });
        mScrollView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), Color.WHITE));

        // With three pages, a limit of 3 keeps every page attached, so switching tabs never
        // destroys a fragment and reloads its comparison list.
        mViewPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(mScrollView, mViewPager);
        mInflate = LayoutInflater.from(this);
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);

    }

    private void initPresenter() {
        mPresenter = new TeaStrategyComparedPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.tea_compare_export_iv, R.id.tea_compare_back_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tea_compare_back_iv:
                finish();
                break;

            case R.id.tea_compare_export_iv:
                mPresenter.requestPermission(this);
                break;
        }
    }

    /**
     * Each page is a new TeaCompareFragment built from the tab at that position, and each tab view
     * is the tab_top layout inflated as a TextView.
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
        public View getViewForTab(int position, View convertView, ViewGroup viewGroup) {
            // Reuses a recycled tab view when the indicator passes one. The cast below assumes
            // that tab_top's root is a TextView.
            if (convertView == null) {
                convertView = mInflate.inflate(R.layout.tab_top, viewGroup, false);
            }

            TextView textView = (TextView) convertView;
            textView.setText(mTabList.get(position).getValue());
            int p = AppUtil.dip2px(TeaCompareActivity.this, 10);
            textView.setPadding(p, 0, p, 0);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            Log.e("-----------", position + "");
            BaseValuesModel model = mTabList.get(position);
            return TeaCompareFragment.newInstance(model.getTime(), model.getValue());
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed whenever the adapter is
         * notified, so it rebuilds the pages instead of keeping the old fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    private void export() {
        if (TextUtils.isEmpty(downloadUrl)) return;
        // No action is passed for the first button; only the second one starts the download.
        DialogHelper.showPromptDialog(this, "下载策略对比报告", "您即将下载策略对比报告，会耗费一定流量，是否继续？", "暂不下载", "立即下载", null,
                new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        ToastUtils.showToast(TeaCompareActivity.this, "开始下载");
                        mPresenter.downFile(downloadUrl);
                    }
                });
    }

    private void initData() {
        mTabList = new ArrayList<>();
        mTabList.add(new BaseValuesModel("23", "烘干机"));
        mTabList.add(new BaseValuesModel("24", "杀青理调机"));
        mTabList.add(new BaseValuesModel("51", "摊青机"));
    }

    /**
     * The activity's presenter is used here only for permission and download. Each
     * TeaCompareFragment requests and shows its own comparison data.
     */
    @Override
    public void setTeaContrastModel(TeaContrastModel model) {

    }

    /**
     * Forwards the grant result to the presenter, which made the permission request from onClick.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPresenter.setRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * detachView is called and the field is cleared before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onPermissionSucc() {
        export();
    }

    @Override
    public void onPermissionFail() {
        Toast.makeText(this, "使用此功能，需要您同意存储权限", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDownLoading(int data) {

    }

    /**
     * file is final so that the Runnable can capture it. The toast and the PDF opening both run on
     * the UI thread.
     */
    @Override
    public void onDownLoadSucc(final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TeaCompareActivity.this, "下载成功", Toast.LENGTH_SHORT).show();
                mPresenter.openPDF(file, TeaCompareActivity.this);
            }
        });
    }

    @Override
    public void onDownLoadFail(String msg) {
        prompt(msg);
    }

    /**
     * Null or empty messages are ignored. Otherwise the toast is posted to the UI thread, so
     * download callbacks can call this from any thread.
     */
    private void prompt(final String msg) {
        if (TextUtils.isEmpty(msg)) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TeaCompareActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
