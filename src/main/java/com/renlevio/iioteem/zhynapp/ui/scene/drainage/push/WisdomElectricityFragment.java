/*
 * Lists the scene's smart-electricity strategies and lets the user add, edit, switch on or off and
 * delete them, and toggle push messages. On start it shows a loading view and loads the list
 * through DrainagePresenter. A row click records the row in positions and then opens the edit
 * screen, asks to confirm a delete, or posts a status flip; the presenter's onUpdate or onDelete
 * callback reloads the list. The add/edit screen reports back over EventBus. The push switch asks
 * for confirmation and sends the flipped stored push flag through GreenHousePresenter, and the
 * switch is undone on cancel or on a refused change.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.drainage.push;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.WisdomElectricityAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomElectricityModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomElectricityResultModel;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.activity.AddPushWisdomElectricityActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.interfaces.ElectricityDataView;
import com.renlevio.iioteem.zhynapp.ui.scene.drainage.presenter.DrainagePresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.interfaces.BasePushView;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.presenter.GreenHousePresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WisdomElectricityFragment extends HttpFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, ElectricityDataView, BasePushView {
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;

    @BindView(R.id.rv_wisdom_electricity)
    RecyclerView rvWisdom;
    @BindView(R.id.wisdom_push_switch)
    Switch wisdom_push_switch;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    WisdomElectricityAdapter wisdomAdapter;
    DrainagePresenter presenter;
    GreenHousePresenter greenHousePresenter;
    /**
     * Row last acted on, or -1 after the footer's add action; onEvent, updateStatus and onUpdate
     * read it, so it must be set before they run.
     */
    int positions = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wisdom_electricity;
    }

    @Override
    protected void initView() {
        // The stored push flag is used only when it is non-empty and non-null, and
        // Integer.parseInt throws on non-numeric text. Example: "0" leaves the switch unchecked,
        // while "1" or "2" checks it.
        if (!"".equals(AppUtil.getYnPushMsg(getActivity())) && AppUtil.getYnPushMsg(getActivity()) != null) {
            int ynPush = Integer.parseInt(AppUtil.getYnPushMsg(getActivity()));
            wisdom_push_switch.setChecked(ynPush == 0 ? false : true);
        }
        greenHousePresenter = new GreenHousePresenter();
        presenter = new DrainagePresenter();
        // Matched by unregister in onDestroy; onEvent receives add/edit results only while
        // registered.
        EventBus.getDefault().register(this);
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        rvWisdom.setLayoutManager(new LinearLayoutManager(getActivity()));
        wisdomAdapter = new WisdomElectricityAdapter();
        // The footer row holds the add button, and onClick handles its click under
        // item_tea_footer_ll.
        View footerView = View.inflate(getContext(), R.layout.item_footerview_org, new FrameLayout(getContext()));
        footerView.findViewById(R.id.item_tea_footer_ll).setOnClickListener(this);
        wisdomAdapter.addFooterView(footerView);
        rvWisdom.setAdapter(wisdomAdapter);
        wisdomAdapter.setOnItemChildClickListener(this);
        // The Switch has already toggled when onClick runs, so isChecked is the state the user
        // asked for, and cancelling must set it back.
        wisdom_push_switch.setOnClickListener(this);
        initData();
    }

    public void initData() {
        loadingView.showLoading();
        presenter.getElectricityData(this);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WisdomElectricityModel models) {
        // Both branches reload the list and differ only in the message: positions -1 means the
        // footer add came last, and any other value means a row edit did.
        if (positions == -1) {
            ToastUtils.showToast(getActivity(), "添加成功");
            initData();
        } else {
            ToastUtils.showToast(getActivity(), "修改成功");
            initData();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_tea_footer_ll:
                positions = -1;
                startActivity(new Intent(getActivity(), AddPushWisdomElectricityActivity.class));
                break;
            case R.id.wisdom_push_switch:
                boolean isChecked = wisdom_push_switch.isChecked();
                if (isChecked)
                    showOpenDialog();
                else
                    showCloseDialog();
                break;
            case R.id.tea_push_back_iv:
                break;

        }
    }

    @OnCheckedChanged(R.id.wisdom_push_switch)
    public void onCheckChanged(CompoundButton view, boolean checked) {
        if (checked)
            wisdom_push_switch.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTabOrange));
        else
            wisdom_push_switch.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
    }

    /**
     * Undoes the user's toggle by flipping the switch back; both dialogs use it, as does the case
     * where no push flag is stored.
     */
    private DialogHelper.OnClickListener cancel = new DialogHelper.OnClickListener() {
        @Override
        public void onClick() {
            wisdom_push_switch.setChecked(!wisdom_push_switch.isChecked());
        }
    };

    private void showCloseDialog() {
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(), getThemeColor(), "关闭推送消息",
                getString(R.string.push_close), "确认关闭", "取消", new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        // With no stored flag there is nothing to flip, so the toggle is undone.
                        if (!"".equals(AppUtil.getYnPushMsg(getActivity())) && AppUtil.getYnPushMsg(getActivity()) != null) {
                            int ynPush = Integer.parseInt(AppUtil.getYnPushMsg(getActivity()));
                            pushStatus(ynPush);
                        } else {
                            cancel.onClick();
                        }
                    }
                }, cancel);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    private void showOpenDialog() {
        // The labels and listeners are passed in the opposite order from showCloseDialog, so
        // cancel still pairs with the 取消 label.
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(), getThemeColor(), "开启推送消息",
                getString(R.string.push_open), "取消", "确认开启", cancel, new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        if (!"".equals(AppUtil.getYnPushMsg(getActivity())) && AppUtil.getYnPushMsg(getActivity()) != null) {
                            int ynPush = Integer.parseInt(AppUtil.getYnPushMsg(getActivity()));
                            pushStatus(ynPush);
                        } else {
                            cancel.onClick();
                        }
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Sends the opposite of the stored flag: 0 becomes 1 and any other value becomes 0, so a
     * stored "2" requests 0.
     */
    public void pushStatus(int status) {
        greenHousePresenter.changePushStatus(this, status == 0 ? 1 : 0);
    }

    private void showDeleteDialog() {
        // Only the delete button has a listener; confirming posts status 2 for the row in
        // positions.
        DialogHelper.showDeletePromptDialog(getContext(), getThemeColor(), "是否删除该策略？",
                "取消", "删除", null, new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        updateStatus(2);
                    }
                });
    }

    public void updateStatus(int status) {
        // getItem(positions) needs a valid row index, so callers set positions first; the footer
        // path leaves it at -1 and never reaches here.
        presenter.getElectricityDelete(this, status, wisdomAdapter.getItem(positions));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WisdomElectricityModel model = wisdomAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.wisdom_frame:
                positions = position;
                Intent info = new Intent(getActivity(), AddPushWisdomElectricityActivity.class);
                info.putExtra("type", 1);
                info.putExtra("wisdomModel", model);
                startActivity(info);
                break;
            case R.id.icon_delete:
                positions = position;
                showDeleteDialog();
                break;
            case R.id.wisdom_use:
                positions = position;
                // A row in use (status 1) is switched to 0, and any other status is switched to 1.
                updateStatus(model.getWisdomStatus() == 1 ? 0 : 1);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        // Replaces the list with a state view whose click retries the load.
        loadingFinished();
        loadingView.showState();
        loadingView.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }

    @Override
    public void getWisdomElectricityModel(WisdomElectricityResultModel list) {
        // Old rows are cleared before the new list is added, so a reload replaces the data rather
        // than appending to it.
        wisdomAdapter.getData().clear();
        loadingView.showContent();
        wisdomAdapter.addData(list.getSmartElectricityList());
        wisdomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdate() {
        loadingFinished();
        initData();
        // The row still holds the status from before the change (1 = not in use) until the reload
        // answers.
        ToastUtils.showToast(getActivity(), wisdomAdapter.getItem(positions).getWisdomStatus() == 1 ? "使用成功" : "取消使用成功");
    }

    @Override
    public void onDelete() {
        loadingFinished();
        initData();
        ToastUtils.showToast(getActivity(), "删除成功");
    }

    @Override
    public void setPushStatus(String msg, boolean openOrClose) {
        // When openOrClose is false, the switch is flipped back to match the unchanged setting;
        // the message is shown in both cases.
        loadingFinished();
        if (!openOrClose)
            wisdom_push_switch.setChecked(!wisdom_push_switch.isChecked());
        ToastUtils.showToast(getActivity(), msg);
    }
}
