/*
 * Hosts a two-page pager of tea push content plus a switch that turns push messages on or off.
 * initView sets the switch from the stored push flag, builds the pager adapter and tabs, then
 * attaches the presenter. The tvStrategy and tvDevice labels are recolored to mirror the selected
 * page. Tapping the switch flips it at once and opens a confirmation dialog. Confirming sends 1 or
 * 0 to the presenter, cancelling flips the switch back, and setPushStatus flips it back again when
 * called with isOpen false. Pause and hide stop the adapter, while resume and show refresh it.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push3;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.TeaPushFragmentView;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter.TeaPushFragmentPresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push3.adapter.TeaPushFragmentAdapter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.CommonUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;

public class TeaPushFragment extends HttpFragment implements View.OnClickListener, TeaPushFragmentView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.tea_push_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.tea_push_vp)
    ViewPager viewPager;
    @BindView(R.id.tea_push_switch)
    Switch mSwitch;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tea_push_loading)
    LoadingLayout mLoading;
    @BindView(R.id.tea_push_strategy_tv)
    TextView tvStrategy;
    @BindView(R.id.tea_push_device_tv)
    TextView tvDevice;

    private TeaPushFragmentPresenter mPresenter;

    /**
     * Reset to true in initView so the first onResume after the view is built is skipped and only
     * later resumes refresh the adapter.
     */
    private boolean isFirst = true;

    private TeaPushFragmentAdapter mAdapter;

    private String mParam1;
    private String mParam2;

    /**
     * Shared cancel action for both dialogs: it undoes the toggle the tap already made, so the
     * switch again shows the state from before the tap.
     */
    private DialogHelper.OnClickListener cancel = new DialogHelper.OnClickListener() {
        @Override
        public void onClick() {
            mSwitch.setChecked(!mSwitch.isChecked());
        }
    };

    /**
     * The params travel in the arguments Bundle and are read back in onCreate, so they are
     * restored when the system recreates the fragment.
     */
    public static TeaPushFragment newInstance(String param1, String param2) {
        TeaPushFragment fragment = new TeaPushFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tea_push3;
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);

        isFirst = true;

        // The switch starts checked only when the stored flag equals "1"; any other value,
        // including null, leaves it off.
        mSwitch.setChecked(TextUtils.equals("1", AppUtil.getYnPushMsg(getActivity())));
        initTab();
        initPresenter();
    }

    private void initPresenter() {
        mPresenter = new TeaPushFragmentPresenter();
        mPresenter.attachView(this);
    }

    private void initTab() {
        mAdapter = new TeaPushFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);

        // tab指示符的宽度
        CommonUtil.setIndicatorWidth(tabLayout, AppUtil.dip2px(getContext(), 40));

        // Position 0 is the strategy page and 1 the device page; any other position changes no
        // label colors.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        selectStrategy();
                        break;
                    case 1:
                        selectDevice();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Recolors the switch text: blue when checked, gray when not. It fires on every state change,
     * including the programmatic flips from cancel and setPushStatus.
     */
    @OnCheckedChanged(R.id.tea_push_switch)
    public void onCheckChanged(CompoundButton button, boolean b) {
        mSwitch.setTextColor(b ?
                ContextCompat.getColor(getContext(), R.color.colorTitleBlue) : ContextCompat.getColor(getContext(), R.color.gray_text));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the view is built, isFirst is true, and the first resume only clears the flag;
        // coming back from another screen later calls mNotifyDataSetChanged.
        if (isFirst) {
            isFirst = false;
            return;
        }
        mAdapter.mNotifyDataSetChanged();
    }

    @Override
    public void onPause() {
        // The adapter is stopped before super.onPause, while the child pages are still active.
        mAdapter.notifyStop();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden stops the adapter, and shown again refreshes it, the same pair as onPause and
        // onResume.
        if (isHidden()) {
            mAdapter.notifyStop();
        } else {
            mAdapter.mNotifyDataSetChanged();
        }
    }

    /**
     * The switch already reads off here; confirming sends 0 and cancelling turns it back on.
     * Because the dialog cannot be dismissed by touch or back, one of the two buttons always runs
     * and the switch cannot drift out of step.
     */
    private void showCloseDialog() {
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(),
                "关闭推送消息",
                getString(R.string.push_close),
                "确认关闭",
                "取消",
                new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.changePushStatus(0);
                    }
                },
                cancel);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * The button labels come in the opposite order from showCloseDialog, "取消" first, so cancel is
     * passed first; the listener arguments must stay paired with their labels.
     */
    private void showOpenDialog() {
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(),
                "开启推送消息",
                getString(R.string.push_open),
                "取消",
                "确认开启",
                cancel,
                new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.changePushStatus(1);
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    private void selectStrategy() {
        tvStrategy.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTitleBlue));
        tvDevice.setTextColor(Color.BLACK);
    }

    private void selectDevice() {
        tvStrategy.setTextColor(Color.BLACK);
        tvDevice.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTitleBlue));
    }

    @OnClick({R.id.tea_push_back_iv, R.id.tea_push_switch, R.id.tea_push_strategy_tv, R.id.tea_push_device_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tea_push_back_iv:
                // as the back key: the router goes back to its home tab
                getActivity().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                break;
            case R.id.tea_push_strategy_tv:
                // A label tap changes page only if that page is not already shown, and it recolors
                // the labels at once.
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                    selectStrategy();
                }
                break;
            case R.id.tea_push_device_tv:
                if (viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1);
                    selectDevice();
                }
                break;
            // The switch has already toggled before this click handler runs, so checked means the
            // user is turning push on and unchecked means turning it off.
            case R.id.tea_push_switch:
                if (mSwitch.isChecked()) {
                    showOpenDialog();
                } else {
                    showCloseDialog();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and dropped before super.onDestroyView so it no longer calls
        // back into a view being torn down; the null check lets a second call pass.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }


    @Override
    public void setPushStatus(String msg, boolean isOpen) {
        loadingFinished();
        // When isOpen is false the switch is flipped back, undoing the user's toggle; the message
        // is toasted either way.
        if (!isOpen) mSwitch.setChecked(!mSwitch.isChecked());
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void onFile(String msg) {
        // Only shows the message; the switch is not reverted here.
        ToastUtils.showToast(getContext(), msg);
    }
}
