/*
 * Shows the tea strategy list and a push-message switch, sends each user action to a
 * TeaPushPresenter and applies its results through the TeaPushView callbacks. initView sets the
 * switch from the stored push flag, creates the presenter and binds the adapter. onResume and
 * onHiddenChanged (when shown) reload the list. onPause, onHiddenChanged (when hidden),
 * onDestroyView and each new list call clear on the adapter. Toggling the switch opens a confirm
 * dialog before the presenter changes the push status, and strategies can be used, un-used,
 * deleted or opened in TeaProgramActivity.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaFatherModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomTeaModel;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.interfaces.TeaPushView;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.presenter.TeaPushPresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.tea.push.program.TeaProgramActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;

public class TeaPushFragment extends HttpFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        TeaPushView {

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.tea_push_switch)
    Switch mSwitch;
    @BindView(R.id.tea_push_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tea_push_loading)
    LoadingLayout mLoading;
    private String mParam1;
    private String mParam2;
    private TeaPushAdapter mAdapter;
    /**
     * Set true in initView and cleared on the first onResume, so the loading spinner shows only on
     * the first load and later reloads keep the current content visible.
     */
    private boolean isFirstLoad;
    /**
     * Shared dialog cancel action: the switch has already toggled when the dialog opens, so
     * flipping it again undoes the user's tap without calling the presenter, and also fires
     * onCheckChanged to restore the text colour.
     */
    private DialogHelper.OnClickListener cancel = new DialogHelper.OnClickListener() {
        @Override
        public void onClick() {

            mSwitch.setChecked(!mSwitch.isChecked());
        }
    };

    private TeaPushPresenter mPresenter;


    public TeaPushFragment() {


    }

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
        return R.layout.fragment_tea_push;
    }

    @Override
    @OnClick({R.id.tea_push_back_iv, R.id.tea_push_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            // The click arrives after the Switch has toggled itself, so isChecked is the state the
            // user asks for, and a checked switch means "open".
            case R.id.tea_push_switch:

                if (mSwitch.isChecked()) {
                    showOpenDialog();
                } else {
                    showCloseDialog();
                }
                break;

            // This id is not in the @OnClick list; clicks reach here only through the listener
            // initView sets on the footer view, and a null model is passed to TeaProgramActivity.
            case R.id.item_tea_footer_ll:

                TeaProgramActivity.gotoTeaProgramActivity(getActivity(), null);
                break;

            // The back icon is bound but does nothing here.
            case R.id.tea_push_back_iv:

                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_tea_program_del_iv:
                showDelDialog(position);
                break;
            case R.id.item_tea_program_use_btn:

                WisdomTeaModel model = (WisdomTeaModel) adapter.getData().get(position);
                // A strategy already in use is cancelled; otherwise a clone is sent with the flag
                // set, so the row on screen stays unchanged until setUsageStrategyInfo reports
                // success.
                if (model.isWisdom_use_status()) {

                    mPresenter.cancelUseStrategy(model, position);
                } else {
                    try {
                        WisdomTeaModel clone = (WisdomTeaModel) model.clone();
                        clone.setWisdom_use_status(true);
                        mPresenter.usageStrategy(clone, position);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        TeaProgramActivity.gotoTeaProgramActivity(getActivity(), (WisdomTeaModel) adapter.getItem(position));
    }

    private void initPresenter() {
        mPresenter = new TeaPushPresenter();
        mPresenter.attachView(this);
    }

    /**
     * Runs on every change, including the programmatic flips from the cancel action and
     * setPushStatus, so the text colour always follows the switch state.
     */
    @OnCheckedChanged({R.id.tea_push_switch})
    public void onCheckChanged(CompoundButton view, boolean isChecked) {
        mSwitch.setTextColor(isChecked ?

                ContextCompat.getColor(getContext(), R.color.colorTitleBlue) :
                ContextCompat.getColor(getContext(), R.color.gray_text));

    }


    /**
     * The dialog cannot be dismissed by back press or outside touch, so one of its two actions
     * always runs and the switch is either confirmed or reverted.
     */
    private void showCloseDialog() {
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(), "关闭推送消息", getString(R.string.push_close),
                "确认关闭", "取消", new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        // 0 asks the presenter to turn push off; showOpenDialog sends 1.
                        mPresenter.changePushStatus(0);
                    }
                }, cancel);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    private void showOpenDialog() {
        // The button labels here are in the opposite order to showCloseDialog, and the listeners
        // follow them, so the cancel action comes first.
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(), "开启推送消息", getString(R.string.push_open),
                "取消", "确认开启", cancel, new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.changePushStatus(1);
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    //删除操作
    private void showDelDialog(int position) {
        // The model and position are captured when the dialog opens and passed to deleteStrategy
        // on confirm; cancelling passes null, so nothing changes.
        WisdomTeaModel teaModel = mAdapter.getData().get(position);
        DialogHelper.showDeletePromptDialog(getContext(), getThemeColor(), "确认删除" + teaModel.getWisdom_name(), "取消",
                "删除", null, new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {

                        mPresenter.deleteStrategy(position, teaModel);

                    }
                });
    }

    @Override
    protected void initView() {

        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        isFirstLoad = true;
        // The switch starts checked only when the stored value is exactly "1".
        mSwitch.setChecked(TextUtils.equals(AppUtil.getYnPushMsg(getActivity()), "1"));
        initPresenter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new TeaPushAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);

        // View.inflate with a non-null root attaches the layout to this new FrameLayout and
        // returns the FrameLayout, so that wrapper is what addFooterView receives.
        final View footerview = View.inflate(getContext(), R.layout.item_tea_footerview, new FrameLayout
                (getContext()));
        footerview.findViewById(R.id.item_tea_footer_ll).setOnClickListener(this);
        mAdapter.addFooterView(footerview);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

    }

    /**
     * The adapter may still be null if this runs before initView has created it.
     */
    private void clear() {
        if (mAdapter != null) {
            mAdapter.cancelAllTime();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            clear();
        } else {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            mLoading.showLoading();
            isFirstLoad = false;
        }
        getData();

    }

    @Override
    public void onPause() {
        super.onPause();
        clear();
    }

    private void getData() {
        mPresenter.getStrategyList(false);
    }

    /**
     * clear and detachView run before super so the presenter stops delivering results to this view
     * once its views are released.
     */
    @Override
    public void onDestroyView() {
        clear();
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setStrategyList(WisdomTeaFatherModel entity) {
        // clear runs before the new rows are diffed in, and the request time is taken from
        // elapsedRealtime, a monotonic clock that wall-clock changes do not move.
        clear();
        TeaPushDiffCallback diffCallback = new TeaPushDiffCallback(entity.getSmartGreenHouseList());
        mAdapter.setRequestTime(SystemClock.elapsedRealtime());
        mAdapter.setNewDiffData(diffCallback);
        mLoading.showContent();
    }

    @Override
    public void setUsageStrategyInfo(WisdomTeaModel wisdomTeaModel, int position) {

        mAdapter.setRequestTime(SystemClock.elapsedRealtime());

        // Only the row at position is marked in use and every other row is cleared, so at most one
        // strategy shows as used; e.g. three rows with position 1 become false, true, false. The
        // loop covers getData only, so the footer is not touched.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            WisdomTeaModel singleModel = mAdapter.getItem(i);
            if (position == i)
                singleModel.setWisdom_use_status(true);
            else
                singleModel.setWisdom_use_status(false);
        }
        mAdapter.notifyDataSetChanged();

        ToastUtils.showToast(getContext(), "策略使用成功");

    }

    @Override
    public void canceUseStrategy(int position) {
        // The item is changed in place and then passed to setData so the adapter redraws that row.
        WisdomTeaModel singleModel = mAdapter.getItem(position);
        singleModel.setWisdom_use_status(false);
        mAdapter.setData(position, singleModel);
        ToastUtils.showToast(getContext(), "策略取消使用");
    }

    @Override
    public void setPushStatus(String message, boolean isPush) {

        loadingFinished();
        // When the server rejects the change, the switch flips back to its state before the tap,
        // which also restores its text colour.
        if (!isPush) {
            mSwitch.setChecked(!mSwitch.isChecked());
        }
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void succDelete(int position) {
        // delTime runs with the position before remove shifts the later rows up, so both calls act
        // on the same row.
        mAdapter.delTime(position);
        mAdapter.remove(position);
    }

    @Override
    public void onFile(String message) {
        // A failed action only shows a toast; the list and loading state stay as they are.
        ToastUtils.showToast(getContext(), message);

    }

    @Override
    public void onError(String message) {
        // On error, the state view becomes a retry button that reloads the list; onEmpty sets the
        // same retry on the empty view.
        mLoading.showState(message);
        mLoading.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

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


}
