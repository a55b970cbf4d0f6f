/*
 * Shows the homestay room list for smart-mode control and lets the user tick rooms to configure or
 * check out. Each onStart runs initData, which requests the room list from the server, loads the
 * local homestay.json if that request fails, and attaches the click listeners while checked is
 * true. Each onResume then calls resetDate to leave multi-select mode. The static checkList holds
 * one tick flag per room, in the same order as model's list, and is handed to every adapter. The
 * static HomestayInteligentAdapter.show flag is set together with the multi-select labels and
 * buttons, and the action buttons map ticked indexes back to room ids.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.HomestayInteligentAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.BaseView;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayCheckoutModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomModel;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;
import com.renlevio.iioteem.zhynapp.utils.DialogUtil;
import com.renlevio.iioteem.zhynapp.utils.StatusBarUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc： 民宿智能模式管理
 */
public class HomestayIntelligentFragment extends HttpFragment {

    private Unbinder unbinder;
    /**
     * Stays true until a room list has loaded from the network or the local file, and becomes true
     * again when the view is destroyed. While it is true, each initData call attaches the click
     * listeners again.
     */
    private boolean checked = true;
    /**
     * Rebuilt each time a room list loads and null until the first load, so every
     * notifyDataSetChanged call here is guarded.
     */
    private HomestayInteligentAdapter adapter;
    private FragmentManager fm;
    private DialogUtil.OnClickCommonAlert listener1;
    private DialogUtil.OnClickCommonAlert listener2;
    /**
     * Static, so it outlives the fragment and is shared by every instance; the same list object
     * goes to each new adapter. restartList and settruetList change it in place, so the adapter
     * sees the new ticks after notifyDataSetChanged. Index i is the tick state of room i in
     * model's list.
     */
    public static List<Boolean> checkList = new ArrayList<>();

