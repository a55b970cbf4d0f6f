/*
 * Screen listing the smart strategies of the user's greenhouses. It loads in two steps: the
 * greenhouse list arrives in setDatas, and its ids are joined by getParam to fetch strategies into
 * the adapter via setData. Tapping an item edits it, toggles its use or deletes it. The footer
 * opens the add screen, and a WisdomModel arriving on EventBus afterwards triggers a reload. The
 * shared field positions records which item an action is for, with -1 meaning add. The push switch
 * goes through a confirm dialog before changePushStatus, and is flipped back whenever the change
 * is cancelled or fails.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.push;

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
import com.renlevio.iioteem.zhynapp.ui.adapter.WisdomAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomListModel;
import com.renlevio.iioteem.zhynapp.ui.model.WisdomModel;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.activity.AddPushWisdomActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.interfaces.BasePushView;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.interfaces.GreenHouseDataView;
import com.renlevio.iioteem.zhynapp.ui.scene.greenhouse.presenter.GreenHousePresenter;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WisdomFragment extends HttpFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, GreenHouseDataView, BasePushView {
    @BindView(R.id.wisdom_push_switch)
    Switch wisdom_push_switch;
    @BindView(R.id.wisdom_night_push_switch)
    Switch wisdom_night_push_switch;
    @BindView(R.id.rv_wisdom)
    RecyclerView rvWisdom;
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    WisdomAdapter wisdomAdapter;
    GreenHousePresenter presenter;
    /**
     * -1 means the next saved strategy is a new one. Otherwise it holds the adapter index last
     * tapped for edit, use or delete, which updateStatus and onEvent read.
     */
    int positions = -1;

    /**
     * Null until the first setDatas call. getParam reads it, so initData must only run after that
     * call.
     */
    private ArrayList<WisdomListModel.GreenHouseBean> mTabList;

    public WisdomFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wisdom;
    }

    @Override
    protected void initView() {
        // A stored push flag sets the switch: "1" checks it, "0" unchecks it, and a missing or
        // empty value leaves the layout default.
        if (!"".equals(AppUtil.getYnPushMsg(getActivity())) && AppUtil.getYnPushMsg(getActivity()) != null) {
            int yes = Integer.parseInt(AppUtil.getYnPushMsg(getActivity()));
            wisdom_push_switch.setChecked(yes!=0);
        }
        presenter = new GreenHousePresenter();
        // The loading view stays until setData or onError switches to content.
        loadingView.showLoading();
        // Starts the first of the two loading steps. The second step starts in setDatas.
        presenter.getGreenHouse(this);
        // Registration lets onEvent receive WisdomModel events. onDestroy removes it.
        EventBus.getDefault().register(this);
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        rvWisdom.setLayoutManager(new LinearLayoutManager(getActivity()));
        wisdomAdapter = new WisdomAdapter();
        View footerContainer = View.inflate(getContext(), R.layout.item_footerview_org, new FrameLayout(getContext()));
        // Clicking the footer goes to onClick as the add action.
        footerContainer.findViewById(R.id.item_tea_footer_ll).setOnClickListener(this);
        wisdomAdapter.addFooterView(footerContainer);
        rvWisdom.setAdapter(wisdomAdapter);
        wisdomAdapter.setOnItemChildClickListener(this);
        // A click listener, not the checked-change one, opens the dialogs, because onCheckChanged
        // also fires when the switch is reset in code. When onClick runs, the switch already shows
        // its new state.
        wisdom_push_switch.setOnClickListener(this);

    }

    /**
     * Re-requests strategies for every greenhouse in mTabList and replaces the list in setData.
     */
    public void initData() {
        presenter.getGreenHouseData(this, getParam());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WisdomModel model) {
        // Both branches reload; only the toast text differs, chosen by whether the footer (-1) or
        // an item opened the edit screen.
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

                // Reset so the save event that follows is reported as an add.
                positions = -1;
                Intent intent = new Intent(getActivity(), AddPushWisdomActivity.class);
                // The whole greenhouse list is passed so the add screen can offer the greenhouses.
                intent.putExtra("mTabList", mTabList);
                startActivity(intent);
                break;
            case R.id.tea_push_back_iv:
                break;
            case R.id.wisdom_push_switch:
                if (wisdom_push_switch.isChecked()) {
                    showOpenDialog();
                } else {
                    showCloseDialog();
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.wisdom_push_switch, R.id.wisdom_night_push_switch})
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.wisdom_push_switch:
                wisdom_push_switch.setTextColor(isChecked ?
                        ContextCompat.getColor(getContext(), R.color.colorTabOrange) :
                        ContextCompat.getColor(getContext(), R.color.gray_text));
                break;
            case R.id.wisdom_night_push_switch:

                wisdom_night_push_switch.setTextColor(isChecked ?
                        ContextCompat.getColor(getContext(), R.color.colorTabOrange) :
                        ContextCompat.getColor(getContext(), R.color.gray_text));
                break;
        }
    }

    /**
     * Flips the switch back to undo the user's toggle. It is used for the cancel buttons and when
     * no stored push flag exists.
     */
    private DialogHelper.OnClickListener cancel = new DialogHelper.OnClickListener() {
        @Override
        public void onClick() {
            wisdom_push_switch.setChecked(!wisdom_push_switch.isChecked());
        }
    };

    /**
     * 弹出关闭对话框
     */
    private void showCloseDialog() {
        // The confirm button comes first here, while showOpenDialog lists "取消" first. The
        // listeners are passed in matching order so each stays with its label.
        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(), getThemeColor(),
                "关闭推送消息", getString(R.string.push_close), "确认关闭", "取消",
                new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        // The stored flag, not the switch state, decides the value sent, e.g.
                        // stored "1" leads to pushStatus(1) and 0 being sent.
                        if (!"".equals(AppUtil.getYnPushMsg(getActivity())) && AppUtil.getYnPushMsg(getActivity()) != null) {
                            int yes = Integer.parseInt(AppUtil.getYnPushMsg(getActivity()));
                            pushStatus(yes);
                        } else {
                            cancel.onClick();
                        }
                    }
                }, cancel);
        dialog.setCanceledOnTouchOutside(false);
        // Dismissing without a button would run neither listener and leave the switch toggled with
        // no request, so only the buttons can close it.
        dialog.setCancelable(false);
    }

    /**
     * 弹出开启
     */
    private void showOpenDialog() {

        AlertDialog dialog = DialogHelper.showPromptDialog(getContext(), getThemeColor(),
                "开启推送消息", getString(R.string.push_open), "取消", "确认开启",
                cancel, new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        if (!"".equals(AppUtil.getYnPushMsg(getActivity())) && AppUtil.getYnPushMsg(getActivity()) != null) {
                            int yes = Integer.parseInt(AppUtil.getYnPushMsg(getActivity()));
                            pushStatus(yes);
                        } else {
                            cancel.onClick();
                        }
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public void onPush() {

    }

    /****
     * 修改推送接受模式
     *
     * @param offOrOn
     */
    public void pushStatus(int offOrOn) {
        // Sends the opposite of the current flag: 0 sends 1, and any other value sends 0.
        presenter.changePushStatus(this, offOrOn == 0 ? 1 : 0);
    }

    private void showDeleteDialog() {
        // Only the delete button has an action; the cancel button gets null.
        DialogHelper.showDeletePromptDialog(
                getContext(), getThemeColor(),
                "是否删除该策略？", "取消", "删除", null,
                () -> updateStatus(2));
    }

    public void updateStatus(int status) {
        // Acts on the item at positions, so callers must set it first. The status is 0, 1 or 2 as
        // described in getGreenHouseDelete.
        presenter.getGreenHouseDelete(this, status, wisdomAdapter.getItem(positions));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WisdomModel wisdomModel = wisdomAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.wisdom_frame://编辑
                positions = position;
                Intent in = new Intent(getActivity(), AddPushWisdomActivity.class);
                // Type 1 tells the add screen to edit; the footer's intent leaves it out.
                in.putExtra("type", 1);
                in.putExtra("wisdomModel", wisdomModel);
                in.putExtra("mTabList", mTabList);
                startActivity(in);

                break;
            case R.id.wisdom_use:

                positions = position;
                // An item with useStatus 1 sends 0, which the presenter reports as "使用成功". Any
                // other value sends 1.
                updateStatus(wisdomModel.getUseStatus() == 1 ? 0 : 1);

                break;
            case R.id.icon_delete:

                positions = position;
                showDeleteDialog();
                break;
        }
    }

    /**
     * 获取参数
     *
     * @return
     */
    public String getParam() {
        // Joins the greenhouse ids with commas, e.g. ids 3, 5 and 8 give "3,5,8". An empty list
        // gives "".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mTabList.size(); i++) {
            if (buffer.length() == 0) {
                buffer.append(mTabList.get(i).getGreenHouseId());
            } else {
                buffer.append(",");
                buffer.append(mTabList.get(i).getGreenHouseId());
            }
        }
        return buffer.toString();
    }

    @Override
    public void onError(String error) {
        // Only hides the loading view. No message is shown and the current list stays as it is.
        loadingView.showContent();
    }

    @Override
    public void setData(List<WisdomModel> wisdomResultModel) {
        // Clears the adapter's own list and refills it, so the view shows exactly the latest
        // result.
        wisdomAdapter.getData().clear();
        loadingView.showContent();
        wisdomAdapter.addData(wisdomResultModel);
        wisdomAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDatas(List<WisdomListModel.GreenHouseBean> wisdomResultModel) {
        // Created on first use and then refilled in place, so the list only ever holds the latest
        // greenhouses before the strategies are loaded.
        if (mTabList == null) {
            mTabList = new ArrayList<>();
        }
        mTabList.clear();
        mTabList.addAll(wisdomResultModel);
        initData();
    }

    @Override
    public void onDelete() {
        // Ends the loading state, then reloads so the deleted item disappears.
        loadingFinished();
        ToastUtils.showToast(getActivity(), "删除成功");
        initData();
    }

    @Override
    public void onUse(String str) {
        loadingFinished();
        // Reloads so the item shows its new use status.
        initData();
        ToastUtils.showToast(getActivity(), str + "");
    }

    @Override
    public void setPushStatus(String message, boolean is_set) {
        loadingFinished();
        if (!is_set) {
            // On failure the switch is flipped back, which undoes the toggle the user made before
            // confirming.
            wisdom_push_switch.setChecked(!wisdom_push_switch.isChecked());
        }
        ToastUtils.showToast(getActivity(), message);
    }
}
