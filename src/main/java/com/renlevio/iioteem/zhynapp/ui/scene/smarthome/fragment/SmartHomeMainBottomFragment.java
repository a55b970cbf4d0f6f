/*
 * Shows a summary card for one smart-home panel: its name, current mode, temperature, humidity and
 * a device list. newInstance stores the panel data and a click flag in the arguments. onCreateView
 * binds the views, and each onStart reloads the card from the arguments and, when the flag is set,
 * attaches listeners. Those listeners open the room status screen or the device state screen and
 * pass the panel along. onDestroyView unbinds the views, so the fields are usable only between
 * onCreateView and onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.adapter.SmarthomefragmentAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.SmartroomListMsgModel;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.DeviceStateActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.RoomStatusActivity;
import com.renlevio.iioteem.zhynapp.utils.DataProcessing;

import java.lang.ref.WeakReference;

public class SmartHomeMainBottomFragment extends HttpFragment {
    @BindView(R.id.smarthomefragment_more)
    TextView smarthomefragment_more;
    @BindView(R.id.rv_intelligence)
    RecyclerView recyclerView;
    @BindView(R.id.roomStatus_name)
    TextView roomStatus_name;
    @BindView(R.id.roomStatus_mode)
    TextView roomStatus_mode;
    @BindView(R.id.roomStatus_hum1)
    TextView roomStatus_hum1;
    @BindView(R.id.roomStatus_tem)
    TextView roomStatus_tem;
    @BindView(R.id.panel)
    TextView panel;
    @BindView(R.id.roomStatus)
    RelativeLayout roomStatus;

    private SmarthomefragmentAdapter adapter;

    private SmartroomListMsgModel.ResultBean.PanelListBean bean;
    /**
     * Comes from the "b" argument; when it is false, onClick() attaches no listeners and the card
     * and the more link do nothing.
     */
    private boolean clickEnabled;
    private Unbinder unbinder;
    protected WeakReference<View> mRootView;


    public SmartHomeMainBottomFragment() {

    }

    /**
     * The flag b decides whether the card and the more link respond to taps; both values travel in
     * the arguments so they survive recreation.
     */
    public static SmartHomeMainBottomFragment newInstance(SmartroomListMsgModel.ResultBean.PanelListBean modeModel, boolean b) {
        SmartHomeMainBottomFragment fragment = new SmartHomeMainBottomFragment();
        Bundle args = new Bundle();
        args.putParcelable("modeModel", modeModel);
        args.putBoolean("b",b);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the texts and a new adapter are rebuilt each time the fragment
        // becomes visible again; initData must run first because the listeners read bean.
        initData();
        onClick();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = bundle.getParcelable("modeModel");
            clickEnabled = bundle.getBoolean("b");
        }
        // Relies on the arguments having held a panel; without them bean stays null and this line
        // throws.
        roomStatus_name.setText(bean.getPanelName());
        roomStatus_mode.setText(bean.getModeName()+"模式");
        // A null or empty temperature shows a dash, for example "温度：- ℃"; any other value is
        // formatted by DataProcessing.saveOneBitTwo before the ℃ sign is added.
        if(bean.getTem()==null||"".equals(bean.getTem())){
            roomStatus_tem.setText("温度：- ℃");
        }else {
            roomStatus_tem.setText("温度："+DataProcessing.saveOneBitTwo(bean.getTem())+ "℃");
        }
        // Humidity follows the same rule as temperature: null or empty gives "湿度：- %", otherwise
        // the formatted value plus "%".
        if(bean.getHum()==null||"".equals(bean.getHum())){
            roomStatus_hum1.setText("湿度：- %");
        }else {
            roomStatus_hum1.setText("湿度："+DataProcessing.saveOneBitTwo(bean.getHum()) + "%");
        }
        panel.setText(bean.getPanelName());

        adapter = new SmarthomefragmentAdapter(getActivity(), 0, bean.getDevice(),false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void onClick(){
        if (clickEnabled){
            // Both listeners read the bean field when tapped, so they use the panel that initData
            // stored most recently.
            roomStatus.setOnClickListener(new View.OnClickListener() {  //点击面板跳转到房间状态界面
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), RoomStatusActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean", bean);
                    // The panel goes inside a nested Bundle under the extra "data", so the
                    // receiving screen has to read that Bundle first and then "bean".
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }
            });

            smarthomefragment_more.setOnClickListener(new View.OnClickListener() {  //设备状态更多操作
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DeviceStateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bean", bean);
                    // The mode name, mode number and panel id are sent as separate strings in
                    // addition to the full bean.
                    bundle.putString("modeName",bean.getModeName());
                    bundle.putString("modeNo",bean.getModeNo());
                    bundle.putString("panelId",bean.getPanelId());
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }
            });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view built by the base class and keeps the Unbinder so onDestroyView
        // can release the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind() sets the bound fields to null, so no code may touch them between here and the
        // next onCreateView.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smarthomemainbottom;
    }

    @Override
    protected void initView() {

    }
}
