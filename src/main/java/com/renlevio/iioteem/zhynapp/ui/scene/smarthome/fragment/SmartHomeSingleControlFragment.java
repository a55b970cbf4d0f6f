/*
 * Shows the entries of a scene model that is passed in the fragment arguments, and sends a control
 * request for one entry when the adapter reports a tap on its setting. newInstance stores the
 * model under "modeModel", and initData reads it back in onStart and hands it to the list adapter.
 * The adapter's callback position indexes into the model's list. Success or failure is shown as a
 * toast, and the hosting activity is finished in every outcome of the request.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.smarthome.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.http.HttpReleaseManager;
import com.renlevio.iioteem.zhynapp.http.listener.HttpOnNextListener;
import com.renlevio.iioteem.zhynapp.http.subscribers.BaseSubscriber;
import com.renlevio.iioteem.zhynapp.ui.adapter.SmartHomeSingleControlListAdapter;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.HomeStayEditModeDellModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartRoomCustControlModel;
import com.renlevio.iioteem.zhynapp.ui.model.SmartSingleControlModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SmartHomeSingleControlFragment extends HttpFragment {
    /**
     * Model read from the arguments; it stays null until onStart has run initData.
     */
    private SmartSingleControlModel bean;
    private boolean flag;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    private SmartHomeSingleControlListAdapter adapter;

    public SmartHomeSingleControlFragment() {
    }


    /**
     * The "modeModel" key must match the one initData reads.
     */
    public static SmartHomeSingleControlFragment newInstance(SmartSingleControlModel model) {
        SmartHomeSingleControlFragment fragment = new SmartHomeSingleControlFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("modeModel", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to the fragment re-reads the arguments and builds
        // a new adapter. It depends on onCreateView having already bound recyclerView.
        initData();
        onClick();
    }

    private void initData() {
        // getArguments() is only non-null here if the fragment was created through newInstance, or
        // had setArguments called some other way.
        bean = getArguments().getParcelable("modeModel");
        adapter = new SmartHomeSingleControlListAdapter(getActivity(), bean, new SmartHomeSingleControlListAdapter.onClickSetting() {
            @Override
            public void setting(int position) {
                singleControl(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void singleControl(int position) {
        // Wraps just the chosen entry in a list, because the request model takes a list. For
        // example, position 2 sends only the third entry of the model's list.
        List list = new ArrayList<>();
        list.add(bean.getListBeans().get(position));
        // Combines the app-wide scene data id with the panel id, mode name and mode number of the
        // model shown here.
        SmartRoomCustControlModel smartRoomCustControlModel = new SmartRoomCustControlModel(
                AppUtil.getSceneDataId(BaseApplication.app.getApplicationContext()),
                bean.getPanelId(),
                bean.getModeName(),
                bean.getModeNo(),
                list);
        HttpReleaseManager.getInstance()
                .smartCustControl(smartRoomCustControlModel)
                .compose(this.<HomeStayEditModeDellModel>bindRecycler())
                .subscribe(new BaseSubscriber(new HttpOnNextListener<HomeStayEditModeDellModel>() {
                    @Override
                    public void onNext(HomeStayEditModeDellModel bean) {
                        // A nested result string of "1" counts as success, and any other value
                        // shows the failure toast. The parameter bean shadows the field of the
                        // same name.
                        if (bean.getResult().getResult().equals("1")) {
                            ToastUtils.showToast(getActivity(), "成功");
                        } else {
                            ToastUtils.showToast(getActivity(), "失败");
                        }
                        // The activity is closed after a success or a failure reply, so the user
                        // gets one attempt per opening.
                        getActivity().finish();
                        loadingFinished();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // A failed request gets the same failure toast and closing of the activity
                        // as a non-"1" result.
                        ToastUtils.showToast(getActivity(), "失败");
                        getActivity().finish();
                        loadingFinished();
                    }
                }, SmartHomeSingleControlFragment.this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the unbinder so that onDestroyView can release the view references bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smarthomesinglecontrol;
    }

    @Override
    protected void initView() {
    }


    private void onClick() {

    }
}
