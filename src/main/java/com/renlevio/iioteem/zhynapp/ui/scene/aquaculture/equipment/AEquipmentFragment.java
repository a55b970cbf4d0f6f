/*
 * Shows device information for the aquaculture scene. initView builds the tab indicator, the
 * two-page chart pager and both device lists, then asks EquipmentPresent for data.
 * EquipmentPresent answers through the DeviceInfoView callbacks getDeviceInfo(model), onError and
 * onEmpty, which switch the LoadingLayout. A successful answer fills a row of device groups, shows
 * the first group's devices and wires the popup that picks devices. The picked device ids in
 * selectList are passed to each daily or monthly chart page, and the pages are rebuilt whenever
 * the selection is committed.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.equipment;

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
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.DeviceInfoModel;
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

/**
 * 水产养殖 页面的 设备信息 页面 fragment
 */
public class AEquipmentFragment extends HttpFragment implements DeviceInfoView{

    /**
     * Keys into the arguments Bundle, written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Backing list for mTypeAdapter, one Bundle per device group holding a "select" flag and the
     * group under "data"; it is changed in place and then notified, never reassigned.
     */
    private List<Bundle> mTypeData = new ArrayList<>();
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.aq_equipment_type_rv)
    RecyclerView rvDeviceType;
    @BindView(R.id.aq_equipment_device_rv)
    RecyclerView rvDevice;
    @BindView(R.id.vp_chart)
    ViewPager vpChart;//折线view
    @BindView(R.id.moretab_indicator)
    ScrollIndicatorView moretabIndicator;//滑动线的view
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

    private String mParam1;
    private String mParam2;

    /**
     * Backing list for mDeviceAdapter, holding the devices of the group currently shown;
     * setDeviceType replaces its contents in place.
     */
    private List<DeviceInfoModel.DeviceListBean.DeviceStatusListBean> mDeviceData = new ArrayList<>();
    @BindView(R.id.aq_equipment_device_loading_layout)
    LoadingLayout mLoadingLayout;
    private EquipmentDeviceAdapter mDeviceAdapter;
    private EquipmentTypeAdapter mTypeAdapter;
    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Pager adapter for the chart pages; the popup's commit handler notifies it so pages are
     * rebuilt with the new selectList.
     */
    MyAdapter adapter;
    EquipmentPresent present;
    private int unSelectTextColor;
    private EquipmentTitlePopWindow titlePopWindow;//顶部筛选的pop
    //默认选择的设备
    ArrayList<String> selectList = new ArrayList<>();

    private String[] names = {"水泵平均","水泵1～4#","水车平均","水车1～12#","增氧机平均",
            "增氧机1～7#"};
    //界面上设备列表弹出的列表
    private List<DeviceInfoModel.DeviceListBean.DeviceStatusListBean> deviceNames = new ArrayList<>();

    /**
     * Tab labels; the length sets the page count, and index 0 (daily) and index 1 (monthly) match
     * the cases in the page-change listener and in onclick.
     */
    private String[] titles = {"日运行时长", "月运行时长"};

    public AEquipmentFragment() {
    }

    /**
     * Stores both values in the arguments Bundle so that onCreate can read them back.
     */
    public static AEquipmentFragment newInstance(String param1, String param2) {
        AEquipmentFragment fragment = new AEquipmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment comes from the bare constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        //默认赋值下数据
        present = new EquipmentPresent();
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        setTvNowDayValue();

        moretabIndicator.setBackgroundColor(Color.TRANSPARENT);
        // The bar is sized from the tab: 16dp shorter and 6dp narrower plus 20px; if 16dp converts
        // to 32px and 6dp to 12px, a 100x80 tab gets a 108x48 bar.
        moretabIndicator.setScrollBar(new DrawableBar(getActivity(), R.drawable.round_border_white_selector,
                ScrollBar.Gravity.CENTENT_BACKGROUND) {

            @Override
            public int getHeight(int tabHeight) {
                return tabHeight - AppUtil.dip2px(getActivity(),16);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - AppUtil.dip2px(getActivity(), 6) + 20;

            }
        });

        unSelectTextColor = Color.WHITE;
        // The selected tab text is colorTitleBlue and the others are white.
        moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.colorTitleBlue), unSelectTextColor));
        /**是否将宽度等分*/
        moretabIndicator.setSplitAuto(false);
        // The support ViewPager raises any limit below 1 to 1, so the neighbouring chart page is
        // still kept alive.
        vpChart.setOffscreenPageLimit(0);
        indicatorViewPager = new IndicatorViewPager(moretabIndicator, vpChart);
        inflate = LayoutInflater.from(getActivity());
        // The child fragment manager makes the chart pages owned by this fragment rather than by
        // the activity.
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);

        // Keeps the day and month header labels in step when the user swipes instead of tapping.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                switch (currentItem){
                    case 0:
                        setTvNowDayValue();
                        break;
                    case 1:
                        setNowMonthValue();
                        break;
                }
            }
        });

        /**定义界面上的column中的列表数据*/
        initDeviceType();
        initRecyclerDevice();//设备信息列表
        // Runs after both adapters exist, because the success callback fills mTypeAdapter and
        // mDeviceAdapter through setTypeData.
        getDeviceInfo();

    }

    /**
     * 获取设备信息
     */
    private void getDeviceInfo(){
        // Shows the loading view until one of the callbacks replaces it with content, the error
        // state or the empty view.
        mLoadingLayout.showLoading();
        present.getDeviceInfo(this);
    }

    /**
     * 一日运行时长 一月运行时长
     * @param view
     */
    @OnClick({R.id.ll_now_day, R.id.ll_now_month})
    public void onclick(View view){
        // Each header tap both restyles the labels and moves the pager to the matching page.
        switch (view.getId()){
            case R.id.ll_now_day:
                setTvNowDayValue();
                vpChart.setCurrentItem(0);
                break;
            case R.id.ll_now_month:
                setNowMonthValue();
                vpChart.setCurrentItem(1);
                break;
        }

    }

    /**
     * Mirror of setTvNowDayValue: month label blue with its marker shown, day label gray with its
     * marker INVISIBLE, which keeps its layout space.
     */
    public void setNowMonthValue(){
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

    /**
     * 水泵 水车 ...
     */
    private void initDeviceType(){
        // A one-span horizontal grid works as a single row that scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        rvDeviceType.setLayoutManager(layoutManager);
        rvDeviceType.addItemDecoration(new EquipmentTypeItemDecoration(getContext()));

        mTypeAdapter = new EquipmentTypeAdapter(mTypeData);
        mTypeAdapter.bindToRecyclerView(rvDeviceType);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is a Bundle built in setTypeData; a null group under "data" shows an
                // empty device list.
                Bundle bundle = (Bundle) adapter.getData().get(position);
                DeviceInfoModel.DeviceListBean parcelable = bundle.getParcelable("data");
                setDeviceType(parcelable != null ? parcelable.getDeviceStatusList() : new ArrayList<DeviceInfoModel.DeviceListBean.DeviceStatusListBean>());
            }
        });
    }

    //设置设备类型数据
    private void setTypeData(DeviceInfoModel model) {
        // All three lists are cleared first, so a retry after an error or empty result does not
        // duplicate groups, ids or names.
        mTypeData.clear();
        selectList.clear();
        deviceNames.clear();
        for (DeviceInfoModel.DeviceListBean bean : model.getDeviceList()) {
            // Groups that are null or have no devices add nothing to selectList or deviceNames but
            // still get a Bundle; for groups [A(2), B(0), C(3)] the result is selectList [A's
            // first id, C's first id], 5 deviceNames and 3 Bundles.
            if(bean != null && bean.getDeviceStatusList().size() > 0){
                selectList.add(bean.getDeviceStatusList().get(0).getDeviceId());
                deviceNames.addAll(bean.getDeviceStatusList());
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("select", false);
            // indexOf returns the first equal element, so only the group equal to the first one is
            // marked as selected.
            if (model.getDeviceList().indexOf(bean) == 0) {
                bundle.putBoolean("select", true);
            }
            bundle.putParcelable("data", bean);
            mTypeData.add(bundle);
        }
        mTypeAdapter.notifyDataSetChanged();

        // An empty list or a null first group shows no devices.
        DeviceInfoModel.DeviceListBean firstBean = model.getDeviceList().isEmpty() ? null : model.getDeviceList().get(0);
        setDeviceType(firstBean != null ? firstBean.getDeviceStatusList() : new ArrayList<DeviceInfoModel.DeviceListBean.DeviceStatusListBean>());
    }

    /**
     * 设备信息
     */
    private void initRecyclerDevice() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        rvDevice.setLayoutManager(layoutManager);
        rvDevice.addItemDecoration(new EquipmentDeviceItemDecoration(getContext()));

        // The adapter keeps the mDeviceData reference, which is why setDeviceType refills that
        // list rather than assigning a new one.
        mDeviceAdapter = new EquipmentDeviceAdapter(mDeviceData);
        mDeviceAdapter.bindToRecyclerView(rvDevice);
    }

    /**
     * 设置设备列表数据
     */
    private void setDeviceType(List<DeviceInfoModel.DeviceListBean.DeviceStatusListBean> list) {
        // The clear runs before the copy, so the argument must be a different list from
        // mDeviceData.
        mDeviceData.clear();
        mDeviceData.addAll(list);
        mDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the error state; tapping it calls getDeviceInfo again, which shows loading and
     * requests the data anew.
     */
    @Override
    public void onError(String error) {
        mLoadingLayout.showState();
        mLoadingLayout.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDeviceInfo();

            }
        });
    }

    /**
     * Success callback: it shows the content, rebuilds the lists, then sets a fresh click listener
     * on llMoreDevice that replaces the one from any earlier success.
     */
    @Override
    public void getDeviceInfo(DeviceInfoModel model) {
        mLoadingLayout.showContent();
        setTypeData(model);

//        设置顶部的title显示
        llMoreDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow points up while the popup is open; commit and dismiss both turn it
                // back down.
                ivMoreDevice.setImageResource(R.mipmap.arrow_top_blue);
                // A new popup is built on each click from the current deviceNames.
                titlePopWindow = new EquipmentTitlePopWindow(
                        getActivity(),
                        llMoreDevice,
                        deviceNames
                );

                titlePopWindow.setOnCommitClickListener(new EquipmentTitlePopWindow.CommitClickListener() {
                    @Override
                    public void clickCommit(ArrayList<String> arrayList) {
                        // The committed ids replace the selection, and notifying the adapter,
                        // together with POSITION_NONE, makes the pager recreate both chart pages
                        // with the new ids.
                        selectList.clear();
                        selectList.addAll(arrayList);

                        if(adapter != null){
                            adapter.notifyDataSetChanged();
                        }

                        //点击确定按钮。
                        if(titlePopWindow != null){
                            titlePopWindow.dismiss();
                            ivMoreDevice.setImageResource(R.mipmap.arrow_bottom_blue_img);
                        }
                    }
                });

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
        // Shows the empty view, and tapping it calls getDeviceInfo again.
        mLoadingLayout.showEmpty();
        mLoadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDeviceInfo();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_aequipment;
    }

    /**
     * Supplies the tab views and chart fragments for the indicator pager, with getCount of 2 from
     * titles.
     */
    private  class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses convertView when given one; the tab_top root must be a TextView because of
            // the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside titles; with 2 titles and 2 pages it equals
            // position.
            textView.setText(titles[position % titles.length]);

            int dip10 = AppUtil.dip2px(getActivity(), 10);
            textView.setPadding(dip10,0,dip10,0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each page receives its index (0 daily, 1 monthly) and the selectList as it is when
            // the page is created.
            return AEquipmentListItemFragment.newInstance(position,selectList);
        }

        /**
         * Returning POSITION_NONE drops pages created before a new selection, which would still
         * show the previous devices.
         */
        @Override
        public int getItemPosition(Object object) {
            //让页面在数据变化后重新创建
            return PagerAdapter.POSITION_NONE;
        }
    }
}
