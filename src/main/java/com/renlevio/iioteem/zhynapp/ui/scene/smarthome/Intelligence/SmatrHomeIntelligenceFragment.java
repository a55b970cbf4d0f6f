/*
 * Shows the smart-home intelligence screen as a ViewPager with one SmartHomeMainBottomFragment
 * page per panel from the smartroomListMsg request. When that request fails, it builds the pages
 * from panels parsed out of "smarthome.json", read through DataProcessing.readJson. onStart does
 * all the wiring: it builds the switch and dialog callbacks, starts the panel load, and attaches
 * click listeners to the menu area, the title and the economy-mode row. Both loaders and the
 * adapter share the fragments list, so each load clears and refills it in place. It then creates
 * the adapter once or tells it to redraw. The menu area opens a popup linking to the contract and
 * record screens.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.Intelligence;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EconomicsModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeResultModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeRoom;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.BatchSetActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.DeviceStateActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.RoomStatusActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeIntellignetContractActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.SmartHomeIntellignetRecordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.fragment.SmartHomeMainBottomFragment;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so the menu area and title can route their clicks through one
 * switch on view id.
 */
public class SmatrHomeIntelligenceFragment extends HttpFragment implements View.OnClickListener {
    /**
     * Shared by reference with FragmentAdapter, so clearing and refilling it here changes what the
     * adapter reports without building a new adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Null until the first load that rebuilds pages; after that it stays bound to the ViewPager
     * and is only notified.
     */
    private FragmentAdapter fragmentadapter;
    /**
     * Assigned in onStart to a callback that posts a switchUD request with the given radio and
     * status values.
     */
    private onClickSwitch listener;
    /**
     * Dialog callback whose negative button sends smartroomroomAccept("0") and whose positive
     * button only dismisses.
     */
    private DialogUtil.OnClickCommonAlert listener1;
    /**
     * Dialog callback whose negative button opens BatchSetActivity; its positive button does
     * nothing.
     */
    private DialogUtil.OnClickCommonAlert listener2;
    private SmartHomeRoom model;
    /**
     * Confirmation callback for turning economy mode on; only its positive button checks the
     * switch.
     */
    private DialogUtil.OnClickCommonAlert switchClick;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpagers)
    ViewPager viewpager;
    @BindView(R.id.back_photo)
    RelativeLayout menu;
    @BindView(R.id.rl_switch)
    RelativeLayout rl_switch;
    @BindView(R.id.economy_switch)
    Switch economy_switch;
    @BindView(R.id.smarthome_menu)
    ImageView smarthome_menu;


    @Override
    protected void initView() {

        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);


    }

    /**
     * Requests the panel list with the subscriber composed through bindRecycler; success may
     * rebuild the pages, and failure falls back to readLocal.
     */
    private void initData() {
        HttpReleaseManager.getInstance().smartroomListMsg()
                    .compose(bindRecycler())
                    .subscribe(new BaseSubscriber<SmartroomListMsgModel>(new HttpOnNextListener<SmartroomListMsgModel>() {
                        @Override
                        public void onNext(SmartroomListMsgModel model) {
                            // Pages are rebuilt only if there is at least one panel and the first
                            // panel has at least one device. Example: three panels with the first
                            // holding zero devices leaves the current pages unchanged, even if the
                            // other two have devices.
                            if (model.getResult().getPanelList().size() > 0 && model.getResult().getPanelList().get(0).getDevice().size() > 0) {//电控装置&&设备都不为空才进行展示数据
                                fragments.clear();
                                for (SmartroomListMsgModel.ResultBean.PanelListBean bean : model.getResult().getPanelList()) {
                                    // Server-built pages pass true here, while readLocal passes
                                    // false for pages built from the local file.
                                    fragments.add(SmartHomeMainBottomFragment.newInstance(bean, true));
                                }
                                // The first rebuild creates and binds the adapter. Later ones only
                                // notify it, and because getItemPosition returns POSITION_NONE,
                                // every page is recreated from the refilled list.
                                if (fragmentadapter == null) {
                                    fragmentadapter = new FragmentAdapter(getChildFragmentManager(), fragments);
                                    viewpager.setAdapter(fragmentadapter);
                                } else {
                                    fragmentadapter.notifyDataSetChanged();
                                }
                            }
                            // Runs whether or not the pages were rebuilt, so the loading state
                            // ends on every successful response.
                            loadingFinished();
                        }

                        @Override
                        public void onError(String s) {
                            super.onError(s);
                            // Local pages replace whatever is shown before loading is marked
                            // finished.
                            readLocal();
                            loadingFinished();
                        }
                    }, this));
    }

    /**
     * Parses the local JSON into the same model type as the server response. Unlike onNext, it
     * rebuilds the pages with no empty check on panels or devices.
     */
    private void readLocal() {
        String processing = DataProcessing.readJson(getActivity(), "smarthome.json");
        SmartroomListMsgModel result = new Gson().fromJson(processing, new TypeToken<SmartroomListMsgModel>() {
        }.getType());
        fragments.clear();
        for (SmartroomListMsgModel.ResultBean.PanelListBean bean : result.getResult().getPanelList()) {
            fragments.add(SmartHomeMainBottomFragment.newInstance(bean, false));
        }
        if (fragmentadapter == null) {
            fragmentadapter = new FragmentAdapter(getChildFragmentManager(), fragments);
            viewpager.setAdapter(fragmentadapter);
        } else {
            fragmentadapter.notifyDataSetChanged();
        }
    }

    /**
     * Pager adapter over the shared page list; with POSITION_NONE and instance-based item ids,
     * notifyDataSetChanged swaps in the new fragment objects instead of reusing old ones.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;
        private FragmentManager fm;

        public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.fm = fm;
            this.list = list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages no longer in the list are removed rather than detached.
            if (list.contains(object)) {
                super.destroyItem(container, position, object);
            } else {
                // commitAllowingStateLoss lets the stale page be removed even if the host's state
                // has already been saved.
                fm.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
            }
        }

        @Override
        public Fragment getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * FragmentPagerAdapter tags each fragment with its item id and looks it up by that tag.
         * Using the instance's hashCode gives a replacement fragment at the same position a new
         * tag, so the old instance is not reused.
         */
        @Override
        public long getItemId(int position) {
            return fragments.get(position).hashCode();
        }

        /**
         * Marks every page as gone on each notifyDataSetChanged, forcing the pager to destroy and
         * re-instantiate all pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_photo:
                smarthome_menu.getTop();
                // Places the popup one third of the icon's bottom offset further down. Example:
                // bottom 90 gives 90*4/3 = 120, and multiplying before dividing keeps precision
                // (100 gives 133, not 132).
                int y = smarthome_menu.getBottom() * 4 / 3;
                // Full display width in pixels, used as the horizontal offset from the left edge.
                int x = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                showAddPopupWindow(x, y);

                break;
            case R.id.roomStatus:
                startActivity(new Intent(getActivity(), RoomStatusActivity.class));
                break;
            case R.id.smarthomefragment_more://设备信息界面跳转
                startActivity(new Intent(getActivity(), DeviceStateActivity.class));
                break;
        }
    }

    /**
     * Inflates the two-item menu, shows it at offsets x and y from the window's top-left, then
     * hooks each item to open its screen and dismiss the popup.
     */
    public void showAddPopupWindow(int x, int y) {                  //弹出pop的win
        View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_dialog, null);
        TextView constractTv = (TextView) menuView.findViewById(R.id.constract_tv);
        TextView recordTv = (TextView) menuView.findViewById(R.id.record_tv);
        final PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // Android versions, where PopupWindow needs one for that.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the back key dismiss the popup and keeps touches from reaching the screen
        // underneath while it is open.
        popupWindow.setFocusable(true);
        popupWindow.setContentView(menuView);

        // 设置show的位置，可根据xoff yoff调整具体出现位置
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.back_photo), Gravity.LEFT | Gravity.TOP, x, y);

        constractTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SmartHomeIntellignetContractActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        recordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SmartHomeIntellignetRecordActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sh_intelligence;
    }

    @Override
    public void onStart() {
        // All setup lives here, so each time the fragment restarts (for example, after returning
        // from another screen) the callbacks are rebuilt and the panel list is requested again.
        super.onStart();
        listener = new onClickSwitch() {
            @Override
            public void onClick(String radio, String status) {
                HttpReleaseManager.getInstance().switchUD(radio, status)
                        .compose(bindRecycler())
                        .subscribe(new BaseSubscriber<EconomicsModel>(new HttpOnNextListener<EconomicsModel>() {
                            @Override
                            public void onNext(EconomicsModel model) {
                                loadingFinished();//获取数据成功
                            }

                            @Override
                            public void onError(String s) {
                                super.onError(s);
                                loadingFinished();//获取数据失败
                            }
                        }, SmatrHomeIntelligenceFragment.this));
            }
        };
        initData();
        menu.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        //经济模式开关监听事件
        switchClick = new DialogUtil.OnClickCommonAlert() {
            @Override
            public void onClickNeg(Dialog mDialog) {
                mDialog.dismiss();
            }

            @Override
            public void onClickPos(Dialog mDialog) {
                // The switch is checked only after the user confirms; cancelling leaves it off.
                economy_switch.setChecked(true);
                mDialog.dismiss();
            }

        };
        listener2 = new DialogUtil.OnClickCommonAlert() {
            @Override
            public void onClickNeg(Dialog mDialog) {
                Intent intent = new Intent(getContext(), BatchSetActivity.class);
                SmatrHomeIntelligenceFragment.this.startActivity(intent);
                mDialog.dismiss();
            }

            @Override
            public void onClickPos(Dialog mDialog) {

            }

        };
        //关闭经济模式请求
        listener1 = new DialogUtil.OnClickCommonAlert() {
            @Override
            public void onClickNeg(Dialog mDialog) {
                HttpReleaseManager.getInstance().smartroomroomAccept("0")
                        .compose(bindRecycler())
                        .subscribe(new BaseSubscriber<SmartHomeResultModel>(new HttpOnNextListener<SmartHomeResultModel>() {
                            @Override
                            public void onNext(SmartHomeResultModel resultModel) {
                                loadingFinished();//获取数据成功

                            }

                            @Override
                            public void onError(String message) {
                                loadingFinished();
                                super.onError(message);
                            }
                        }, SmatrHomeIntelligenceFragment.this));
            }

            @Override
            public void onClickPos(Dialog mDialog) {
                mDialog.dismiss();
            }
        };
        // Turning the row on goes through the confirmation dialog, while turning it off unchecks
        // the switch at once, with no dialog or request.
        rl_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!economy_switch.isChecked()) {

                    //经济模式开机弹窗
                    DialogUtil.setNPWithoutTItleAlertDialog_BLUE(getActivity(), "系统将对可错峰使用的家电，如：空调、热水器、洗衣机运行进行检测，在非必要开启时间段内使用时会自动提醒。", "确认", "取消", true, switchClick);
                } else {
                    economy_switch.setChecked(false);
                }
            }
        });

    }

    /**
     * Callback shape for a switch action carrying radio and status strings, the form the listener
     * field passes on to switchUD.
     */
    public interface onClickSwitch {

        void onClick(String radio, String status);
    }

}