    @BindView(R.id.fake_statusbar_view)
    View vFakeStatusbar;
    @BindView(R.id.homestayintelligent_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.homestayintelligent_control)
    TextView control;
    @BindView(R.id.fragment_home_state)
    TextView state;
    @BindView(R.id.fragment_home_btn)
    Button buttonrl;
    @BindView(R.id.fragment_home_checkout)
    Button checkout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fragment_home_menu)
    ImageView menu;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {

        StatusBarUtil.fillHeight(getActivity(), vFakeStatusbar);
        fm = getActivity().getSupportFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has inflated the view, and onDestroyView releases it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initData() {

        // Replaced on every initData call, but an adapter built earlier keeps the instance it was
        // given; every version enters multi-select mode with the pressed row ticked.
        longClick = new onLongClick() {
            @Override
            public void setOnLongClick(int position) {

                buttonrl.setVisibility(View.VISIBLE);
                checkout.setVisibility(View.VISIBLE);
                control.setText("取消");
                state.setText("全选");

                // position must be below checkList.size(), the room count of the last loaded list,
                // or set throws IndexOutOfBoundsException.
                checkList.set(position, true);
                HomestayInteligentAdapter.show = true;
                if (adapter != null)
                    adapter.notifyDataSetChanged();

            }
        };
        getRoomList();

        // Once a list has loaded, later starts skip this block, so listeners are not registered
        // twice on the same views.
        if (checked) {

            control.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Branches on the old value of show: true means multi-select is active and
                    // this tap leaves it and clears every tick; false means this tap enters it.
                    if (HomestayInteligentAdapter.show) {

                        buttonrl.setVisibility(View.GONE);
                        checkout.setVisibility(View.GONE);
                        control.setText("多选");
                        state.setText("房间状态");
                        restartList();

                    } else {

                        buttonrl.setVisibility(View.VISIBLE);
                        checkout.setVisibility(View.VISIBLE);
                        control.setText("取消");
                        state.setText("全选");

                    }

                    HomestayInteligentAdapter.show = !HomestayInteligentAdapter.show;
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            });

            state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The label reads 全选 only in multi-select mode, so outside that mode this tap
                    // does nothing. Each tap flips adapter.allCheck and ticks or clears every room
                    // to match it.
                    if (state.getText().equals("全选") && adapter != null) {

                        if (adapter.allCheck) {

                            restartList();
                            adapter.allCheck = false;
                        } else if (!adapter.allCheck) {

                            settruetList();
                            adapter.allCheck = true;
                        }

                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }
                }
            });

            buttonrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the settings screen only if at least one room is ticked.
                    if (checkList.contains(true)) {

                        Intent intent = new Intent(getActivity(), HomestayIntellignetSettingActivity.class);

                        ArrayList<String> box = new ArrayList<>();
                        ArrayList<String> roomname = new ArrayList<>();
                        // Walks checkList and model's list by the same index, so both output lists
                        // keep room order and have equal length; ticks at 0 and 2 give the ids and
                        // numbers of the first and third rooms.
                        for (int i = 0; i < checkList.size(); i++) {

                            if (checkList.get(i))  {

                                box.add(model.getResult().getList().get(i).getRoomId());
                                roomname.add(model.getResult().getList().get(i).getRoomNum());
                            }
                        }

                        // Every value travels in one Bundle under the extra key data, and tem, hum
                        // and power are sent as empty strings.
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("box", box);
                        bundle.putStringArrayList("roomname", roomname);
                        bundle.putString("tem", "");
                        bundle.putString("hum", "");
                        bundle.putString("power", "");

                        intent.putExtra("data", bundle);
                        startActivity(intent);

                    } else {

                        ToastUtils.showToast(getActivity(), "请选择房间");
                    }
                }
            });

            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getActivity(), HomestayIntellignetManualActivity.class);
                    startActivity(intent);
                }
            });

            checkout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Sends the ids of the ticked rooms, each followed by a comma.
                    StringBuilder rooms = new StringBuilder();
                    // For example, ticks on rooms with ids 5 and 9 give "5,9,". With nothing
                    // ticked the request still goes out, with an empty string.
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i)) rooms.append(model.getResult().getList().get(i).getRoomId()).append(",");
                    }
                    HttpReleaseManager.getInstance().homeStayCheckout(rooms.toString())
                            .compose(bindRecycler())
                            .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeStayCheckoutModel>() {
                                @Override
                                public void onNext(HomeStayCheckoutModel result) {
                                    // The checkout result is not read. Success and failure both
                                    // only end the loading state and leave the ticks and the mode
                                    // as they were.
                                    loadingFinished();
                                }

                                @Override
                                public void onError(String msg) {
                                    super.onError(msg);
                                    loadingFinished();
                                }
                            }, (BaseView) getActivity()));
                }
            });
        }
    }

    private void getRoomList() {

        HttpReleaseManager.getInstance().roomListMsg()
                .compose(bindRecycler())
                .subscribe(new BaseSubscriber<>(new HttpOnNextListener<HomeStayRoomModel>() {
                    @Override
                    public void onNext(HomeStayRoomModel result) {

                        loadingFinished();

                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setNestedScrollingEnabled(false);

                        // Replaces model and rebuilds checkList with one false per room before the
                        // new adapter is built, so any earlier ticks are dropped and the two lists
                        // line up by index.
                        model = result;

                        checkList.clear();
                        for (HomeStayRoomModel.ResultBean.ListBean bean : result.getResult().getList())
                            checkList.add(false);

                        // The last argument is true here and false in readLocal; it is the only
                        // difference between the adapters built on the two paths.
                        adapter = new HomestayInteligentAdapter(getContext(), result, false, longClick, checkList, true);
                        recyclerView.setAdapter(adapter);

                        checked = false;
                    }

                    @Override
                    public void onError(String msg) {

                        // On any request error the list is loaded from the local homestay.json,
                        // and this happens before the base error handling runs.
                        HomestayIntelligentFragment.this.readLocal();
                        super.onError(msg);
                        loadingFinished();
                    }
                }, this));
    }

    private void readLocal() {

        // Reads the local JSON through DataProcessing.readJson and parses it with Gson into the
        // same HomeStayRoomModel type that onNext receives.
        String result = DataProcessing.readJson(getActivity(), "homestay.json");

        Gson gson = new Gson();
        HomeStayRoomModel model = gson.fromJson(result, new TypeToken<HomeStayRoomModel>() {
        }.getType());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setClickable(false);

        this.model = model;

        checkList.clear();
        for (HomeStayRoomModel.ResultBean.ListBean bean : model.getResult().getList())
            checkList.add(false);

        adapter = new HomestayInteligentAdapter(getContext(), model, false, longClick, checkList, false);
        recyclerView.setAdapter(adapter);

        checked = false;
    }

    /**
     * The last loaded room list. The buttons read room ids from it by checkList index, so both
     * must come from the same load.
     */
    private HomeStayRoomModel model;

    @OnClick({R.id.homestayintelligent_control,
              R.id.fragment_home_menu})
    public void onClick(View v) {

        int viewId = v.getId();

        // Only the menu has a branch here. Taps on the control view go to the listener initData
        // sets, which replaces the one bound to this method.
        switch (viewId) {

            case R.id.fragment_home_menu:

                int top = menu.getTop();
                int bottom = menu.getBottom();
                // x is the full screen width and y is the menu's bottom edge times 4/3 with
                // integer division, so bottom 90 gives 120 and bottom 100 gives 133.
                bottom = bottom * 4 / 3;
                int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();

                showAddPopupWindow(width, bottom);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so nothing may touch them until the next
        // onCreateView binds again.
        unbinder.unbind();
        checked = true;
    }

    /**
     * 显示弹出窗口
     */
    public void showAddPopupWindow(int x, int y) {
        // A new popup is built on every menu tap and offers the contract and record screens.
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(
                R.layout.popupwindow_dialog, null);
        TextView contract_tv = contentView.findViewById(R.id.constract_tv);
        TextView record_tv = contentView.findViewById(R.id.record_tv);

        android.widget.PopupWindow mPopWindow = new PopupWindow(getActivity());
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置外部可点击
        mPopWindow.setOutsideTouchable(true);
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the window or the back key dismiss it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setFocusable(true);
        mPopWindow.setContentView(contentView);
        // Shown in the menu view's window at absolute offset (x, y) from the top-left corner,
        // because the gravity is LEFT|TOP.
        mPopWindow.showAtLocation((View) getActivity()
                        .findViewById(R.id.fragment_home_menu),
                Gravity.LEFT | Gravity.TOP, x, y);

        contract_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), HomestayIntellignetContractActivity.class);
                startActivity(intent);

                // Each item starts its activity first and then dismisses the popup.
                mPopWindow.dismiss();
            }
        });

        record_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomestayIntellignetRecordActivity.class);
                startActivity(intent);

                mPopWindow.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume follows onStart, so multi-select is cleared after initData has run.
        resetDate();
    }

    /**
     * Callback handed to the adapter; its argument is a row index into checkList.
     */
    public interface onLongClick {

        void setOnLongClick(int position);
    }

    private onLongClick longClick;

    /**
     * Returns the screen to normal: labels reset, action buttons hidden, show off and every tick
     * cleared. It also works before any list has loaded, because restartList does nothing on an
     * empty list and the notify is null-guarded.
     */
    public void resetDate() {

        state.setText("房间状态");
        control.setText("多选");
        control.setVisibility(View.VISIBLE);
        buttonrl.setVisibility(View.GONE);
        checkout.setVisibility(View.GONE);

        HomestayInteligentAdapter.show = false;

        restartList();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Clears flags in place without resizing, so the list keeps one entry per room.
     */
    public void restartList() {

        for (int i = 0; i < checkList.size(); i++) {

            checkList.set(i, false);
        }
    }

    /**
     * Sets every flag in place; the size stays equal to the room count.
     */
    public void settruetList() {

        for (int i = 0; i < checkList.size(); i++) {

            checkList.set(i, true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the room list is requested again each time the fragment starts.
        initData();
    }
}
