/*
 * Shows the push-message switch and the list of tea strategies, and forwards every user action to
 * TeaPushPresenter, whose callbacks (setStrategyList, setUsageStrategyInfo, canceUseStrategy,
 * setPushStatus, succDelete, onError, onEmpty) update the adapter and the loading layout. Data is
 * fetched on every resume and whenever the fragment becomes visible again, and the adapter is
 * cleared on pause, on hide, on view destruction and before each new list is applied. Switch taps
 * first flip the switch and then ask for confirmation, so both the dialog's cancel button and a
 * failed presenter result flip it back. initView must run before any fetch, because it creates the
 * presenter and the adapter that getData and the callbacks use.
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

/**
 * 设置页面
 */
public class TeaPush2Fragment extends HttpFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, TeaPushView {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * 顶部占位View
     */
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    /**
     * 推送开关
     */
    @BindView(R.id.tea_push_switch)
    Switch mSwitch;
    /**
     * 策略列表
     */
    @BindView(R.id.tea_push_rv)
    RecyclerView mRecyclerView;
    /**
     * 缺省页
     */
    @BindView(R.id.tea_push_loading)
    LoadingLayout mLoading;

    private String mParam1;
    private String mParam2;
    /**
     * Created in initView and set to null in onDestroyView, so getData and the dialogs depend on
     * it only between those two calls.
     */
    private TeaPushPresenter mPresenter;
    /**
     * 适配器
     */
    private TeaPush2Adapter mAdapter;
    /**
     * 是否首次加载
     */
    private boolean isFirstLoad;


    public TeaPush2Fragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tea_push;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TeaPush2Fragment.
     */
    public static TeaPush2Fragment newInstance(String param1, String param2) {
        TeaPush2Fragment fragment = new TeaPush2Fragment();
        Bundle args = new Bundle();
        // Values go into the arguments Bundle instead of fields, so they are still there when the
        // system recreates the fragment through the empty constructor.
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);

        isFirstLoad = true;
        // The switch is checked only when the stored flag is exactly "1"; null or any other value
        // leaves it off. setChecked fires the bound check listener (text colour) but not the click
        // listener, so no dialog opens here.
        mSwitch.setChecked(TextUtils.equals(AppUtil.getYnPushMsg(getActivity()), "1"));

        // The presenter must exist before onResume calls getData.
        initPresenter();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new TeaPush2Adapter();
        mAdapter.bindToRecyclerView(mRecyclerView);

        // Because a parent is passed, View.inflate attaches the layout to the new FrameLayout and
        // returns that FrameLayout, so footerview is the wrapper and the clickable child is looked
        // up inside it.
        View footerview = View.inflate(getContext(), R.layout.item_tea_footerview, new FrameLayout(getContext()));
        // Footer clicks reach onClick, which opens the program screen with no model.
        footerview.findViewById(R.id.item_tea_footer_ll).setOnClickListener(this);
        mAdapter.addFooterView(footerview);

