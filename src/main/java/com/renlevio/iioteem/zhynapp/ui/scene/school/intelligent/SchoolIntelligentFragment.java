/*
 * Shows a school's teaching buildings and other areas as two horizontal lists, and handles push
 * messages about device control. initView attaches a SchoolIntelligentPresenter, binds both
 * adapters and calls getData, and the presenter answers through the SchoolIntelligentView
 * callbacks: setTeachingArea, setOtherAreaData, onEmpty, onError and setMsgPush. Once the first
 * list has arrived, isFirst turns false, and each onResume then re-marks device status from
 * AppUtil's stored state list and fetches again. The newest pushed message sits in a panel
 * inflated from a ViewStub. Its two buttons answer it through msgAccept, and msgAcceptSuccesss
 * then opens the control dialog, as a sticky EventBus MsgModel event also does. While that panel
 * is visible, or while the stored connect-error flag is "1", the list, footer and control taps do
 * nothing.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolAreaAdapter;
import com.renlevio.iioteem.zhynapp.ui.adapter.SchoolBuildingAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolAreaModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolDeviceModel;
import com.renlevio.iioteem.zhynapp.ui.model.SchoolMsgModel;
import com.renlevio.iioteem.zhynapp.ui.scene.school.activity.SchoolIntellignetRecordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.building.SchoolBuildingActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.control.SchoolControlActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.OnItemClickListenter;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.interfaces.SchoolIntelligentView;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.presenter.SchoolIntelligentPresenter;
import com.renlevio.iioteem.zhynapp.ui.scene.school.intelligent.sortout.SchoolSortOutActivity;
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

public class SchoolIntelligentFragment extends HttpFragment implements View.OnClickListener, SchoolIntelligentView {
    /**
     * Each annotated view below is assigned, and cleared again, by
     * SchoolIntelligentFragment_ViewBinding using the id in its annotation.
     */
    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.school_intelligent_menu_iv)
    ImageView ivMenu;
    @BindView(R.id.school_intelligent_tab_rl)
    RelativeLayout relativeLayoutTab;
    @BindView(R.id.back_photo)
    ImageView backPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.school_intelligent_viewStub)
    ViewStub mViewSub;
    @BindView(R.id.school_intelligent_loading)
    LoadingLayout mLoading;
    @BindView(R.id.school_intelligent_building_rv)
    RecyclerView rvBuilding;
    @BindView(R.id.school_intelligent_area_rv)
    RecyclerView rvArea;
    @BindView(R.id.school_intelligent_control_tv)
    TextView tvControl;
    private SchoolBuildingAdapter buildAdapter;
    private SchoolAreaAdapter areaAdapter;
    private View mFooterView;
    /**
     * Mirrors onHiddenChanged; getData fetches nothing while the fragment is hidden.
     */
    private boolean isHidden = false;
    /**
     * Set in initView once the views are bound; until then getData fetches nothing, because the
     * loading view and presenter do not exist yet.
     */
    private boolean isCreate = false;
    private SchoolIntelligentPresenter areaPresenter;
    private boolean next;
    private TextView tvDialogLeft;
    private TextView tvDialogRight;
    private TextView tvMsg;
    /**
     * Latest list from setMsgPush; its last element is the message shown in the panel and the one
     * answered by sendMsgAccept and msgAcceptSuccesss.
     */
    private List<SchoolMsgModel.MsgModel> msgDatas;
    /**
     * Null until checkView inflates the ViewStub; its visibility is the "message pending" state
     * that checkMsgIsBeing tests.
     */
    private View rootDialogView;
    /**
     * Latest building and area lists, kept so that refresh can re-mark device status and redraw
     * without waiting for the network.
     */
    private List<SchoolAreaModel.SchoolArea> buildData;
    private List<SchoolAreaModel.SchoolArea> dataList;
    /**
     * True from initView until either list arrives, so the first onResume after creation neither
     * refreshes nor repeats the fetch initView already started.
     */
    private boolean isFirst = true;
    private List<SchoolDeviceModel> _list;

    /**
     * Sticky, so an event posted before register is still delivered when register runs, on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SchoolMsgModel.MsgModel model) {
        if (null != model) {
            // Removing the sticky copy stops the same message from reopening the dialog the next
            // time a subscriber registers.
            EventBus.getDefault().removeStickyEvent(model);
            controlDialog(model);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy rather than in the view callbacks, so events still
        // arrive while the view is being rebuilt.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container only for its layout params (attachToRoot false);
        // initRecyclerView adds it as the area list's footer.
        mFooterView = LayoutInflater.from(getContext()).inflate(R.layout.item_add_area, container, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_intelligent;
    }

    @Override
    protected void initView() {
        // Reset so that a recreated view again skips refresh until fresh data has arrived.
        isFirst = true;
        StatusBarUtil.fillHeight(getActivity(), vFakeStatusbar);
        themeColorChange();
        isCreate = true;
        // The presenter must be attached and the adapters bound before getData, because the
        // callbacks write straight into both adapters.
        initPresenter();
        initRecyclerView();
        getData();
    }

    private void initPresenter() {
        areaPresenter = new SchoolIntelligentPresenter();
        areaPresenter.attachView(this);
    }

    private void initRecyclerView() {
        // Horizontal strip; setHasFixedSize(true) means adapter changes do not trigger a new size
        // measurement, and up to 30 off-screen item views are cached instead of rebound.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvBuilding.setLayoutManager(manager);
        rvBuilding.setHasFixedSize(true);
        rvBuilding.setItemViewCacheSize(30);
        buildAdapter = new SchoolBuildingAdapter();
        buildAdapter.bindToRecyclerView(rvBuilding);


        buildAdapter.setOnItemClickListenter(new OnItemClickListenter<SchoolAreaModel.SchoolArea>() {
            @Override
            public void onItemClick(BaseQuickAdapter<SchoolAreaModel.SchoolArea, ? extends BaseViewHolder> adapter, int position) {
                // Same two gates as every entry point: a visible message panel shows a toast and
                // blocks the tap, and a connect-error flag of "1" blocks it silently.
                if (checkMsgIsBeing()) {
                    //正在处理消息推送
                    return;
                }
                //无法链接服务器
                if ("1".equals(AppUtil.getSchoolConnectError(getActivity()))) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Sends the whole list plus the tapped index; the cast requires the adapter's data
                // to be an ArrayList of Parcelable items.
                bundle.putParcelableArrayList("areas", (ArrayList<? extends Parcelable>) adapter.getData());
                bundle.putInt("position", position);
                // The third argument is 0 here and 1 in the area listener; it is the only
                // difference between the two launches.
                SchoolBuildingActivity.gotoSchoolBuildingActivity(getContext(), bundle, 0);
            }
        });


        LinearLayoutManager areaManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvArea.setLayoutManager(areaManager);
        rvArea.setHasFixedSize(true);
        rvArea.setItemViewCacheSize(30);
        areaAdapter = new SchoolAreaAdapter();
        areaAdapter.bindToRecyclerView(rvArea);

        areaAdapter.setOnItemClickListenter(new OnItemClickListenter<SchoolAreaModel.SchoolArea>() {
            @Override
            public void onItemClick(BaseQuickAdapter<SchoolAreaModel.SchoolArea, ? extends BaseViewHolder> adapter, int position) {
                if (checkMsgIsBeing()) {
                    //正在处理消息推送
                    return;
                }
                //无法链接服务器
                if ("1".equals(AppUtil.getSchoolConnectError(getActivity()))) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("areas", (ArrayList<? extends Parcelable>) adapter.getData());
                bundle.putInt("position", position);
                SchoolBuildingActivity.gotoSchoolBuildingActivity(getContext(), bundle, 1);
            }
        });

        // The footer is the last cell of the area list; tapping it opens SchoolSortOutActivity
        // with mode 2 and no bundle.
        areaAdapter.addFooterView(mFooterView);
        mFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkMsgIsBeing()) {
                    //正在处理消息推送
                    return;
                }
                //无法链接服务器
                if ("1".equals(AppUtil.getSchoolConnectError(getActivity()))) {
                    return;
                }
                SchoolSortOutActivity.gotoSchoolSortOutActivityActivity(getContext(), null, 2, "");
            }
        });
    }

    /**
     * Receives the three ButterKnife-bound ids and, through checkView's setOnClickListener(this),
     * the two panel buttons.
     */
    @Override
    @OnClick({R.id.school_intelligent_control_tv, R.id.school_intelligent_area_tv, R.id.school_intelligent_menu_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.school_intelligent_area_tv:
                SchoolControlActivity.gotoSchoolControlActivity(getContext(), null, 0, "老师办公区");
                break;
            case R.id.school_intelligent_control_tv:
                if (checkMsgIsBeing()) {
                    //正在处理消息推送
                    return;
                }
                //无法链接服务器
                if ("1".equals(AppUtil.getSchoolConnectError(getActivity()))) {
                    return;
                }
                SchoolControlActivity.gotoSchoolControlActivity(getContext(), null, 0, "所有教学楼");
                break;
            case R.id.school_intelligent_menu_iv:
                int top = ivMenu.getTop();
                // Popup position: y is the icon's bottom scaled by 4/3 (bottom 120 px gives y
                // 160), and x is the full display width. Where the popup finally appears is left
                // to PopupWindow's own placement.
                int y = ivMenu.getBottom() * 4 / 3;
                int x = getActivity().getWindowManager().getDefaultDisplay().getWidth();  //获取屏幕的宽
                showAddPopupWindow(x, y);
                break;
            // Reject ("0") and accept ("1") both answer the newest message; these buttons exist
            // only after showDialog was given a non-empty list.
            case R.id.dialog_push_left_tv:
                //取消
                sendMsgAccept("0");
                break;
            case R.id.dialog_push_right_tv:
                //确定
                sendMsgAccept("1");
                break;
            default:
                break;
        }
    }

    //获取数据
    private void getData() {
        if (!isHidden && isCreate) {
            // Both requests share one loading view; only setTeachingArea switches it back to
            // content, while onEmpty and onError replace it.
            mLoading.showLoading();
            areaPresenter.getSchoolBuildingData();
            areaPresenter.getSchoolAreaData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only recorded here; becoming visible again does not fetch by itself.
        this.isHidden = hidden;
    }


    @Override
    public void onResume() {
        super.onResume();
        refresh();
        // refresh redraws at once from the cached lists, then getData fetches fresh lists, unless
        // the fragment is hidden.
        if (!isFirst) getData();
    }

    /**
     * For each device in both cached lists, sets status 1 if its id is in
     * AppUtil.getSchoolStateList and 0 otherwise; with stored ids ["d2"], devices d1 and d2 become
     * 0 and 1. Each area's getDeviceList must be non-null. setNewData then rebinds the whole list.
     */
    private void refresh() {
        if (isFirst) {
            return;
        }
        if (null != dataList && dataList.size() > 0) {
            List<String> list = AppUtil.getSchoolStateList(getActivity());
            for (int i = 0; i < dataList.size(); i++) {
                List<SchoolDeviceModel> _list = dataList.get(i).getDeviceList();

                for (int j = 0; j < _list.size(); j++) {
                    if (list.contains(_list.get(j).getDeviceId())) {
                        _list.get(j).setStatus(1);
                    } else {
                        _list.get(j).setStatus(0);
                    }
                }
                dataList.get(i).setDeviceList(_list);
            }
            areaAdapter.setNewData(dataList);
        }
        if (null != buildData && buildData.size() > 0) {
            List<String> list = AppUtil.getSchoolStateList(getActivity());
            for (int i = 0; i < buildData.size(); i++) {
                List<SchoolDeviceModel> _list = buildData.get(i).getDeviceList();

                for (int j = 0; j < _list.size(); j++) {
                    if (list.contains(_list.get(j).getDeviceId())) {
                        _list.get(j).setStatus(1);
                    } else {
                        _list.get(j).setStatus(0);
                    }
                }
                buildData.get(i).setDeviceList(_list);
            }
            buildAdapter.setNewData(buildData);
        }
    }

    //接受消息推送
    private void sendMsgAccept(String status) {
        // The last element is the message on display, matching what setMsgPush passed to
        // showDialog.
        SchoolMsgModel.MsgModel model = msgDatas.get(msgDatas.size() - 1);
        areaPresenter.msgAccept(model.getMsgId(), status);
    }

    /**
     * 检测对话框是否显示
     */
    private boolean checkMsgIsBeing() {
        // The toast tells the user to deal with the pending push message first.
        if (null != rootDialogView && rootDialogView.getVisibility() == View.VISIBLE) {
            ToastUtils.showToast(getContext(), "请先处理推送消息");
            return true;
        }
        return false;
    }

    @Override
    public void onError(String s) {
        // The state view stays until the user taps it, and the tap re-runs getData with the same
        // hidden and created guards.
        mLoading.showState(s);
        mLoading.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void setOtherAreaData(List<SchoolAreaModel.SchoolArea> datas) {
        this.dataList = datas;
        // Replaces the area list wholesale; the cached reference is the list that refresh later
        // edits in place.
        areaAdapter.setNewData(datas);
        isFirst = false;
    }

    @Override
    public void setTeachingArea(List<SchoolAreaModel.SchoolArea> buildData) {
        // The only callback that hides the loading view, so a successful area list alone leaves
        // the spinner up.
        mLoading.showContent();
        this.buildData = buildData;
        buildAdapter.setNewData(buildData);
        isFirst = false;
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

    @Override
    public void setMsgPush(List<SchoolMsgModel.MsgModel> msgs) {
        this.msgDatas = msgs;
        // Null or empty hides the panel; otherwise the last message is shown and replaces any text
        // already there.
        if (null == msgDatas || msgDatas.isEmpty()) {
            //隐藏对话框
            hiddenDialog();
        } else {
            //显示推送消息
            showDialog(msgs.get(msgs.size() - 1));
        }
    }

    @Override
    public void onFail(String s) {
        ToastUtils.showToast(getContext(), s);
    }

    @Override
    public void msgAcceptSuccesss(String accept) {
        if (null != msgDatas && !msgDatas.isEmpty()) {
            SchoolMsgModel.MsgModel model = msgDatas.get(msgDatas.size() - 1);
            // A fresh MsgModel holding the message text, id and title, so the dialog's listeners
            // keep their own copy after the original leaves msgDatas.
            SchoolMsgModel.MsgModel newModel = new SchoolMsgModel.MsgModel();
            newModel.setMsg(model.getMsg());
            newModel.setMsgId(model.getMsgId());
            newModel.setTitle(model.getTitle());
            controlDialog(newModel);
            //删除有响应的推送信息
            msgDatas.remove(model);
        }
        // The panel stays up, with the next message, while unanswered messages remain.
        setMsgPush(msgDatas);
    }

    @Override
    public void setAutoControlSuccess() {
        ToastUtils.showToast(getContext(), "自动控制成功");
    }

    @Override
    public void onDestroyView() {
        // Nulling the presenter makes the auto-control button in controlDialog do nothing once the
        // view is gone, because it checks for null.
        if (areaPresenter != null) {
            areaPresenter.detachView();
            areaPresenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription started in onCreate; a sticky event posted later waits for the
        // next registration.
        EventBus.getDefault().unregister(this);
    }

    public void showAddPopupWindow(int x, int y) {
        // Inflated with no parent; the contract and subsidy entries are hidden, so record_tv is
        // the only active entry.
        LinearLayout popupwindow = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_dialog, null);

        popupwindow.findViewById(R.id.constract_tv).setVisibility(View.GONE);
        popupwindow.findViewById(R.id.subsidy_tv).setVisibility(View.GONE);
        TextView tv_add = (TextView) popupwindow.findViewById(R.id.record_tv);

        final PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with outside-touchable and focusable, lets a touch
        // outside the popup or Back dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popupwindow);

        //设置窗口显示的位置
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.school_intelligent_menu_iv), Gravity.TOP | Gravity.LEFT, x, y);

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the connect check, so the popup closes even when the record
                // screen is not opened.
                popupWindow.dismiss();
                //无法链接服务器
                if ("1".equals(AppUtil.getSchoolConnectError(getActivity()))) {
                    return;
                }
                Intent intent = new Intent(getActivity(), SchoolIntellignetRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 自动控制推送
     */
    private void showDialog(SchoolMsgModel.MsgModel model) {
        // Inflates the panel on first use, then shows the message text; the accept/reject buttons
        // are wired in checkView.
        checkView();
        tvMsg.setText(model.getMsg());
        rootDialogView.setVisibility(View.VISIBLE);
    }

    private void hiddenDialog() {
        if (null != rootDialogView) {
            rootDialogView.setVisibility(View.GONE);
        }
    }

    private void controlDialog(SchoolMsgModel.MsgModel model) {
        // The manual button opens SchoolControlActivity in mode 2, passing the message id as
        // "msgId". The auto button asks the presenter to auto-control that id, but only while a
        // presenter is still attached.
        DialogHelper.showPromptNoTitleNoCancelDialog(getContext(), "控制设备", "手动控制", "自动控制"
                , new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("msgId", model.getMsgId());
                        SchoolControlActivity.gotoSchoolControlActivity(getContext(), bundle, 2, "");
                    }
                }
                , new DialogHelper.OnClickListener() {
                    @Override
                    public void onClick() {
                        //自动控制接口
                        if (areaPresenter != null) {
                            areaPresenter.autoControl(model.getMsgId());
                        }
                    }
                }
        );
    }

    private void checkView() {
        // A ViewStub can be inflated only once, since it replaces itself; the null check keeps
        // later calls on the inflated panel.
        if (null == rootDialogView) {
            rootDialogView = mViewSub.inflate();
            tvDialogLeft = (TextView) rootDialogView.findViewById(R.id.dialog_push_left_tv);
            tvDialogRight = (TextView) rootDialogView.findViewById(R.id.dialog_push_right_tv);
            tvMsg = (TextView) rootDialogView.findViewById(R.id.dialog_push_msg_tv);
            // Both buttons route to this fragment's onClick, where their ids pick reject or
            // accept.
            tvDialogLeft.setOnClickListener(this);
            tvDialogRight.setOnClickListener(this);
        }
    }

    public void themeColorChange() {
        // Applies the blue gradient to the tab bar and the fake status bar, and the label
        // background and blue text to the control tab.
        relativeLayoutTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient_blue1));
        vFakeStatusbar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.status_bar_color_gradient_blue1));
        tvControl.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_lable_color6_status));
        tvControl.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTabBlue));
    }
}
