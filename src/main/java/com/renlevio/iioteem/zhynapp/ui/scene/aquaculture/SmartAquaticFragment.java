/*
 * Lists smart aquaculture strategies in a RecyclerView and lets the user add, edit, enable or
 * disable, and delete them, as well as toggle push messages. List requests go through
 * AquaticPresenter and push on/off through GreenHousePresenter, and their results come back
 * through the AquaticView and BasePushView callbacks. The positions field links a list action to
 * its outcome: it records the tapped row, or -1 for the footer's add button. updateStatus reads
 * it, and so does onEvent when a SmartAquaticModel arrives on EventBus. Most callbacks end by
 * reloading the list through initData.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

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
import com.renlevio.iioteem.zhynapp.ui.adapter.WisdomAquaticAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.SmartAquaticModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartAquaticResultModel;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.activity.SmartAquaticUpdateActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.interfaces.AquaticView;
import com.renlevio.iioteem.zhynapp.ui.scene.aquaculture.presenter.AquaticPresenter;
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

public class SmartAquaticFragment extends HttpFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, AquaticView, BasePushView {

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.rv_wisdom)
    RecyclerView rvWisdom;
    @BindView(R.id.wisdom_push_switch)
    Switch wisdom_push_switch;
    @BindView(R.id.loading_view)
    LoadingLayout loadingView;
    WisdomAquaticAdapter wisdomAdapter;
    AquaticPresenter presenter;
    GreenHousePresenter greenHousePresenter;
    /**
     * Row index for the pending action. onItemChildClick sets it before a delete, edit or enable
     * toggle, and the footer sets -1 so that onEvent shows the add message instead of the edit
     * one.
     */
    int positions;

    /**
     * Undo for the switch: clicking the Switch has already flipped its checked state, so
     * cancelling a dialog, or having no stored push value, flips it back.
     */
    private DialogHelper.OnClickListener cancel = new DialogHelper.OnClickListener() {
        @Override
        public void onClick() {
            wisdom_push_switch.setChecked(!wisdom_push_switch.isChecked());
        }
    };

    @Override
    protected void initView() {

        // The stored push flag is a numeric string where 0 means off and any other number means
        // on; an empty or null value leaves the switch in its layout default.
        if (!"".equals(AppUtil.getYnPushMsg(getActivity())) && AppUtil.getYnPushMsg(getActivity()) != null) {
            wisdom_push_switch.setChecked(Integer.parseInt(AppUtil.getYnPushMsg(getActivity())) == 0 ? false : true);
        }
        greenHousePresenter = new GreenHousePresenter();
        presenter = new AquaticPresenter();
        // Paired with the unregister in onDestroy; onEvent is delivered on the main thread.
        EventBus.getDefault().register(this);
        StatusBarUtil.fillHeight(getContext(), vFakeStatusbar);
        rvWisdom.setLayoutManager(new LinearLayoutManager(getActivity()));
        wisdomAdapter = new WisdomAquaticAdapter();
        // The footer row acts as the add button; its click reaches onClick under
        // item_tea_footer_ll.
        View inflate = View.inflate(getContext(), R.layout.item_footerview_org, new FrameLayout(getContext()));
        inflate.findViewById(R.id.item_tea_footer_ll).setOnClickListener(this);
        wisdomAdapter.addFooterView(inflate);
        rvWisdom.setAdapter(wisdomAdapter);
        wisdomAdapter.setOnItemChildClickListener(this);
        // A click on the switch opens the confirm dialog, while the separate checked-change
        // binding only recolors its text, so both run on a user toggle and the recolor also
        // follows setChecked calls.
        wisdom_push_switch.setOnClickListener(this);
        initData();
    }

    public void initData() {
        // Shows the loading state until a presenter callback replaces it with content or with the
        // error state.
        loadingView.showLoading();
        presenter.getSmartAquaticModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_aquatic;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.item_tea_footer_ll:
                positions = -1;
                startActivity(new Intent(getActivity(), SmartAquaticUpdateActivity.class));
                break;
            case R.id.wisdom_push_switch:
                // isChecked already reflects the new state after the click, so checked means the
                // user is turning push on.
                if (wisdom_push_switch.isChecked()) {
                    showOpenDialog();
                } else {
                    showCloseDialog();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SmartAquaticModel smartAquaticModel) {

        // Both branches reload the list; only the toast differs, chosen by whether the last action
        // was the footer add (-1) or a row edit.
        if (positions == -1) {
            ToastUtils.showToast(getActivity(), "添加成功");
            initData();

        } else {
            ToastUtils.showToast(getActivity(), "修改成功");
            initData();

        }
        wisdomAdapter.notifyDataSetChanged();

    }

    @OnCheckedChanged(R.id.wisdom_push_switch)
    public void onCheckChanged(CompoundButton compoundButton, boolean checked) {
        wisdom_push_switch.setTextColor(checked ? ContextCompat.getColor(getContext(), R.color.colorTabOrange) : ContextCompat.getColor(getContext(), R.color.gray_text));
    }

    /**
     * Confirm is the positive button here but the negative one in showOpenDialog, so cancel sits
     * in the other slot in each. Touch-outside and back dismissal are disabled so that the switch
     * is only settled through the two buttons.
     */
    private void showCloseDialog() {
        AlertDialog pushDialog = DialogHelper.showPromptDialog(getContext(), getThemeColor(), "关闭推送消息", getString(R.string.push_close), "确认关闭", "取消", new DialogHelper.OnClickListener() {
            @Override
            public void onClick() {
                if (!"".equals(AppUtil.getYnPushMsg(getActivity())) && AppUtil.getYnPushMsg(getActivity()) != null) {
                    int running  = Integer.parseInt(AppUtil.getYnPushMsg(getActivity()));
                    pushStatus(running);
                } else {
                    cancel.onClick();
                }
            }
        }, cancel);
        pushDialog.setCanceledOnTouchOutside(false);
        pushDialog.setCancelable(false);

    }
    private void showOpenDialog() {
        AlertDialog pushDialog = DialogHelper.showPromptDialog(getContext(), getThemeColor(), "开启推送消息", getString(R.string.push_open), "取消", "确认开启", cancel, new DialogHelper.OnClickListener() {
            @Override
            public void onClick() {
                if (!"".equals(AppUtil.getYnPushMsg(getActivity())) && AppUtil.getYnPushMsg(getActivity()) != null) {
                    int running  = Integer.parseInt(AppUtil.getYnPushMsg(getActivity()));
                    pushStatus(running);
                } else {
                    cancel.onClick();
                }

            }
        });
        pushDialog.setCanceledOnTouchOutside(false);
        pushDialog.setCancelable(false);
    }
    /**
     * Sends the inverse of the stored flag, not the switch state: running 0 requests 1, and any
     * other value, such as 1, requests 0. The outcome arrives in setPushStatus.
     */
    public void pushStatus(int running) {
        greenHousePresenter.changePushStatus(this,running == 0?1:0);
    }

    private void showDeleteDialog() {
        // No listener is given for cancel; confirming sends status 2 through updateStatus for the
        // row saved in positions.
        DialogHelper.showDeletePromptDialog(getContext(), getThemeColor(), "是否删除该策略？", "取消", "删除", null, new DialogHelper.OnClickListener() {
            @Override
            public void onClick() {
                updateStatus(2);
            }
        });

    }
    /**
     * Reads the row at positions, so callers must set that field first. Status 2 comes from the
     * delete dialog, and 0 or 1 comes from the enable toggle.
     */
    public void updateStatus(int status) {
        presenter.getSmartAquaticDelete(this,status,wisdomAdapter.getItem(positions));
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // item is only used by the wisdom_use branch.
        SmartAquaticModel item = wisdomAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.icon_delete:

                positions = position;
                showDeleteDialog();
                break;
            case R.id.wisdom_frame:
                positions = position;
                Intent intent = new Intent(getActivity(), SmartAquaticUpdateActivity.class);
                // type 1 and the row's model go to the update screen here, while the footer path
                // starts the same activity without these extras.
                intent.putExtra("type", 1);
                intent.putExtra("smartAquaticModel", wisdomAdapter.getItem(position));
                startActivity(intent);

                break;
            case R.id.wisdom_use:
                positions = position;
                // Flips the row's status: 1 becomes 0, and any other value becomes 1.
                updateStatus(item.getStatus() == 1 ? 0 : 1);
                break;

        }


    }

    @Override
    public void onError(String message) {
        // On failure the state view is shown, and tapping it retries the whole load.
        loadingFinished();
        loadingView.showState();
        loadingView.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void setData(SmartAquaticResultModel smartAquaticResultModel) {

        // The old rows are cleared before the new list is added, so a reload replaces the rows
        // instead of appending to them.
        wisdomAdapter.getData().clear();
        loadingView.showContent();
        wisdomAdapter.addData(smartAquaticResultModel.getSmartAquaticList());
        wisdomAdapter.notifyDataSetChanged();

    }

    @Override
    public void onEmpty() {
        // Only switches to the content view; the adapter's rows are left as they were.
        loadingFinished();
        loadingView.showContent();
    }

    @Override
    public void onDelete() {
        loadingFinished();
        // Reloads after a delete so the removed row disappears once the new list returns.
        initData();
        ToastUtils.showToast(getActivity(), "删除成功");

    }

    @Override
    public void onUse(String message) {
        loadingFinished();
        initData();
        ToastUtils.showToast(getActivity(), message);


    }

    @Override
    public void onPush() {
        loadingFinished();

    }

    @Override
    public void setPushStatus(String messge, boolean status) {
        loadingFinished();
        // A failed request reverts the switch, undoing the flip made by the user's click; the
        // message is shown either way.
        if (!status) {
            wisdom_push_switch.setChecked(!wisdom_push_switch.isChecked());
        }
        ToastUtils.showToast(getActivity(), messge);
    }
}
