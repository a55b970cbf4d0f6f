/*
 * Shows an aquaculture equipment screen with a horizontal row of device groups, the devices of the
 * chosen group, and a two-tab pager of run-time charts. initView builds the widgets and then asks
 * EquipmentPresent for data. The presenter answers through the DeviceInfoView callbacks
 * getDeviceInfo, onEmpty or onError, and each of these switches the LoadingLayout state. A
 * successful answer fills the group row, shows the first group's devices, seeds selectList and
 * enables the filter popup. selectList is shared: the popup's commit replaces it, and the chart
 * fragments are created with it.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceInfoModel;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.AEquipmentListItemFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.EquipmentDeviceAdapter;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.EquipmentDeviceItemDecoration;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.EquipmentTypeAdapter;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.EquipmentTypeItemDecoration;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.interfaces.DeviceInfoView;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment.presenter.EquipmentPresent;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.EquipmentTitlePopWindow;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class AEquipmentActivity extends HttpActivity implements DeviceInfoView {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.aq_equipment_type_rv)
    RecyclerView rvDeviceType;

    @BindView(R.id.aq_equipment_device_rv)
    RecyclerView rvDevice;

    @BindView(R.id.vp_chart)
    ViewPager vpChart;
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;
    /**
     * Links the moretabIndicator tabs to the vpChart pages; it is created once in initView and
     * takes MyAdapter for both.
     */
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    MyAdapter adapter;

    @BindView(R.id.iv_more_device)
    ImageView ivMoreDevice;

    @BindView(R.id.ll_more_device)
    LinearLayout llMoreDevice;

    @BindView(R.id.tv_now_month)
    TextView tvNowMonth;

    @BindView(R.id.tv_now_month_status)
    TextView tvNowMonthStatus;
    @BindView(R.id.ll_now_month)
    LinearLayout llNowMonth;

    @BindView(R.id.tv_now_day)
    TextView tvNowDay;

    @BindView(R.id.tv_now_day_status)
    TextView tvNowDayStatus;
    @BindView(R.id.ll_now_day)
    LinearLayout llNowDay;

    private EquipmentTypeAdapter mTypeAdapter;
    private EquipmentDeviceAdapter mDeviceAdapter;

    /**
     * Holds one Bundle per device group, with a boolean "select" and the group itself under
     * "data"; the type adapter renders this list.
     */
    private List<Bundle> mTypeData = new ArrayList<>();
    /**
     * Holds the devices of the group now shown. This list object is handed to the device adapter,
     * so setDeviceType refills it in place instead of reassigning it.
     */
    private List<DeviceInfoModel.DeviceListBean.DeviceStatusListBean> mDeviceData = new ArrayList<>();
    EquipmentPresent present;

    @BindView(R.id.aq_equipment_device_loading_layout)
    LoadingLayout mLoadingLayout;

    private EquipmentTitlePopWindow titlePopWindow;
    /**
     * Holds the device ids passed to each chart fragment. On load it gets the first device of each
     * non-empty group, and a popup commit later replaces it.
     */
    ArrayList<String> selectList = new ArrayList<>();
    private int unSelectTextColor;
    private String[] names = new String[]{"水泵平均", "水泵1～4#", "水车平均", "水车1～12#", "增氧机平均", "增氧机1～7#"};
    /**
     * Holds every device of every non-empty group, flattened, as the choices for the filter popup.
     */
    private List<DeviceInfoModel.DeviceListBean.DeviceStatusListBean> deviceNames = new ArrayList<DeviceInfoModel.DeviceListBean.DeviceStatusListBean>();

    /**
     * Holds the tab labels, and its length is the page count. Index 0 is the daily page and index
     * 1 the monthly one, matching the switches in the page-change listener and onclick.
     */
    private String[] titles = new String[]{"日运行时长", "月运行时长"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aequipment;
    }

    @Override
    protected void initView() {
        // The presenter must exist before getDeviceInfo runs at the end of this method.
        present = new EquipmentPresent();
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        // The day page opens first, so the day label starts highlighted.
        setTvNowDayValue();

        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // The bar is drawn behind the selected tab. Its height is the tab height less 16dp, and
        // its width is the tab width less 6dp plus 20 raw pixels.
        moretabIndicator.setScrollBar(new DrawableBar(this, R.drawable.round_border_white_selector, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(AEquipmentActivity.this, 16);
            }

            @Override
            public int getWidth(int tabWidth) {
                // For example, if dip2px returns 12 for 6dp, a 100px tab gets a 100 - 12 + 20 =
                // 108px wide bar.
                return tabWidth - AppUtil.dip2px(AEquipmentActivity.this, 6) + 20;
            }
        });
        unSelectTextColor = Color.WHITE;
        // The selected tab text is colorTitleBlue and the unselected tab text is white.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        moretabIndicator.setSplitAuto(false);
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(this);
        adapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        // Keeps the day and month labels in step when the user swipes the pager instead of tapping
        // a label.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                switch (currentItemPosition) {
                    case 0:
                        setTvNowDayValue();
                        break;
                    case 1:
                        setNowMonthValue();
                        break;

                }
            }
        });
        // Both adapters must be bound before the request starts, because the data callback writes
        // through mTypeAdapter and mDeviceAdapter.
        initDeviceType();
        initRecyclerDevice();
        getDeviceInfo();
    }

    /**
     * Shows the loading state and starts the request. It is also the retry action used by onError
     * and onEmpty.
     */
    private void getDeviceInfo() {
        mLoadingLayout.showLoading();
        present.getDeviceInfo(this);
    }

    /**
     * Tapping a label both highlights it and moves the pager to the matching page; back_photo only
     * leaves the screen.
     */
    @OnClick({R.id.ll_now_month, R.id.ll_now_day, R.id.back_photo})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_now_month:
                setNowMonthValue();
                vpChart.setCurrentItem(1);
                break;
            case R.id.ll_now_day:
                setTvNowDayValue();
                vpChart.setCurrentItem(0);
                break;
            case R.id.back_photo:
                onBackPressed();
                break;
        }
    }

    /**
     * Turns the month label blue with its marker shown and the day label gray with its marker
     * hidden. INVISIBLE keeps the hidden marker's space, so the row does not shift.
     * setTvNowDayValue does the reverse.
     */
    public void setNowMonthValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowDay.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowMonthStatus.setVisibility(View.VISIBLE);
        tvNowDayStatus.setVisibility(View.INVISIBLE);
    }

    public void setTvNowDayValue() {
        tvNowMonth.setTextColor(getResources().getColor(R.color.gray_text));
        tvNowDay.setTextColor(getResources().getColor(R.color.colorTitleBlue));
        tvNowMonthStatus.setVisibility(View.INVISIBLE);
        tvNowDayStatus.setVisibility(View.VISIBLE);
    }

    private void initDeviceType() {

        // A one-row grid laid out horizontally gives a single horizontal strip of group cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        rvDeviceType.setLayoutManager(gridLayoutManager);
        rvDeviceType.addItemDecoration(new EquipmentTypeItemDecoration(this));
        mTypeAdapter = new EquipmentTypeAdapter(mTypeData);
        mTypeAdapter.bindToRecyclerView(rvDeviceType);
        // A tap on a group replaces the device list with that group's devices, read back from the
        // Bundle stored by setTypeData.
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //更新设备列表
                DeviceInfoModel.DeviceListBean deviceBean = ((Bundle) adapter.getData().get(position)).getParcelable("data");
                // A group stored as null gives an empty device list.
                setDeviceType(deviceBean != null ? deviceBean.getDeviceStatusList() : new ArrayList<DeviceInfoModel.DeviceListBean.DeviceStatusListBean>());
            }
        });

    }

    /**
     * Rebuilds all group-derived state from a fresh model. For groups [A with 2 devices, B with
     * none, C with 1], selectList becomes [A's first id, C's first id], deviceNames gets 3
     * devices, mTypeData gets 3 bundles with only A selected, and the device row shows A's 2
     * devices.
     */
    private void setTypeData(DeviceInfoModel model) {
        mTypeData.clear();
        selectList.clear();
        deviceNames.clear();
        // Every group gets a bundle, even a null or empty one, so type-row positions match the
        // indices of model.getDeviceList().
        for (DeviceInfoModel.DeviceListBean bean : model.getDeviceList()) {
            //默认选中每个设备分组中的第一台设备
            if (bean != null && bean.getDeviceStatusList().size() > 0) {
                selectList.add(bean.getDeviceStatusList().get(0).getDeviceId());
                deviceNames.addAll(bean.getDeviceStatusList());
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("select", false);
            // indexOf returns the first equal element's index, so the group at position 0 is the
            // one marked selected.
            if (model.getDeviceList().indexOf(bean) == 0) {
                bundle.putBoolean("select", true);
            }
            bundle.putParcelable("data", bean);
            mTypeData.add(bundle);
        }
        mTypeAdapter.notifyDataSetChanged();
        // An empty group list leaves the device row empty instead of failing on get(0).
        DeviceInfoModel.DeviceListBean firstBean = model.getDeviceList().isEmpty() ? null : model.getDeviceList().get(0);
        setDeviceType(firstBean != null ? firstBean.getDeviceStatusList() : new ArrayList<DeviceInfoModel.DeviceListBean.DeviceStatusListBean>());

    }

    /**
     * 设备列表
     */
    private void initRecyclerDevice() {
        // This is the same one-row horizontal grid used for the group strip.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        rvDevice.setLayoutManager(gridLayoutManager);
        rvDevice.addItemDecoration(new EquipmentDeviceItemDecoration(this));
        mDeviceAdapter = new EquipmentDeviceAdapter(mDeviceData);
        mDeviceAdapter.bindToRecyclerView(rvDevice);

    }

    /**
     * Clears and refills the list the adapter was given, then tells the adapter to redraw.
     */
    private void setDeviceType(List<DeviceInfoModel.DeviceListBean.DeviceStatusListBean> list) {
        mDeviceData.clear();
        mDeviceData.addAll(list);
        mDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errorMsg) {
        // Shows the error state, and a tap on it retries the whole request.
        mLoadingLayout.showState();
        mLoadingLayout.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDeviceInfo();
            }
        });
    }

    /**
     * The listener is attached only here, so the filter popup cannot open before deviceNames is
     * filled. Each successful load attaches a new listener in place of the old one.
     */
    @Override
    public void getDeviceInfo(DeviceInfoModel model) {
        mLoadingLayout.showContent();
        setTypeData(model);
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                //弹出筛选窗体
                titlePopWindow = new EquipmentTitlePopWindow(AEquipmentActivity.this, llMoreDevice, deviceNames);
                titlePopWindow.setOnCommitClickListener(new EquipmentTitlePopWindow.CommitClickListener() {
                    @Override
                    public void clickCommit(ArrayList<String> data) {
                        selectList.clear();
                        selectList.addAll(data);
                        // Because getItemPosition returns POSITION_NONE, this makes the pager
                        // treat its pages as stale, so fragments are made again with the new
                        // selectList.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (titlePopWindow != null) {
                            titlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                    }
                });
                // Resets the arrow when the popup closes without a commit.
                titlePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                    }
                });
            }
        });
    }

    @Override
    public void onEmpty() {
        // Shows the empty state, and a tap on it retries the request.
        mLoadingLayout.showEmpty();
        mLoadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDeviceInfo();
            }
        });
    }

    /**
     * Supplies one tab view and one chart fragment per entry of titles.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Inflates a tab only when there is no view to reuse. The cast below needs the root of
            // tab_top to be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside titles even if position runs past its length.
            textView.setText(titles[position % titles.length]);
            int padding = AppUtil.dip2px(AEquipmentActivity.this, 10);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each chart fragment gets its page index and the selectList current at creation time.
            return AEquipmentListItemFragment.newInstance(position, selectList);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as changed so notifyDataSetChanged rebuilds the pages instead of
            // keeping them.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