        // Clicks on registered child views of a row go to onItemChildClick, and clicks on the rest
        // of the row go to onItemClick.
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

    }


    private void initPresenter() {
        mPresenter = new TeaPushPresenter();
        mPresenter.attachView(this);
    }


    /**
     * 切换状态
     *
     * @param button
     * @param b
     */
    @SuppressWarnings("All")
    @OnCheckedChanged(R.id.tea_push_switch)
    public void onCheckChanged(CompoundButton button, boolean b) {
        // Runs for user toggles and for programmatic setChecked alike, so the colour always
        // matches the current state.
        mSwitch.setTextColor(b ? ContextCompat.getColor(getContext(), R.color.colorTitleBlue) : ContextCompat.getColor(getContext(), R.color.gray_text));
    }


    /**
     * Shared by both prompts: the tap has already flipped the switch, so declining flips it back.
     * A programmatic setChecked does not trigger onClick, so no new dialog opens.
     */
    private DialogHelper.OnClickListener cancel = new DialogHelper.OnClickListener() {
        @Override
        public void onClick() {
            //同步开关的状态
            mSwitch.setChecked(!mSwitch.isChecked());
        }
    };

    /**
     * Shown after the user turned the switch off; confirming sends status 0. The dialog cannot be
     * dismissed by touching outside or pressing back, so the user must either confirm or have the
     * switch restored.
     */
    private void showCloseDialog() {
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(),
                "关闭推送消息",
                "" + getString(R.string.push_close),
                "确认关闭",
                "取消"
                , new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.changePushStatus(0);
                    }
                }, cancel);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }


    /**
     * The confirm and cancel labels and listeners are in swapped positions compared with the close
     * prompt, and each label stays paired with its own listener; confirming sends status 1.
     */
    private void showOpenDialog() {
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(),
                "开启推送消息",
                "" + getString(R.string.push_open),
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


    /**
     * The position is captured as final and the model is read before the dialog opens; the
     * presenter reports success through succDelete with the same position. The cancel action is
     * null, so declining changes nothing.
     */
    private void showDelDialog(final int position) {
        final WisdomTeaModel _model = mAdapter.getData().get(position);
        DialogHelper.showDeletePromptDialog(getContext(),
                getThemeColor(),
                "确认删除" + _model.getWisdom_name()
                , "取消"
                , "删除"
                , null
                , new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        mPresenter.deleteStrategy(position, _model);
                    }
                });
    }


    @SuppressWarnings("All")
    @OnClick({R.id.tea_push_back_iv, R.id.tea_push_switch})
    @Override
    public void onClick(View view) {
        // A switch click arrives after the check listener has already applied the new state
        // (CompoundButton toggles before calling the click listener), so isChecked reflects what
        // the user just chose.
        switch (view.getId()) {
            case R.id.item_tea_footer_ll:
                TeaProgramActivity.gotoTeaProgramActivity(getActivity(), null);
                break;
            case R.id.tea_push_back_iv:
                break;
            case R.id.tea_push_switch:
                // Checked now means the user turned push on, so the open prompt is shown;
                // otherwise the close prompt is shown.
                if (mSwitch.isChecked()) showOpenDialog(); else showCloseDialog();
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WisdomTeaModel _model;
        switch (view.getId()) {
            case R.id.item_tea_program_del_iv:
                showDelDialog(position);
                break;

            // When the strategy is already in use, a cancel request is sent. Otherwise a clone is
            // flagged as in use and sent, so the adapter's own item keeps its old flag until
            // setUsageStrategyInfo confirms. If cloning fails, the error is only logged and no
            // request is sent.
            case R.id.item_tea_program_use_btn:
                _model = (WisdomTeaModel) adapter.getData().get(position);
                if (_model.isWisdom_use_status()) mPresenter.cancelUseStrategy(_model, position);
                else
                    try {
                        WisdomTeaModel model = (WisdomTeaModel) _model.clone();
                        model.setWisdom_use_status(true);
                        mPresenter.usageStrategy(model, position);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row tap opens the program screen with the tapped strategy, unlike the footer, which
        // passes null.
        TeaProgramActivity.gotoTeaProgramActivity(getActivity(), (WisdomTeaModel) adapter.getItem(position));
    }


    /**
     * Null check covers calls that arrive before initView has created the adapter.
     */
    private void clear() {
        if (mAdapter != null) mAdapter.clear();
    }


    /**
     * Hiding empties the list and showing it again refetches, because onResume does not run on
     * show/hide switches.
     */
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
        // Only the first resume shows the loading state; getData runs on every resume.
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
     * The adapter is cleared and the presenter detached before super, so no presenter callback
     * reaches views that are being torn down.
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

    /**
     * The list is cleared and then refilled through a diff against the new list, and the content
     * view replaces any loading, empty or error state.
     */
    @Override
    public void setStrategyList(WisdomTeaFatherModel t) {
        clear();
        TeaPushDiffCallback callback = new TeaPushDiffCallback(t.getSmartGreenHouseList());
        mAdapter.setNewDiffData(callback);
        mLoading.showContent();
    }

    /**
     * Only the row at position is marked as in use and every other row is reset, so at most one
     * strategy is active; for example, three rows with position 1 end as false, true, false. A
     * full refresh follows because several rows may change.
     */
    @Override
    public void setUsageStrategyInfo(WisdomTeaModel model, int position) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            WisdomTeaModel tmpModel = mAdapter.getItem(i);
            if (position == i) tmpModel.setWisdom_use_status(true);
            else tmpModel.setWisdom_use_status(false);
        }
        mAdapter.notifyDataSetChanged();
        ToastUtils.showToast(getContext(), "策略使用成功");
    }


    /**
     * Only the one row changes, so setData refreshes just that position.
     */
    @Override
    public void canceUseStrategy(int position) {
        WisdomTeaModel item = mAdapter.getItem(position);
        item.setWisdom_use_status(false);
        mAdapter.setData(position, item);
        ToastUtils.showToast(getContext(), "策略取消使用");
    }

    /**
     * A false status means the change did not take effect, so the switch is flipped back just like
     * a dialog cancel; the message is shown either way.
     */
    @Override
    public void setPushStatus(String msg, boolean status) {
        loadingFinished();
        if (!status) {
            mSwitch.setChecked(!mSwitch.isChecked());
        }
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * delTime reads the item at position, so it must run before remove shifts the later rows up.
     */
    @Override
    public void succDelete(int position) {
        mAdapter.delTime(position);
        mAdapter.remove(position);
    }

    /**
     * Shows the message only; the list and its states stay as they are.
     */
    @Override
    public void onFile(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    /**
     * The error state offers a retry: tapping it runs getData again.
     */
    @Override
    public void onError(String msg) {
        mLoading.showState(msg);
        mLoading.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    /**
     * The empty state also refetches when tapped.
     */
    @Override
    public void onEmpty() {
        mLoading.showEmpty();
        mLoading.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }
}
