/*
 * Shows one room, or a batch of rooms, with its temperature, humidity and power readings, and
 * lists its modes as tabs over a ViewPager of HomestayIntellignetModeFragment pages. initView
 * reads everything from the launching Intent's "data" bundle and then opens the password creation
 * or verification screen. Each onStart requests the first room's detail over HTTP; the response
 * rebuilds pages and tabs in initTabLayout, and onStart also re-sets the title long-press rename
 * and the add button. A listener on each side keeps tab and pager selection in step, and the
 * edit-mode button opens the editor for the mode at that position.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.base.HttpActivity;
import com.renlevio.iioteem.zhynapp.ui.main.activity.CreatePasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.model.ChangeDeviceNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.VerifyActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomestayIntellignetSettingActivity extends HttpActivity {
    @BindView(R.id.home_setting_tablelayout)
    TabLayout mTabLayout;
    @BindView(R.id.title_edittext)
    TextView title_edittext;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.home_setting_viewpager)
    ViewPager viewpager;
    @BindView(R.id.home_setting_add)
    TextView add;
    @BindView(R.id.fragment_home_editmode)
    TextView editmode;
    @BindView(R.id.homestayInterlligentsetting_temperature_tem)
    TextView tem;
    @BindView(R.id.homestayInterlligentsetting_humidity_hum)
    TextView hum;
    @BindView(R.id.homestayInterlligentsetting_consumption_power)
    TextView power;
    /**
     * Pages for the pager. FragmentAdapter holds this same list object, so clearing and refilling
     * it in initTabLayout changes what the adapter reports.
     */
    List<Fragment> fragments = new ArrayList<>();

    private FragmentAdapter adapter;
    /**
     * Last room detail from initData. It stays null until the first response and is read by
     * initTabLayout and onClick.
     */
    private HomeStayRoomDetailModel modeModel;
    /**
     * Room names and ids from the launching bundle. Both must hold at least one entry, because
     * index 0 is read without a check for the title, the requests, the rename and new modes.
     */
    private List<String> titlelist;
    private List<String> idlist;
    /**
     * Readings kept as received so each mode fragment can be given them.
     */
    private String powerString;
    private String temString;
    private String humString;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_setting;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(this, vFakeStatusbar);
        initTitle();
    }

    private void initTitle() {
        // The launching Intent must carry a bundle under "data" with the keys tem, hum, power,
        // roomname and box. getBundleExtra returns null when that bundle is absent, so these
        // chained calls would throw.
        temString = getIntent().getBundleExtra("data").getString("tem");
        humString = getIntent().getBundleExtra("data").getString("hum");
        powerString = getIntent().getBundleExtra("data").getString("power");
        tem.setText(temString);
        hum.setText(humString);
        power.setText(powerString);

        titlelist = getIntent().getBundleExtra("data").getStringArrayList("roomname");
        idlist = getIntent().getBundleExtra("data").getStringArrayList("box");

        // With more than one room, hum is reused to list the names, tem and power are hidden, and
        // the title becomes a fixed batch label. Example: [A, B] builds "A、B、", and substring
        // removes the one-character trailing separator, giving "A、B".
        if (titlelist.size() > 1) {
            String s = "";
            for (String str :
                    titlelist) {
                s += str + "、";
            }
            String title = s.substring(0, s.length() - 1);

            hum.setText(title);
            tem.setVisibility(View.INVISIBLE);
            power.setVisibility(View.INVISIBLE);
            title_edittext.setText("批量修改");
        } else {
            title_edittext.setText(titlelist.get(0));
        }
        // An empty stored operation password leads to creating one; otherwise the user verifies
        // it. Both screens get page=home and are started each time initView runs.
        if (AppUtil.getOperationPwd(this).equals("")) {
                    Intent intent = new Intent(HomestayIntellignetSettingActivity.this, CreatePasswordActivity.class);
                    intent.putExtra("page", "home");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(HomestayIntellignetSettingActivity.this, VerifyActivity.class);
                    intent.putExtra("page", "home");
                    startActivity(intent);
                }
    }

    /**
     * Runs on every return to the foreground, including back from the password, edit-mode and DIY
     * screens, so modes are fetched again and tabs rebuilt. Setting the listeners again replaces
     * the previous ones, since a view holds one listener of each kind.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initData();
        initOnClick();
    }

    private void initData() {
        // Only the first id is queried, even for a batch. loadingFinished runs on both success and
        // error, and the model is stored before initTabLayout, which reads it.
        HttpReleaseManager.getInstance().homeroomDetail(idlist.get(0))
                .compose(this.<HomeStayRoomDetailModel>bindRecycler())
                .subscribe(new BaseSubscriber<HomeStayRoomDetailModel>(new HttpOnNextListener<HomeStayRoomDetailModel>() {
                    @Override
                    public void onNext(HomeStayRoomDetailModel homeRoomModel) {

                        loadingFinished();
                        modeModel = homeRoomModel;
                        initTabLayout();
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }, this));
    }

    private void initOnClick() {
        title_edittext.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogUtil.setEditTextDialog(HomestayIntellignetSettingActivity.this, "修改房间名",
                        "", "确认", "取消", true, new DialogUtil.OnClickEditTextAlert() {
                            @Override
                            public void onClickPos(Dialog dialog, String text) {

                                // The title changes at once, before the server answers, and keeps
                                // the new text whatever the server returns; the rename goes to the
                                // room at idlist index 0.
                                title_edittext.setText(text);
                                changeRoomName(idlist.get(0), text);
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickNeg(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                return false;
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the DIY mode screen for the first room; when the user comes back, the next
                // onStart refreshes the mode list.
                Intent intent = new Intent(HomestayIntellignetSettingActivity.this, HomestayIntellignetDIYModeActivity.class);
                intent.putExtra("roomid", idlist.get(0));
                startActivity(intent);
            }
        });
    }

    private void changeRoomName(String id, String text) {
        // Sends the new name with the fixed type "CUST_AREA2" and shows model.isResult() as a
        // success or failure toast.
        HttpReleaseManager.getInstance().changeDeviceName(id, text, "CUST_AREA2")
                .compose(this.<ChangeDeviceNameModel>bindRecycler())
                .subscribe(new BaseSubscriber<ChangeDeviceNameModel>(new HttpOnNextListener<ChangeDeviceNameModel>() {
                    @Override
                    public void onNext(ChangeDeviceNameModel model) {

                        loadingFinished();
                        if (model.isResult()) {
                            ToastUtils.showToast(HomestayIntellignetSettingActivity.this, "修改成功");

                        } else {
                            ToastUtils.showToast(HomestayIntellignetSettingActivity.this, "修改失败");
                        }
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        loadingFinished();
                    }
                }, this));
    }

    /**
     * Rebuilds pages and tabs from modeModel. Tab 0 is selected at the end when the mode list has
     * any entry.
     */
    private void initTabLayout() {
        fragments.clear();
        for (int i = 0; i < modeModel.getResult().getModelist().size(); i++) {
            // Each page gets its mode, the first room's id and name, and the three readings from
            // the launching bundle.
            HomestayIntellignetModeFragment fragment = HomestayIntellignetModeFragment.newInstance(modeModel.getResult().getModelist().get(i), idlist.get(0), titlelist.get(0), powerString, temString, humString);
            fragments.add(fragment);
        }
        // The adapter is made once and reused on later rebuilds. After that, notifyDataSetChanged
        // recreates the pages as FragmentAdapter's getItemPosition and getItemId direct.
        if (adapter == null) {
            adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
            viewpager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        viewpager.setCurrentItem(0);
        // initTabLayout runs after every fetch, so old listeners are cleared first; otherwise each
        // rebuild would add another pair.
        viewpager.clearOnPageChangeListeners();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Swiping selects the matching tab. The tab's listener then sets the pager to the
                // item it already shows, which does not fire onPageSelected again, so the two
                // listeners don't loop.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

        // Tabs are rebuilt after the listener is attached, one per mode and in the same order as
        // the pages, so tab position i matches page i.
        mTabLayout.removeAllTabs();
        for (int i = 0; i < modeModel.getResult().getModelist().size(); i++) {
            // Each tab uses the homestay_tab_title view, whose title and background tabSelected
            // and tabUnSelected restyle. The label is the mode name plus a fixed suffix.
            TabLayout.Tab newTab = mTabLayout.newTab().setCustomView(R.layout.homestay_tab_title);
            TextView title = newTab.getCustomView().findViewById(R.id.homestay_tab_title_tv);
            title.setText(modeModel.getResult().getModelist().get(i).getModeName() + "模式");
            mTabLayout.addTab(newTab);
        }
        if (mTabLayout.getTabCount() > 0) {
            mTabLayout.getTabAt(0).select();
        }


    }

    /**
     * 改变tab选中状态
     */
    private void tabSelected(View view) {
        // Moves the pager to the selected tab, which is the tab-to-pager half of the sync, then
        // applies the selected colour and background.
        viewpager.setCurrentItem(mTabLayout.getSelectedTabPosition());
        TextView title = view.findViewById(R.id.homestay_tab_title_tv);
        title.setTextColor(ContextCompat.getColor(this, R.color.titleBg));
        view.findViewById(R.id.homestay_tab_title_bg).setBackground(ContextCompat.getDrawable(this, R.drawable.homestayintelligent_tab_bg));
    }

    /**
     * 改变tab未选中状态
     */
    private void tabUnSelected(View view) {
        TextView title = view.findViewById(R.id.homestay_tab_title_tv);
        title.setTextColor(ContextCompat.getColor(this, R.color.white));
        view.findViewById(R.id.homestay_tab_title_bg).setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }


    private void setToGenerationFragment() {

    }


    private void switchFragment(int position) {
        switch (position) {
            case 0:
                setToGenerationFragment();
                break;
        }
    }


    @OnClick({R.id.back_photo, R.id.fragment_home_editmode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_photo:
                finish();
                break;
            case R.id.fragment_home_editmode:
                // A null or empty adapter means no mode loaded, and the click does nothing.
                if (adapter != null && adapter.getCount() > 0) {
                    Intent intent = new Intent(this, HomestayIntellignetEditModeActivity.class);
                    if (null != modeModel) {
                        // The name is read at the pager's current item, while the id and num are
                        // read at the selected tab; the sync keeps these two positions equal. num
                        // is passed as a string.
                        intent.putExtra("modename", modeModel.getResult().getModelist().get(viewpager.getCurrentItem()).getModeName());
                        intent.putExtra("modeid", modeModel.getResult().getModelist().get(mTabLayout.getSelectedTabPosition()).getModeNo());
                        intent.putExtra("num", String.valueOf(mTabLayout.getSelectedTabPosition()));
                    } else {
                        intent.putExtra("modename", "");
                        intent.putExtra("modeid", "");
                        intent.putExtra("num", "");
                    }
                    // The editor always receives the first room's id.
                    intent.putExtra("roomid", idlist.get(0));
                    startActivity(intent);
                }
        }
    }

    /**
     * Pager adapter over the list passed in, which is the activity's fragments list.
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

        /**
         * The fragment's hashCode serves as the id. A fragment rebuilt at the same position
         * therefore gets a new id and is added afresh, instead of the manager reusing the one
         * stored under the old id. It reads the outer fragments list, which is the same object as
         * list.
         */
        @Override
        public long getItemId(int position) {
            // 获取当前ViewPagerAdapter中维护的Fragment的hashcode
            long fragmentHashCode = (long) fragments.get(position).hashCode();
            return fragmentHashCode;
        }

        /**
         * POSITION_NONE marks every existing page as removed, so each notifyDataSetChanged
         * rebuilds all pages from getItem.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
