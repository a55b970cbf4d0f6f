/*
 * Shows a smart-room panel's temperature, humidity and modes, with one pager page and one custom
 * tab per mode. initView fills the status bar, loads the panel bean from the intent, builds the
 * delete-confirmation listener, hooks up the buttons and opens either the password-creation or the
 * verification screen. onStart calls getRoomDetail, which stores the server's reply in model and
 * rebuilds pages and tabs through initTabLayout. The delete, edit and more buttons work from model
 * and the current pager page: delete removes that mode and reloads, edit opens SetModelActivity
 * with it, and more opens AddModelActivity.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.CreatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomSettingModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.VerifyActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.fragment.RoomStatusItemFragment;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class RoomStatusActivity extends HttpActivity implements View.OnClickListener {
    public int unSelectTextColor;
    public IndicatorViewPager indicatorViewPager;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.back_photo)
    ImageView back_photo;
    @BindView(R.id.home_setting_tem)
    TextView home_setting_tem;
    @BindView(R.id.home_setting_hum)
    TextView home_setting_hum;
    @BindView(R.id.vp_room_status)
    ViewPager viewpager;
    @BindView(R.id.home_setting_tablelayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_delete_model)
    TextView tv_delete_model;
    @BindView(R.id.tv_edit_model)
    TextView tv_edit_model;
    @BindView(R.id.tv_more)
    TextView tv_more;
    /**
     * One page per mode in model's modelist; FragmentAdapter holds this same list, so clearing and
     * refilling it changes what the adapter serves.
     */
    List<Fragment> fragments = new ArrayList<>();
    private LayoutInflater inflate;
    private List<String> titles = new ArrayList<>();
    /**
     * Latest room detail from getRoomDetail; null until the first reply arrives.
     */
    private SmartRoomDetailModel model;
    /**
     * Panel from the intent; its panel id is used by the detail and delete requests.
     */
    private SmartroomListMsgModel.ResultBean.PanelListBean bean;
    private ArrayList<ArrayList<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean>> deviceList;
    private DialogUtil.OnClickCommonAlert listener;
    private FragmentAdapter adapter;

    /**
     * Reads the panel from the intent's "data" bundle and shows its readings; a null or empty
     * reading shows a dash in place of the number.
     */
    private void initDate() {
        bean = getIntent().getBundleExtra("data").getParcelable("bean");
        if (bean.getTem() == null || "".equals(bean.getTem())) {
            home_setting_tem.setText("温度：-度");
        } else {
            home_setting_tem.setText("温度：" + DataProcessing.saveOneBitTwo(bean.getTem()) + "°C");
        }

        if (bean.getHum() == null || "".equals(bean.getHum())) {
            home_setting_hum.setText("湿度：-%");
        } else {
            home_setting_hum.setText("湿度：" + DataProcessing.saveOneBitTwo(bean.getHum()) + "%");
        }
    }

    /**
     * Rebuilds pages and tabs from model. It refills fragments, sets the adapter on first use or
     * notifies it later, and recreates one custom tab per mode, titled with the mode name followed
     * by "模式". It needs model to be set first, as getRoomDetail does.
     */
    private void initTabLayout() {
        fragments.clear();
        for (SmartRoomDetailModel.ResultBean.ModelistBean bean : model.getResult().getModelist()) {
            fragments.add(RoomStatusItemFragment.newInstance(bean));
        }
        if (adapter == null) {
            adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
            viewpager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        viewpager.setCurrentItem(0);//显示哪一页
        // Pager and tabs are kept in step by hand: a swiped page selects its tab, and a selected
        // tab moves the pager in tabSelected.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab index equals page index because both are built in order from the same
                // modelist.
                tabSelected(tab.getCustomView());
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabUnSelected(tab.getCustomView());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //初始化之前把tablayout 全部删除 解决之前重复addTab 的bug
        tabLayout.removeAllTabs();
        for (int i = 0; i < model.getResult().getModelist().size(); i++) {
            // Each tab uses the homestay_tab_title layout, whose text view and background
            // tabSelected and tabUnSelected restyle.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.homestay_tab_title);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.homestay_tab_title_tv);
            textView.setText(model.getResult().getModelist().get(i).getModeName() + "模式");
            tabLayout.addTab(tab);
        }

        // With an empty modelist there is no tab 0, so nothing is selected.
        if (tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(0).select();// 显示第一页面
        }
    }

    /**
     * Reads the position from tabLayout, so it must run once the tab is already selected, as it
     * does from onTabSelected.
     */
    private void tabSelected(View view) {
        viewpager.setCurrentItem(tabLayout.getSelectedTabPosition());
        final int new_blue = ContextCompat.getColor(this, R.color.new_blue_col);// 点击时颜色状态
        TextView textView = (TextView) view.findViewById(R.id.homestay_tab_title_tv);
        textView.setTextColor(new_blue);
        RelativeLayout background = view.findViewById(R.id.homestay_tab_title_bg);
        Drawable bac = ContextCompat.getDrawable(this, R.drawable.homestayintelligent_tab_bg);
        background.setBackground(bac);
    }

    private void tabUnSelected(View view) {
        final int white = ContextCompat.getColor(this, R.color.white);// 未点击时颜色状态
        TextView textView = (TextView) view.findViewById(R.id.homestay_tab_title_tv);
        textView.setTextColor(white);
        RelativeLayout background = (RelativeLayout) view.findViewById(R.id.homestay_tab_title_bg);
        background.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    private void switchFragment(int position) {
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(RoomStatusActivity.this, vFakeStatusbar);
        // bean is loaded here because getRoomDetail and the delete request both read its panel id.
        initDate();
        listener = new DialogUtil.OnClickCommonAlert() {
            @Override
            public void onClickNeg(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickPos(final Dialog dialog) {
                // Deletes the mode identified by the scene data id, bean's panel id and the mode
                // number of the page shown.
                SmartRoomSettingModel model = new SmartRoomSettingModel(AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()), bean.getPanelId(), RoomStatusActivity.this.model.getResult().getModelist().get(viewpager.getCurrentItem()).getModeNo());
                // The local model, and the onNext parameter of the same name, shadow the field;
                // the room detail is reached as RoomStatusActivity.this.model.
                HttpReleaseManager.getInstance().SmartRoomDellMode(model).compose(RoomStatusActivity.this.<HomeStayEditModeDellModel>bindRecycler()).subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeStayEditModeDellModel>() {
                    @Override
                    public void onNext(HomeStayEditModeDellModel model) {
                        loadingFinished();
                        dialog.dismiss();
                        // Result "1" reloads the room detail, which rebuilds pages and tabs
                        // without the deleted mode; "0" shows a failure toast; any other value
                        // only closes the dialog.
                        if (model.getResult().getResult().equals("1")) {
                            ToastUtils.showToast(RoomStatusActivity.this, "成功");
                            getRoomDetail();
                        } else if (model.getResult().getResult().equals("0")) {
                            ToastUtils.showToast(RoomStatusActivity.this, "失败");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        ToastUtils.showToast(RoomStatusActivity.this, "失败");
                        dialog.dismiss();
                        loadingFinished();
                    }
                }, RoomStatusActivity.this));
            }
        };
        back_photo.setOnClickListener(this);
        tv_more.setOnClickListener(this);
        tv_delete_model.setOnClickListener(this);
        tv_edit_model.setOnClickListener(this);
        setPasswordDialog();
    }

    //检查是否有密码
    private void setPasswordDialog() {
        // An empty stored operation password opens the password-creation screen, otherwise the
        // verification screen opens; both receive page "smart".
        String operationPwd = AppUtil.getOperationPwd(RoomStatusActivity.this);
        if (operationPwd.equals("")) {
            Intent intent = new Intent(this, CreatePasswordActivity.class);
            intent.putExtra("page", "smart");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, VerifyActivity.class);
            intent.putExtra("page", "smart");
            startActivity(intent);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                onBackPressed();
                break;
            case R.id.tv_more:
                //跳转自定义模式
                Intent intent = new Intent(this, AddModelActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_delete_model:
                // Nothing happens until a room detail with at least one mode has loaded; the
                // confirmed deletion runs in listener.onClickPos.
                if (model == null || model.getResult().getModelist().isEmpty()) {
                    break;
                }
                DialogUtil.setNPWithoutTItleAlertDialog(this, DialogUtil.SM, "是否删除该模式？", "确认", "取消", true, listener);
                break;
            case R.id.tv_edit_model:
                //编辑
                if (model == null || model.getResult().getModelist().isEmpty()) {
                    break;
                }
                Intent intent1 = new Intent(RoomStatusActivity.this, SetModelActivity.class);
                Bundle bundle = new Bundle();
                // Passes the mode of the current page. Nothing happens until model is loaded with a
                // mode, and ModelistBean must be Parcelable; otherwise this throws ClassCastException.
                bundle.putParcelable("deviceList", (Parcelable) model.getResult().getModelist().get(viewpager.getCurrentItem()));
                intent1.putExtra("data", bundle);
                startActivity(intent1);
                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from the edit or add screens reloads the modes.
        getRoomDetail();
    }

    private void getRoomDetail() {
        //获取房间详细
        HttpReleaseManager.getInstance().roomDetail(bean.getPanelId()).compose(this.<SmartRoomDetailModel>bindRecycler())
                .subscribe(new BaseSubscriber<SmartRoomDetailModel>(new HttpOnNextListener<SmartRoomDetailModel>() {
                    @Override
                    public void onNext(SmartRoomDetailModel smartRoomDetailModel) {
                        model = smartRoomDetailModel;
                        initTabLayout();
                        loadingFinished();
                    }

                    @Override
                    public void onError(String eString) {
                        super.onError(eString);
                        loadingFinished();
                    }
                }, this));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_status;
    }


    /**
     * Serves the list passed in, which is the activity's fragments list, so refilling fragments
     * and then calling notifyDataSetChanged changes its pages.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;

        public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public long getItemId(int position) {
            // Reads the outer fragments, which is the same list as list. FragmentPagerAdapter
            // reuses a fragment already stored under this id's tag, so giving each new fragment
            // its own identity hash keeps rebuilt pages from showing old fragments.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as gone, so notifyDataSetChanged in initTabLayout recreates all
            // pages from the refilled list.
            return POSITION_NONE;
        }

    }
}
