/*
 * Shows the list of tea push strategies, with a switch that turns push messages on or off. The
 * fragment is the view of a TeaPushPresenter: user actions call presenter methods, and the
 * presenter reports back through the TeaPushView callbacks further down. Those callbacks update
 * the adapter, the switch and the LoadingLayout. The list is cleared on pause and when the
 * fragment is hidden, and fetched again on resume and when it is shown. Any change to the switch
 * goes through a confirm dialog. Cancelling the dialog, or a failed presenter reply, flips the
 * switch back.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea.push;

import android.os.Bundle;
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

public class TeaPush3Fragment extends HttpFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, TeaPushView {

    @BindView(R.id.tea_push_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.tea_push_loading)
    LoadingLayout mLoading;

    @BindView(R.id.tea_push_switch)
    Switch mSwitch;

    /**
     * Created in initView and nulled in onDestroyView, so the presenter is only usable between
     * those two calls.
     */
    private TeaPushPresenter mPresenter;
    /**
     * Makes the full loading state show only on the first onResume. Later refreshes keep the
     * current content visible while data is fetched.
     */
    private boolean isFirstLoad;
    private TeaPush3Adapter mAdapter;

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;


    /**
     * Shared by the open and close dialogs. It toggles the switch back to its state before the
     * tap, because the tap has already flipped it when the dialog appears. Setting the state in
     * code fires onCheckChanged (the colour) but not onClick, so no second dialog opens.
     */
    private DialogHelper.OnClickListener cancel = new DialogHelper.OnClickListener() {
        @Override
        public void onClick() {
            mSwitch.setChecked(!mSwitch.isChecked());
        }
    };

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public TeaPush3Fragment() {
    }

    public static TeaPush3Fragment newInstance(String param1, String param2) {
        TeaPush3Fragment fragment = new TeaPush3Fragment();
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

    /**
     * Runs before onResume, which relies on mPresenter and mAdapter existing. The switch starts
     * checked only when the stored push value equals "1"; any other value, or null, leaves it off.
     */
    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        isFirstLoad = true;
        String ynPushMsg = AppUtil.getYnPushMsg(getActivity());
        mSwitch.setChecked(TextUtils.equals(ynPushMsg, "1") ? true : false);

        initPresenter();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new TeaPush3Adapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The footer row opens TeaProgramActivity with no model. Its click goes straight to
        // onClick through this listener rather than through the view binding.
        View view = View.inflate(getContext(), R.layout.item_tea_footerview, new FrameLayout(getContext()));
        view.findViewById(R.id.item_tea_footer_ll).setOnClickListener(this);
        mAdapter.addFooterView(view);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    private void initPresenter() {
        mPresenter = new TeaPushPresenter();
        mPresenter.attachView(this);
    }

    /**
     * Changes only the text colour, blue when on and gray when off. The push setting itself is
     * changed in onClick.
     */
    @OnCheckedChanged(R.id.tea_push_switch)
    public void onCheckChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            mSwitch.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTitleBlue));
        } else {
            mSwitch.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
        }
    }

    /**
     * The confirm listener comes before cancel here, and after it in showOpenDialog. In each
     * dialog the listener order matches the order of the button labels. The dialog cannot be
     * dismissed without pressing a button, so the switch is always either confirmed or reverted.
     */
    private void showCloseDialog() {
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(), "关闭推送消息", getString(R.string.push_close), "确认关闭", "取消", new DialogHelper.OnClickListener() {
            @Override
            public void onClick() {
                mPresenter.changePushStatus(0);
            }
        }, cancel);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    private void showOpenDialog() {
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(), "开启推送消息", getString(R.string.push_open), "取消", "确认开启", cancel, new DialogHelper.OnClickListener() {
            @Override
            public void onClick() {
                mPresenter.changePushStatus(1);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }


    /**
     * The model is read before the dialog opens and handed to the presenter together with its
     * position. If no cancel listener is given, nothing happens when the user cancels.
     */
    private void showDelDialog(final int position) {
        final WisdomTeaModel _model = mAdapter.getData().get(position);
        DialogHelper.showDeletePromptDialog(getContext(), getThemeColor(), "确认删除" + _model.getWisdom_name(), "取消", "删除", null, new DialogHelper.OnClickListener() {
            @Override
            public void onClick() {
                mPresenter.deleteStrategy(position, _model);
            }
        });
    }


    @Override
    @OnClick({R.id.tea_push_back_iv, R.id.tea_push_switch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_tea_footer_ll:
                TeaProgramActivity.gotoTeaProgramActivity(getActivity(), null);
                break;
            case R.id.tea_push_back_iv:
                break;
            case R.id.tea_push_switch://开关
                if (mSwitch.isChecked()) {
                    showOpenDialog();
                } else {
                    showCloseDialog();
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            // If the strategy is in use, its use is cancelled. If not, the presenter gets a clone
            // marked as used, so the row keeps its old status until setUsageStrategyInfo confirms.
            // A failed clone only prints the stack trace, and no request is sent.
            case R.id.item_tea_program_use_btn://使用
                final WisdomTeaModel _model = (WisdomTeaModel) adapter.getData().get(position);
                if (_model.isWisdom_use_status()) {
                    mPresenter.cancelUseStrategy(_model, position);
                } else {
                    try {
                        WisdomTeaModel model = (WisdomTeaModel) _model.clone();
                        model.setWisdom_use_status(true);
                        mPresenter.usageStrategy(model, position);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.item_tea_program_del_iv://del
                showDelDialog(position);
                break;
        }
    }

    /**
     * Opens the program screen for an existing strategy. The footer opens the same screen for a
     * new one.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WisdomTeaModel model = (WisdomTeaModel) adapter.getItem(position);
        TeaProgramActivity.gotoTeaProgramActivity(getActivity(), model);
    }

    private void clear() {
        if (mAdapter != null) {
            mAdapter.clear();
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

    /**
     * Fetches on every resume, because onPause cleared the list.
     */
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

    @Override
    public void onDestroyView() {
        if (mAdapter != null) {
            mAdapter.clearAll();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tea_push3;
    }

    /**
     * The list is cleared before the diff callback is applied, so the new data is compared against
     * an empty list.
     */
    @Override
    public void setStrategyList(WisdomTeaFatherModel wisdomTeaModel) {
        clear();
        TeaPushDiffCallback callback = new TeaPushDiffCallback(wisdomTeaModel.getSmartGreenHouseList());
        mAdapter.setNewDiffData(callback);
        mLoading.showContent();
    }

    /**
     * Only one strategy can be in use at a time. With three items and position 1, the flags end up
     * false, true, false, and the whole list is redrawn.
     */
    @Override
    public void setUsageStrategyInfo(WisdomTeaModel model, int position) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            WisdomTeaModel data = mAdapter.getItem(i);
            if (position == i) {
                data.setWisdom_use_status(true);
            } else {
                data.setWisdom_use_status(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        ToastUtils.showToast(getContext(), "策略使用成功");

    }

    /**
     * Writes the item back with setData so that only that row is refreshed.
     */
    @Override
    public void canceUseStrategy(int position) {
        WisdomTeaModel model = mAdapter.getItem(position);
        model.setWisdom_use_status(false);
        mAdapter.setData(position, model);
        ToastUtils.showToast(getContext(), "策略取消使用");
    }

    /**
     * On failure the switch goes back to its state before the change. The message is shown in
     * either case.
     */
    @Override
    public void setPushStatus(String msg, boolean isSusse) {
        loadingFinished();
        if (!isSusse) {
            mSwitch.setChecked(!mSwitch.isChecked());
        }
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * delTime is called while the item is still at position, before remove shifts the rows after
     * it.
     */
    @Override
    public void succDelete(int position) {
        mAdapter.delTime(position);
        mAdapter.remove(position);
    }


    @Override
    public void onFile(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    /**
     * The error state offers a retry: tapping it runs getData again. onEmpty does the same for the
     * empty state.
     */
    @Override
    public void onError(String message) {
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
