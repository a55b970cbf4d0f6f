/*
 * Shows charging-pile statistics: a loading layout until data arrives, daily and monthly totals, a
 * horizontal list of devices, and a two-page ViewPager (page 0 day, page 1 month) with one
 * fragment per page plus an info list. initView attaches the presenter and starts a load, and
 * setData fills the totals, selects the first device and builds the pager. Device clicks,
 * day/month tab clicks and the type popup each update the shared mItemData and type fields. They
 * then push both to the info list and to the matching page fragment through sendNowDayData or
 * sendNowMonthData.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.adapter.ChargingPileAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.ChargingPileInfoAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.BaseChooseModel;
import com.renlevio.iioteem.zhynapp.ui.model.ChargePileModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.fragment.ChargingPileItemFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.interfaces.ChargingPileView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.presenter.ChargingPilePresenter;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.popwindow.ChargingPilePopWindow;
import com.renlevio.iioteem.zhynapp.widgets.tagview.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ChargingPileActivity extends HttpActivity implements BaseQuickAdapter.OnItemClickListener, ChargingPileView {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.charging_pile_rl)
    RelativeLayout relativeLayoutTab;

    @BindView(R.id.charging_pile_electricity_day_tv)
    TextView tvDayElectricity;

    @BindView(R.id.charging_pile_day_count_tv)
    TextView tvDayCount;

    @BindView(R.id.charging_pile_month_electricity_tv)
    TextView tvMonthElectricity;

    @BindView(R.id.charging_pile_month_count_tv)
    TextView tvMonthCount;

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

    private ChargingPilePresenter mPresener;
    private ChargingPileAdapter mAdapter;
    private ChargingPileInfoAdapter mInfoAdapter;

    /**
     * Currently selected device; null until setData or the first device click, and the send
     * methods skip the info list while it is null.
     */
    private ChargePileModel.Device mItemData;
    /**
     * Index into typeTitle choosing the measured quantity, also handed to the fragments; it starts
     * at 0, setData resets it to 2, and the popup replaces it with the clicked tag id.
     */
    private int type = 0;

    private MAdapter mViewPagerAdaper;
    /**
     * Page fragments, null until the pager creates them (the send methods skip them until then)
     * and refreshed by MAdapter.instantiateItem so they track the live instances.
     */
    private ChargingPileItemFragment mDayFragemt;
    private ChargingPileItemFragment mMonthFragment;

    private String[] typeTitle = new String[]{"电流", "电压", "电量"};

    /**
     * Highlights the month tab and its status marker and dims the day tab; the exact mirror of
     * setTvNowDayValue below.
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
     * Info adapter type 1 means day and 0 means month, matching the mode MAdapter passes to
     * newInstance for each page; only the day list is reordered through sortOut.
     */
    public void sendNowDayData() {
        if (mItemData != null) {
            mInfoAdapter.setType(1);
            mInfoAdapter.setNewData(sortOut(mItemData.getDayList()));
        }
        if (mDayFragemt != null) {
            mDayFragemt.setData(mItemData,type);
        }
    }

    public void sendNowMonthData() {
        if (mItemData != null) {
            mInfoAdapter.setType(0);
            mInfoAdapter.setNewData(mItemData.getMonthList());
        }
        if (mMonthFragment != null) {
            mMonthFragment.setData(mItemData,type);
        }
    }

    /**
     * Takes the first hour+1 entries and reverses them so the current hour comes first; at 14:xx,
     * hour is 14 and the result is items 14, 13, ..., 0 (15 entries). The input must hold at least
     * hour+1 entries, or get throws IndexOutOfBoundsException.
     */
    private List<ChargePileModel.Item> sortOut(List<ChargePileModel.Item> data) {
        List<ChargePileModel.Item> list = new ArrayList<>();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int i=0;i<hour+1;i++) {
            list.add(data.get(hour-i));
        }
        return list;
    }

    /**
     * Refreshes only the page now showing; page indexes other than 0 and 1 do nothing. Device and
     * type changes call this so they stay on the current period.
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

    @OnClick({R.id.charging_pile_back_iv, R.id.charging_pile_day_ll, R.id.charging_pile_month_ll, R.id.charging_pile_type_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.charging_pile_back_iv:
                finish();
                break;
            // Highlight first, then switch the page, then push data so the list and the day
            // fragment match the tab just chosen.
            case R.id.charging_pile_day_ll:
                setTvNowDayValue();
                mVp.setCurrentItem(0);
                sendNowDayData();
                break;
            case R.id.charging_pile_month_ll:
                setNowMonthValue();
                mVp.setCurrentItem(1);
                sendNowMonthData();
                break;
            case R.id.charging_pile_type_ll:
                showPop();
                break;
        }
    }

    @Override
    protected void initView() {
        theme();
        mPresener = new ChargingPilePresenter();
        mPresener.attachView(this);
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        initRecyclerView();
        getData();
    }

    /**
     * Two independent horizontal lists: the device list, whose clicks go to onItemClick, and the
     * per-period info list filled by the send methods.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager1);
        mAdapter = new ChargingPileAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mItemRecyclerView.setLayoutManager(manager);
        mInfoAdapter = new ChargingPileInfoAdapter();
        mInfoAdapter.bindToRecyclerView(mItemRecyclerView);
    }

    /**
     * Creates a fresh adapter on each call and starts on page 0, the day page.
     */
    private void initViewPager() {
        mViewPagerAdaper = new MAdapter(getSupportFragmentManager());
        mVp.setAdapter(mViewPagerAdaper);
        mVp.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charging_pile;
    }

    /**
     * Shows the loading state first; setData, onError or onEmpty (the ChargingPileView callbacks
     * below) later replace it with content, an error or an empty state.
     */
    private void getData() {
        mLoading.showLoading();
        mPresener.getData();
    }

    /**
     * The arrow points up while the popup is open, and both a tag click and a dismissal set it
     * back to the down arrow.
     */
    private void showPop() {
        ivType.setImageResource(R.mipmap.arrow_top_blue);
        ChargingPilePopWindow pop = new ChargingPilePopWindow(this, llType, Arrays.asList(typeTitle));
        pop.setOnTagClickListener(new ChargingPilePopWindow.TagClickListener() {
            @Override
            public void clickTag(int id, Tag tag) {
                if (pop != null) {
                    pop.dismiss();
                }
                tvType.setText(tag.text);
                ivType.setImageResource(R.mipmap.arrow_bottom_blue_img);
                // The tag id is used directly as the index into typeTitle, so it must stay within
                // 0..2 or typeTitle[type] throws.
                ChargingPileActivity.this.type = id;
                if (mItemData != null) {
                    tvItemName.setText(mItemData.getName()+typeTitle[type]+"监测");
                }
                sendAutoNowData();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivType.setImageResource(R.mipmap.arrow_bottom_blue_img);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<BaseChooseModel> list = adapter.getData();
        mItemData = (ChargePileModel.Device) list.get(position);
        tvItemName.setText(mItemData.getName()+typeTitle[type]+"监测");
        if (mItemData.isChoose()) {
            return;
        }
        for (BaseChooseModel model : list) {
            model.setChoose(false);
        }
        mItemData.setChoose(true);
        adapter.notifyDataSetChanged();
        sendAutoNowData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresener != null) {
            mPresener.detachView();
        }
    }

    @Override
    public void onError(String msg) {
        mLoading.showState(msg);
        mLoading.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void setData(ChargePileModel data) {
        mLoading.showContent();
        // The pager is built only once data has arrived; its fragments are made later, in getItem,
        // from whatever mItemData and type hold at that time.
        initViewPager();
        List<ChargePileModel.Device> list = data.getDeviceList();
        type = 2;
        mItemData = list.get(0);
        mItemData.setChoose(true);
        mAdapter.setNewData(list);
        // The day data is pushed because initViewPager has just put the pager on page 0.
        sendNowDayData();
        // Unit suffixes are appended to the server strings, so "12.5" becomes "12.5kWh" and a
        // count of "3" gets the 次 suffix.
        tvDayElectricity.setText(data.getElectricityDay().concat("kWh"));
        tvMonthElectricity.setText(data.getElectricityMonth().concat("kWh"));
        tvDayCount.setText(data.getChargingTimesDay().concat("次"));
        tvMonthCount.setText(data.getChargingTimesMonth().concat("次"));
        tvType.setText(typeTitle[type]);
        tvItemName.setText(mItemData.getName()+typeTitle[type]+"监测");
    }

    @Override
    public void onEmpty() {
        mLoading.showEmpty();
        mLoading.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * Chooses the header gradient from the scene type saved for the app; any scene type not listed
     * keeps the backgrounds from the layout.
     */
    private void theme() {
        SceneType type = SceneTypeModel.getSceneType(BaseApplication.app);
        switch (type) {
            case aquaculture://生态渔业
            case watering://智能灌溉
            case husbandry://智慧畜牧
            case greenHouse://智慧温室
                setBackground(vFakeStatusbar, R.drawable.status_bar_color_gradient_orange1);
                setBackground(relativeLayoutTab, R.drawable.status_bar_color_gradient_orange1);
                break;
            case smartHome://智慧家庭
            case smartSchool://智慧校园
                setBackground(vFakeStatusbar, R.drawable.status_bar_color_gradient_blue1);
                setBackground(relativeLayoutTab, R.drawable.status_bar_color_gradient_blue1);
                break;
            default:
                break;
        }
    }

    private void setBackground(View view, int id) {
        view.setBackground(ContextCompat.getDrawable(this, id));
    }

    private void setTextColor(TextView view, int id) {
        view.setTextColor(id);
    }

    /**
     * Fixed two-page adapter: position 0 is the day fragment (mode 1) and position 1 is the month
     * fragment (mode 0).
     */
    class MAdapter extends FragmentPagerAdapter {
        public MAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    //天
                    if (mDayFragemt == null) {
                        mDayFragemt = ChargingPileItemFragment.newInstance(1, mItemData, type);
                    }
                    fragment = mDayFragemt;
                    break;
                case 1:
                    //月
                    if (mMonthFragment == null) {
                        mMonthFragment = ChargingPileItemFragment.newInstance(0, mItemData, type);
                    }
                    fragment = mMonthFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                mDayFragemt = (ChargingPileItemFragment) fragment;
            } else if (position == 1) {
                mMonthFragment = (ChargingPileItemFragment) fragment;
            }
            return fragment;
        }
    }
}
