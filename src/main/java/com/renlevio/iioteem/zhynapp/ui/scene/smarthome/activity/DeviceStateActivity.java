/*
 * Shows one panel's devices grouped by area, with one pager page and one tab per area. initView
 * fills the fake status bar and calls initData. initData builds a rename callback, reads the panel
 * bean and extras from the intent's "data" bundle, then calls deal. deal groups bean's devices
 * into list by area name, makes one SmartHomeSingleControlFragment per group in fragments, and
 * ties the tab layout to the pager through MyViewPager. list and fragments stay index-aligned, so
 * pager position i, its tab title and list.get(i) all refer to the same area.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ChangeDeviceNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartSingleControlModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.fragment.SmartHomeSingleControlFragment;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceStateActivity extends HttpActivity implements View.OnClickListener {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.back_photo)
    ImageView back_photo;
    /**
     * Panel from the intent; its device list is the source for deal's grouping and is edited in
     * place when a rename succeeds.
     */
    private SmartroomListMsgModel.ResultBean.PanelListBean bean;
    private String modeName;
    private String modeNo;
    private String panelId;
    /**
     * Area groups in order of first appearance, one per page; index i matches index i of
     * fragments.
     */
    private List<SmartSingleControlModel> list = new ArrayList<>();
    /**
     * Rename handler built in initData; postion is an index into bean.getDevice().
     */
    private AddModelActivity.changeName changeName;
    private MyViewPager adapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(DeviceStateActivity.this, vFakeStatusbar);
        back_photo.setOnClickListener(this);
        initData();
    }

    private void initData() {
        changeName = new AddModelActivity.changeName() {
            @Override
            public void change(String deviceId, final String name, String deviceType, final int postion) {
                // Only a true result renames the local device and refreshes the pager;
                // loadingFinished runs after success, failure and error alike.
                HttpReleaseManager.getInstance().changeDeviceName(deviceId, name, deviceType)
                        .compose(DeviceStateActivity.this.<ChangeDeviceNameModel>bindRecycler())
                        .subscribe(new BaseSubscriber<ChangeDeviceNameModel>(new HttpOnNextListener<ChangeDeviceNameModel>() {
                            @Override
                            public void onNext(ChangeDeviceNameModel changeDeviceNameModel) {
                                if (changeDeviceNameModel.isResult()) {
                                    ToastUtils.showToast(DeviceStateActivity.this, "修改成功");
                                    bean.getDevice().get(postion).setName(name);
                                    // MyViewPager.getItemPosition returns POSITION_NONE, so this
                                    // makes the pager rebuild its pages.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToast(DeviceStateActivity.this, "修改失败");
                                }
                                loadingFinished();
                            }

                            @Override
                            public void onError(String eString) {
                                super.onError(eString);
                                loadingFinished();
                            }
                        }, DeviceStateActivity.this));
            }
        };
        // The intent must carry a Bundle under "data" holding a Parcelable "bean"; without the
        // bundle, getBundleExtra returns null and these reads throw.
        bean = getIntent().getBundleExtra("data").getParcelable("bean");
        modeName = getIntent().getBundleExtra("data").getString("modeName");
        modeNo = getIntent().getBundleExtra("data").getString("modeNo");
        panelId = getIntent().getBundleExtra("data").getString("panelId");
        deal();
    }

    /**
     * Each device takes two passes over list: a lookup decides whether its area is new and, if so,
     * appends an empty group, then the device is added to the group with that title. Example:
     * devices 1, 2, 3 in areas A, B, A give list [A: devices 1 and 3, B: device 2].
     */
    private void deal() {
        //处理数据变成需要的
        for (SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean model : bean.getDevice()) {
            boolean isNewArea = true;
            // The loop variable bean shadows the field, so the panel is reached as this.bean here
            // and below.
            for (SmartSingleControlModel bean : list) {
                if (model.getAreaName().equals(bean.getTitle())) {
                    isNewArea = false;
                    break;
                }
            }
            if (isNewArea) {
                List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> modelList = new ArrayList<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean>();
                // Panel id, mode name and mode number come from the panel bean, not from the
                // extras read in initData.
                list.add(new SmartSingleControlModel(model.getAreaName(), this.bean.getPanelId(), this.bean.getModeName(), this.bean.getModeNo(), modelList));
            }
            for (SmartSingleControlModel bean : list) {
                if (model.getAreaName().equals(bean.getTitle())) {
                    bean.getListBeans().add(model);
                    // These reset the matched group to the constructor's values each time a device
                    // joins it; all come from the same panel.
                    bean.setModeName(this.bean.getModeName());
                    bean.setModeNo(this.bean.getModeNo());
                    bean.setPanelId(this.bean.getPanelId());
                }
            }
        }

        // One page per area group.
        for (SmartSingleControlModel area : list) {
            fragments.add(SmartHomeSingleControlFragment.newInstance(area));
        }
        // getItem and getCount read fragments directly, so the order of fragments fixes page
        // order.
        adapter = new MyViewPager(getSupportFragmentManager());
        // A selected tab gets a custom view with a blue title and the tab background drawable; an
        // unselected one goes back to white text on a transparent background.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //初始化的时候tab 的customView没有值，复制空太大了，先动态添加tabview来解决
                if (tab.getCustomView() == null) {
                    View view = LayoutInflater.from(DeviceStateActivity.this).inflate(R.layout.homestay_tab_title, null);
                    TextView textView = view.findViewById(R.id.homestay_tab_title_tv);
                    final int new_blue = ContextCompat.getColor(DeviceStateActivity.this, R.color.new_blue_col);// 点击时颜色状态
                    textView.setTextColor(new_blue);
                    // Tab position indexes list, which matches page order.
                    textView.setText(list.get(tab.getPosition()).getTitle());
                    RelativeLayout background = view.findViewById(R.id.homestay_tab_title_bg);
                    Drawable bac = ContextCompat.getDrawable(DeviceStateActivity.this, R.drawable.homestayintelligent_tab_bg);
                    background.setBackground(bac);
                    tab.setCustomView(view);
                } else {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.homestay_tab_title_tv);
                    final int new_blue = ContextCompat.getColor(DeviceStateActivity.this, R.color.new_blue_col);// 点击时颜色状态
                    textView.setTextColor(new_blue);
                    RelativeLayout background = tab.getCustomView().findViewById(R.id.homestay_tab_title_bg);
                    Drawable bac = ContextCompat.getDrawable(DeviceStateActivity.this, R.drawable.homestayintelligent_tab_bg);
                    background.setBackground(bac);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                final int white = ContextCompat.getColor(DeviceStateActivity.this, R.color.white);// 未点击时颜色状态
                // Uses the custom view that onTabSelected attached when this tab was selected.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.homestay_tab_title_tv);
                textView.setTextColor(white);
                RelativeLayout background = (RelativeLayout) tab.getCustomView().findViewById(R.id.homestay_tab_title_bg);
                background.setBackgroundColor(ContextCompat.getColor(DeviceStateActivity.this, R.color.transparent));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("13131", "12312311");
            }
        });

        // The tabs follow the pager and take their titles from MyViewPager.getPageTitle; the
        // adapter is set on the next line.
        tablayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);

    }


    /**
     * Serves the prebuilt fragments from fragments and their titles from list, both indexed by
     * page position.
     */
    private class MyViewPager extends FragmentPagerAdapter {
        public MyViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getTitle();
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags each fragment it adds with this id and reuses a fragment
            // found under that tag, so an identity hash ties the tag to one fragment instance
            // rather than to a position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of
            // keeping the current ones.
            return POSITION_NONE;
        }

    }

    @Override
    public void onClick(View view) {
        // Only the back image is handled; it acts like the system back button.
        switch (view.getId()) {
            case R.id.back_photo:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_state;
    }

}
