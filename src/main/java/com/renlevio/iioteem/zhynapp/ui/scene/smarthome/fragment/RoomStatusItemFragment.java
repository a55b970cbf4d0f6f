/*
 * Shows one room mode's settings in a list and applies that mode to a panel after a password
 * check. newInstance stores the mode item in the arguments, and initView reads it back and hands
 * it to the list adapter. The commit button opens DetectPasswordActivity with request code 1.
 * onActivityResult calls setMode only for request 1, result code 11 and a "result" extra of "1".
 * setMode posts the scene id, panel id and mode number and reports success or failure with a
 * toast.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.RoomStatusfragmentAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.RoomStatusItemModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartHomeRoom;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomDetailModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomSettingModel;
import com.renlevio.iioteem.zhynapp.ui.scene.homestay.activity.DetectPasswordActivity;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.List;

/**
 * 简介:房间状态子界面
 */

public class RoomStatusItemFragment extends HttpFragment implements View.OnClickListener {
    @BindView(R.id.rv_intelligence)
    RecyclerView rvIntelligence;
    @BindView(R.id.wisdom_commit_sh)
    Button commit;

    private RoomStatusfragmentAdapter adapter;

    private List<RoomStatusItemModel> list;
    private String mode;
    /**
     * The mode item read from the arguments in initView; setMode takes its panel id and mode
     * number from it.
     */
    private SmartRoomDetailModel.ResultBean.ModelistBean data;
    private SmartHomeRoom model;


    public RoomStatusItemFragment() {

    }

    /**
     * Passing the item through the arguments Bundle lets the framework restore it when it
     * recreates the fragment, and a public no-argument constructor is kept for that purpose.
     */
    public static RoomStatusItemFragment newInstance(SmartRoomDetailModel.ResultBean.ModelistBean data) {
        RoomStatusItemFragment fragment = new RoomStatusItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sh_room_status;
    }

    @Override
    protected void initView() {
        // Assumes the fragment was built by newInstance; without arguments getArguments() returns
        // null and this line throws.
        data = getArguments().getParcelable("data");
        rvIntelligence.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RoomStatusfragmentAdapter(getActivity(), 4, data);
        rvIntelligence.setAdapter(adapter);

        commit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wisdom_commit_sh:
                // Request code 1 is what onActivityResult matches to tell that the reply came from
                // the password screen.
                startActivityForResult(new Intent(getActivity(), DetectPasswordActivity.class), 1);
                break;
        }
    }


    /**
     * Builds the request from the saved scene id and the panel id and mode number of data, so data
     * must already be set by initView.
     */
    private void setMode() {
        final SmartRoomSettingModel model = new SmartRoomSettingModel(
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),
                data.getPanelId(),
                data.getModeNo());
        HttpReleaseManager.getInstance().smartRoomSetting(model)
                .compose(RoomStatusItemFragment.this.<HomeStayEditModeDellModel>bindRecycler())
                .subscribe(new BaseSubscriber<HomeStayEditModeDellModel>(new HttpOnNextListener<HomeStayEditModeDellModel>() {
                    @Override
                    public void onNext(HomeStayEditModeDellModel model) {
                        // A result of "1" shows the success toast and "0" the failure toast; any
                        // other value shows no toast, but the loading state is still closed.
                        if (model.getResult().getResult().equals("1")) {
                            ToastUtils.showToast(getActivity(), "成功");
                        } else if (model.getResult().getResult().equals("0")) {
                            ToastUtils.showToast(getActivity(), "失败");
                        }
                        loadingFinished();
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        // Network or parse errors show the same failure toast as a "0" result.
                        ToastUtils.showToast(getActivity(), "失败");
                        loadingFinished();
                    }
                }, RoomStatusItemFragment.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 11:
                        // Comparing with "1".equals(...) keeps a missing "result" extra from
                        // throwing; a missing extra just skips setMode.
                        if ("1".equals(data.getStringExtra("result"))){
                            setMode();
                        }
                        break;
                }
                break;
        }
    }
}
