/*
 * Shows one room mode's device list in a two-column grid and opens the flows that change it. The
 * fragment must be created through newInstance, because initView reads the mode and room values
 * back from its arguments. Renaming a device from the grid goes through a callback that calls the
 * server and patches the local mode model. The DIY button hands the same values to a settings
 * activity. The settings button first opens a password check, and only a matching result from that
 * check leads to changeMode, which applies the mode to the room. Views are bound in onCreateView
 * and unbound in onDestroyView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.homestay.intelligent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.HomeStayIntellignetSettingAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.ChangeDeviceNameModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.HomestayModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.DetectPasswordActivity;
import com.renlevio.iioteem.zhynapp.ui.scene.smarthome.activity.AddModelActivity;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

/**
 * 模式设置
 */

public class HomestayIntellignetModeFragment extends HttpFragment {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    @BindView(R.id.homestayintellignet_diysetting)
    Button diysetting;

    @BindView(R.id.homestayintellignet_setting)
    Button setting;

    private HomeStayIntellignetSettingAdapter adapter;
    private HomeStayRoomDetailModel.ResultBean.ModelistBean modeModel;
    private Unbinder unbinder;
    /**
     * The callback handed to the adapter. The grid calls it with a device id, a new name, a type
     * and the row position.
     */
    private AddModelActivity.changeName changeName;
    private String roomid;
    private String roomname;
    private String power;
    private String tem;
    private String hum;
    private Switch swsound;
    private Switch swlight;
    private Switch swair;
    private Switch swtv;


    /**
     * Packs the mode and room values into the arguments Bundle so they survive fragment
     * re-creation. The parameter hun is stored under the key "hum", which initView reads back into
     * hum.
     */
    public static HomestayIntellignetModeFragment newInstance(HomeStayRoomDetailModel.ResultBean.ModelistBean modeModel,
                                                              String roomid, String roomname, String power, String tem, String hun) {
        Bundle args = new Bundle();
        HomestayIntellignetModeFragment fragment = new HomestayIntellignetModeFragment();
        args.putParcelable("modeModel", modeModel);
        args.putString("roomid", roomid);
        args.putString("roomname", roomname);
        args.putString("power", power);
        args.putString("tem", tem);
        args.putString("hum", hun);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

        // The rename runs on the server first. The local list is changed only when the reply
        // reports success, so a failed rename leaves the grid showing the old name.
        changeName = new AddModelActivity.changeName() {
            @Override
            public void change(String deviceId, final String name, String deviceType, final int position) {

                HttpReleaseManager.getInstance().changeDeviceName(deviceId, name, deviceType)
                        .compose(bindRecycler()) // 将请求绑定作用域
                        .subscribe(new BaseSubscriber<ChangeDeviceNameModel>(
                                new HttpOnNextListener<ChangeDeviceNameModel>() {
                                    @Override
                                    public void onNext(ChangeDeviceNameModel model) {

                                        loadingFinished();
                                        if (model.isResult()) {
                                            ToastUtils.showToast(getActivity(), "修改成功");

                                            // position indexes the mode's device list, so the
                                            // adapter must present the rows in that list's order
                                            // for the right device to be renamed.
                                            modeModel.getDeviceList().get(position).setName(name);
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            ToastUtils.showToast(getActivity(), "修改失败");
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                        loadingFinished();
                                    }
                                }, HomestayIntellignetModeFragment.this));
            }
        };

        // getArguments is null unless newInstance set it, so these reads depend on that factory
        // having been used.
        modeModel = getArguments().getParcelable("modeModel");
        roomid = getArguments().getString("roomid");
        roomname = getArguments().getString("roomname");
        power = getArguments().getString("power");
        tem = getArguments().getString("tem");
        hum = getArguments().getString("hum");

        // The adapter shares the same modeModel object, so the rename patch above is visible after
        // notifyDataSetChanged.
        adapter = new HomeStayIntellignetSettingAdapter(getActivity(), modeModel, false, changeName);

        recycleview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setAdapter(adapter);

        diysetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiving activity gets all values inside one Bundle under the extra "data",
                // not as separate extras.
                Intent intent = new Intent(getActivity(), HomestayIntellignetDIYSettingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("roomid", roomid);
                bundle.putString("roomname", roomname);
                bundle.putString("power", power);
                bundle.putString("tem", tem);
                bundle.putString("hum", hum);
                bundle.putParcelable("modeModel", modeModel);
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DetectPasswordActivity.class);
                // The request code 0x01 equals the 1 that onActivityResult checks, so only this
                // launch triggers changeMode.
                startActivityForResult(intent, 0x01);
            }
        });
    }

    private void changeMode() {

        // Sends the room id with the mode's panel id and mode number. Both success ("1") and any
        // other result are reported with a toast.
        HomestayModeDellModel homestayModeDellModel = new HomestayModeDellModel(roomid, modeModel.getPanelId(), modeModel.getModeNo());

        HttpReleaseManager.getInstance().roomSetting(homestayModeDellModel)
                .subscribe(new BaseSubscriber<HomeStayEditModeDellModel>(
                        new HttpOnNextListener<HomeStayEditModeDellModel>() {
                            @Override
                            public void onNext(HomeStayEditModeDellModel model) {

                                loadingFinished();
                                if (model.getResult().getResult().equals("1")) {
                                    ToastUtils.showToast(getActivity(), "成功");
                                } else {
                                    ToastUtils.showToast(getActivity(), "失败");
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                loadingFinished();
                            }
                        }, HomestayIntellignetModeFragment.this));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mode_setting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binder is kept because onDestroyView needs it to release the views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base class tears down the view drops the references to the old view
        // hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // changeMode runs only for request 1 with result code 11 and a "result" extra of "1".
        // Every other combination is ignored.
        if (requestCode == 1) {
            if (resultCode == 11) {
                if ("1".equals(data.getStringExtra("result"))) {
                    changeMode();
                }
            }
        }
    }
}
