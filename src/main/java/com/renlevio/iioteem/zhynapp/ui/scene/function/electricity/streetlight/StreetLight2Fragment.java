/*
 * Shows a street-light page with an animated progress ring and number, a horizontal list, and two
 * labels, solar energy and battery, that act as a tab switch. initView creates and attaches a
 * StreetLightPresenter and shows loading. loadFirst then sets up the list and asks the presenter
 * for info through getData. When the presenter reports an error or an empty result, the
 * LoadingLayout shows that state and a tap on it calls getData again. The presenter is detached
 * and nulled in onDestroyView, so getData must not run after that.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.data.Entry;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightModel2;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightTabModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.interfaces.StreetLightView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.presenter.StreetLightPresenter;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

import java.util.List;

public class StreetLight2Fragment extends ViewPagerFragment implements StreetLightView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.street_light_proccess_pv)
    ProcessView mProccess;
    @BindView(R.id.street_light_num_tv)
    NumberAnimTextView mNumberAnimTextView;
    @BindView(R.id.street_light_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.street_light_load_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.street_light_solar_energy_tv)
    TextView tvEnergy;
    @BindView(R.id.street_light_solar_energy_line)
    View vLineEnergy;
    @BindView(R.id.street_light_battery_tv)
    TextView tvBattery;
    @BindView(R.id.street_light_battery_line)
    View vLineBattery;
    @BindView(R.id.tv_electric_num_time)
    TextView tvTime;
    @BindView(R.id.street_light_status_tv)
    TextView tvStatus;

    private String mParam1;
    private String mParam2;
    /**
     * Rows are StreetLightModel.Item values, bound through StreetLightAdapter.
     */
    private StreetLightAdapter mAdapter;
    private StreetLightPresenter mPresenter;

    public StreetLight2Fragment() {
        // Required empty public constructor
    }

    /**
     * The strings go into the arguments Bundle, so onCreate can read them back even after the
     * system recreates the fragment.
     */
    public static StreetLight2Fragment newInstance(String param1, String param2) {
        StreetLight2Fragment fragment = new StreetLight2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_street_light2;
    }

    @Override
    protected void loadAction() {
        // The number text gets the same 2000 duration that is passed to the ring's animation.
        mProccess.showWithAnimator(2000);
        mNumberAnimTextView.setDuration(2000);
    }

    @Override
    protected void initView() {
        super.initView();
        // The presenter has to exist before loadFirst, because getData calls mPresenter.getInfo
        // with no null check.
        initPresnter();
        mLoadingLayout.showLoading();
    }

    private void initPresnter() {
        mPresenter = new StreetLightPresenter();
        mPresenter.attachView(this);
    }

    /**
     * The list must be set up before getData, so that the adapter exists when results come back.
     */
    @Override
    protected void loadFirst() {
        initChart();
        initBottom();
        getData();
    }

    /**
     * Works as a two-tab switch: the tapped label turns colorTitleBlue with its underline shown,
     * and the other turns gray_text with its underline gone. Clicks arrive through the binding
     * class's debouncing listeners.
     */
    @OnClick({R.id.street_light_battery_tv, R.id.street_light_solar_energy_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.street_light_battery_tv:
                greenStyle(tvBattery, vLineBattery);
                grayStyle(tvEnergy, vLineEnergy);
                break;
            case R.id.street_light_solar_energy_tv:
                greenStyle(tvEnergy, vLineEnergy);
                grayStyle(tvBattery, vLineBattery);
                break;
        }
    }

    /**
     * Uses getContext() to resolve the color, so it only works while the fragment is attached.
     */
    private void greenStyle(TextView textView, View viewLine) {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTitleBlue));
        viewLine.setVisibility(View.VISIBLE);
    }

    private void grayStyle(TextView textView, View viewLine) {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_text));
        viewLine.setVisibility(View.GONE);
    }

    private void initTop() {
        mNumberAnimTextView.setPostfixString("%");
        mNumberAnimTextView.setNumberString("90");
        mProccess.setProgress(90f);
    }

    private void initChart() {

    }


    /**
     * Loading is shown again before every request, so a retry from the error or empty state
     * replaces that state.
     */
    private void getData() {
        mLoadingLayout.showLoading();
        mPresenter.getInfo();
    }

    private void initBottom() {
        // A horizontal grid with one span lays the items out in a single scrolling row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new StreetLightAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    public void onDestroyView() {
        // The null check makes a second call harmless, and detaching before super lets the
        // presenter drop its view reference while the views still exist.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setStreetLightInfo(StreetLightModel2 streetLightModel2) {

    }

    @Override
    public void setStreetLightTab(List<StreetLightTabModel> tab) {

    }

    @Override
    public void setAandVliset(List<Entry> entries, List<Bundle> datas, int resultCode) {
    }

    @Override
    public void onError(String s) {
        // Shows the message s. Tapping the state calls getData, which switches back to loading.
        mLoadingLayout.showState(s);
        mLoadingLayout.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void onEmpty() {
        // Shows an empty state with an empty message. Tapping it retries the same request.
        mLoadingLayout.showEmpty("");
        mLoadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }
}
