/*
 * Shows charging-pile monitoring: a horizontal device list, a day/month chart pager, a list of
 * readings, and a picker for current, voltage or power. initView attaches a presenter and starts a
 * load. The presenter answers through setData, onError or onEmpty. setData builds the two-page
 * pager, selects the first device and pushes it to the day page. From then on, device taps, tab
 * taps, page swipes and type picks all update the shared mItemData and type fields. They then call
 * sendAutoNowData, which feeds whichever page is showing plus the lower readings list.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.ChargingPileAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.ChargingPileInfoAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.BaseChooseModel;
import com.renlevio.iioteem.zhynapp.ui.model.ChargePileModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.interfaces.ChargingPileView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.presenter.ChargingPilePresenter;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.ChargingPilePopWindow;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;

import java.util.Arrays;
import java.util.List;

/**
 * 充电桩
 */
public class ChargingPileFragment extends HttpFragment implements BaseQuickAdapter.OnItemClickListener, ChargingPileView {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.charging_pile_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.charging_pile_item_name_tv)
    TextView tvItemName;

    @BindView(R.id.charging_pile_month_tv)
    TextView tvNowMonth;

    @BindView(R.id.charging_pile_month_status_tv)
    TextView tvNowMonthStatus;

    @BindView(R.id.charging_pile_month_ll)
    LinearLayout llMonth;

    @BindView(R.id.charging_pile_day_tv)
    TextView tvNowDay;

    @BindView(R.id.charging_pile_day_status_tv)
    TextView tvNowDayStatus;

    @BindView(R.id.charging_pile_day_ll)
    LinearLayout llDay;

    @BindView(R.id.charging_pile_type_tv)
    TextView tvType;

    @BindView(R.id.charging_pile_type_ll)
    LinearLayout llType;

    @BindView(R.id.charging_pile_vp)
    ViewPager mVp;

    @BindView(R.id.charging_pile_item_rv)
    RecyclerView mItemRecyclerView;

    @BindView(R.id.charging_pile_loading)
    LoadingLayout mLoading;

    @BindView(R.id.charging_pile_type_iv)
    ImageView ivType;


    private String mParam1;
    private String mParam2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ChargingPileAdapter mAdapter; //上部分RecyclerView
    /**
     * Fills the lower horizontal list with the selected device's day or month readings, matching
     * the page on screen.
     */
    private ChargingPileInfoAdapter mInfoAdapter;

    private ChargePileModel.Device mItemData; //当前选中数据

    /**
     * Created lazily by MAdapter.getItem and kept here so the send methods can push new data into
     * them. Both stay null until the pager first asks for its pages.
     */
    private ChargingPileItemFragment mDayFragemt, mMonthFragment;
    private MAdapter mViewPagerAdaper;

    //当前选择类型
    //0 电流 1 电压 2 功率
    private int type = 0;
    /**
     * Indexed by type, so the order must stay current, voltage, power. This matches the units that
     * ChargingPileItemFragment picks for types 0, 1 and 2.
     */
    private String[] typeTitle = {"电流", "电压", "功率"};
    private ChargingPilePresenter mPresener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charging_pile;
    }

    @Override
    protected void initView() {
        // The presenter is attached before getData runs, because getData calls into it.
        // onDestroyView detaches it again.
        mPresener = new ChargingPilePresenter();
        mPresener.attachView(this);
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        // Tab highlighting and the data push also follow swipes, not only taps on the day/month
        // tabs.
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 is the day chart and page 1 is the month chart, as MAdapter builds them.
                if (position == 0) {
                    setTvNowDayValue();
                } else {
                    setNowMonthValue();
                }
                sendAutoNowData();
            }
        });
        initRecyclerView();
        // Shows the loading state first. The presenter's answer arrives later through setData,
        // onError or onEmpty.
        getData();
    }

    private void initRecyclerView() {

        LinearLayoutManager _linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(_linearLayoutManager);
        mAdapter = new ChargingPileAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);

        LinearLayoutManager _infoLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mItemRecyclerView.setLayoutManager(_infoLayoutManager);
        mInfoAdapter = new ChargingPileInfoAdapter();
        mInfoAdapter.bindToRecyclerView(mItemRecyclerView);

    }

    private void initViewPager() {
        // Uses the child fragment manager because the chart pages live inside this fragment. This
        // runs on every successful load.
        mViewPagerAdaper = new MAdapter(getChildFragmentManager());
        mVp.setAdapter(mViewPagerAdaper);
        mVp.setCurrentItem(0);
    }

    private void getData() {
        mLoading.showLoading();
        mPresener.getData();
    }

    /**
     * 展示下拉框
     */
    private void showPop() {
        ivType.setImageResource(R.mipmap.arrow_top_blue);
        // The popup is anchored under the type row and shows one tag per typeTitle entry, so a
        // tag's position equals the type index.
        ChargingPilePopWindow _popWindow = new ChargingPilePopWindow(getContext(), llType, Arrays.asList(typeTitle));
        _popWindow.setOnTagClickListener(new ChargingPilePopWindow.TagClickListener() {
            @Override
            public void clickTag(int position, Tag tag) {
                if (_popWindow != null) {
                    _popWindow.dismiss();
                }
                tvType.setText(tag.text);
                ivType.setImageResource(R.mipmap.arrow_bottom_blue_img);
                // For example, tapping the third tag, 功率, sets type to 2, so the chart plots power
                // and shows the unit kWh.
                type = position;
                if (mItemData != null) {
                    tvItemName.setText(mItemData.getName() + "#充电桩" + typeTitle[type] + "监测");
                }
                // Only the page on screen is refreshed. The other page receives the new type when
                // the user switches to it.
                sendAutoNowData();
            }
        });
        // Restores the down arrow whether the popup closes through a tag pick or by another
        // dismissal.
        _popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivType.setImageResource(R.mipmap.arrow_bottom_blue_img);
            }
        });
    }

    /**
     * Only restyles the tabs: the month label turns blue and its marker shows, while the day tab
     * is greyed. It neither changes pages nor sends data.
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

    /**
     * Refreshes the readings list with the device's day items. It then redraws the day page if the
     * pager has created it, passing the current device and type.
     */
    public void sendNowDayData() {
        if (mItemData != null) {
            mInfoAdapter.setNewData(mItemData.getDayList());
        }
        if (mDayFragemt != null) {
            mDayFragemt.setData(mItemData, type);
        }
    }

    /**
     * Same as the day version, but uses the device's month items and the month page.
     */
    public void sendNowMonthData() {
        if (mItemData != null) {
            mInfoAdapter.setNewData(mItemData.getMonthList());
        }
        if (mMonthFragment != null) {
            mMonthFragment.setData(mItemData, type);
        }
    }

    /**
     * Sends data to whichever page is on screen. The pager has only two pages, so these two cases
     * cover every position.
     */
    public void sendAutoNowData() {
        switch (mVp.getCurrentItem()) {
            case 0:
                sendNowDayData();
                break;
            case 1:
                sendNowMonthData();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is the Device list handed over in setData, so the cast holds for
        // every position.
        List<BaseChooseModel> _list = adapter.getData();
        mItemData = (ChargePileModel.Device) _list.get(position);
        // The title is rewritten before the early return, so tapping the device that is already
        // selected still refreshes it with the current type.
        tvItemName.setText(mItemData.getName() + "#充电桩" + typeTitle[type] + "监测");

        // Re-tapping the selected device changes nothing else and does not reload the charts.
        if (mItemData.isChoose()){
            return ;
        }

        // Clears every flag before marking the tapped device, so at most one device is ever shown
        // as chosen.
        for (BaseChooseModel model : _list) {
            model.setChoose(false);
        }

        mItemData.setChoose(true);
        adapter.notifyDataSetChanged();

        sendAutoNowData();
    }

    /**
     * Each tab restyles itself, switches the page and pushes data. When the page really changes,
     * onPageSelected also fires and pushes the same data again.
     */
    @OnClick({R.id.charging_pile_month_ll, R.id.charging_pile_day_ll, R.id.charging_pile_type_ll, R.id.charging_pile_back_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.charging_pile_month_ll:
                setNowMonthValue();
                mVp.setCurrentItem(1);
                sendNowMonthData();
                break;
            case R.id.charging_pile_day_ll:
                setTvNowDayValue();
                mVp.setCurrentItem(0);
                sendNowDayData();
                break;
            case R.id.charging_pile_type_ll:
                showPop();
                break;
            case R.id.charging_pile_back_iv:
                // getActivity returns null once the fragment is detached, so the back action is
                // skipped in that case.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
        }
    }


    /**
     * Detaching stops the presenter from calling setData or onError on views that have just been
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresener != null) {
            mPresener.detachView();
        }
    }

    @Override
    public void setData( ChargePileModel model) {
        // The model must hold at least one device, because get(0) fails on an empty list. type is
        // reset to 0 and the first device becomes the selection. sendNowDayData then fills the
        // readings list and the day page, if it already exists.
        mLoading.showContent();
        initViewPager();
        List<ChargePileModel.Device> _deviceList = model.getDeviceList();
        type = 0;
        mItemData = _deviceList.get(0);
        mItemData.setChoose(true);
        mAdapter.setNewData(_deviceList);
        sendNowDayData();
    }

    @Override
    public void onError(String message) {
        mLoading.showState(message);
        // Tapping the error state repeats the whole load, from the loading state through the
        // presenter call.
        mLoading.setStateClickListener(v -> getData());
    }

    @Override
    public void onEmpty() {
        mLoading.showEmpty();
        // Tapping the empty state retries the same load.
        mLoading.setEmptyClickListener(v -> getData());
    }

    /**
     * Supplies exactly two pages and caches each one in the outer fields on first request, so
     * later pushes reach the same instances.
     */
    class MAdapter extends FragmentPagerAdapter {
        public MAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment _fragment = null;
            switch (position) {
                case 0:
                    if (mDayFragemt == null) {
                        // Mode 1 makes the item fragment read the day list. The month page below
                        // passes 0, so it reads the month list.
                        mDayFragemt = ChargingPileItemFragment.newInstance(1, mItemData, type);
                    }
                    _fragment = mDayFragemt;
                    break;
                case 1:
                    if (mMonthFragment == null) {
                        mMonthFragment = ChargingPileItemFragment.newInstance(0, mItemData, type);
                    }
                    _fragment = mMonthFragment;
                    break;
            }
            return _fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
