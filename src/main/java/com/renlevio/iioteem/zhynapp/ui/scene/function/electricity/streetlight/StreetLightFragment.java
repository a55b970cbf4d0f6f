/*
 * Shows one street light's status and history by driving StreetLightPresenter and reacting to its
 * callbacks. getData asks the presenter for the light info, passing the second argument. The
 * presenter answers through setStreetLightInfo, setAandVliset, onError or onEmpty.
 * setStreetLightInfo fills the battery gauge, the on/off status line and a remaining-time text.
 * setAandVliset sends the chart points to a child StreetLightItemFragment and the list rows to a
 * horizontal adapter. The three tab TextViews each restyle the tabs and request battery, solar or
 * runtime data, and the type code 0, 1 or 2 picks one of three tagged child fragments that cutover
 * hides or shows in street_light_fl.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.ViewPagerFragment;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightModel2;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightTabModel;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.interfaces.StreetLightView;
import com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.presenter.StreetLightPresenter;
import com.renlevio.iioteem.zhynapp.utils.MPChartUtils;
import com.renlevio.iioteem.zhynapp.widgets.LoadingLayout;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 路灯界面
 */
public class StreetLightFragment extends ViewPagerFragment implements StreetLightView {

    @BindView(R.id.street_light_proccess_pv)
    ProcessView mProccess;
    @BindView(R.id.street_light_num_tv)
    NumberAnimTextView mNumberAnimTextView;
    @BindView(R.id.street_light_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.street_light_load_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.street_light_chart)
    LineChart mLineChart;
    @BindView(R.id.street_light_solar_energy_tv)
    TextView tvEnergy;
    @BindView(R.id.street_light_solar_energy_line)
    View vLineEnergy;
    @BindView(R.id.street_light_battery_tv)
    TextView tvBattery;
    @BindView(R.id.street_light_battery_line)
    View vLineBattery;
    @BindView(R.id.street_light_time_tv)
    TextView tvTimeLight;
    @BindView(R.id.street_light_time_line)
    View vLineTime;
    @BindView(R.id.tv_electric_num_time)
    TextView tvTime;
    @BindView(R.id.street_light_status_tv)
    TextView tvStatus;
    @BindView(R.id.street_light_unit_tv)
    TextView tvUnit;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;

    /**
     * Formats the state of charge with two decimals, so 12.5 becomes "12.50"; it is built in
     * onCreate, before any presenter callback can use it.
     */
    private DecimalFormat format;

    private StreetLightPresenter mPresenter;

    private StreetLight2Adapter mAdapter;


    /**
     * Child fragment now visible in street_light_fl; cutover hides it before switching and then
     * replaces it with the selected child.
     */
    private Fragment currentFragment;

    public StreetLightFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments bundle so they survive re-creation; onCreate reads them
     * back, and only param2 is passed on to the presenter.
     */
    public static StreetLightFragment newInstance(String param1, String param2) {
        StreetLightFragment fragment = new StreetLightFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        format = new DecimalFormat("0.00");
        // Removes any child fragments already held under the three chart tags, so cutover creates
        // new children rather than finding old ones by tag.
        removeAll();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_street_light;
    }

    @Override
    protected void loadAction() {
        // Plays a 2000 ms animation on both axes of the top-level chart when the base class calls
        // this action.
        mLineChart.animateXY(2000, 2000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Repeats the tag cleanup before the new view is handed to the base class.
        removeAll();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The presenter must exist before getData, onClick or cutover run, because each of them
        // calls it.
        initPresnter();
        mLoadingLayout.showLoading();

    }

    private void initPresnter() {
        mPresenter = new StreetLightPresenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void loadFirst() {
        // The chart and the adapter are set up before getData, because setAandVliset writes the
        // presenter's rows into mAdapter.
        initChart();
        initBottom();
        getData();

    }

    /**
     * Each tab turns itself blue with its underline shown, greys the other two, sets the unit
     * label and requests its series; the numbers passed (battery 0, solar 1, runtime 2) are the
     * type codes that switchChart maps to child fragment tags.
     */
    @OnClick({R.id.street_light_battery_tv, R.id.street_light_solar_energy_tv, R.id.street_light_time_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.street_light_solar_energy_tv:
                tvUnit.setText("kWh");
                greenStyle(tvEnergy, vLineEnergy);
                grayStyle(tvBattery, vLineBattery);
                grayStyle(tvTimeLight, vLineTime);
                mPresenter.getSolarPanelUseDatas(1);
                break;
            case R.id.street_light_battery_tv:
                tvUnit.setText("kWh");
                greenStyle(tvBattery, vLineBattery);
                grayStyle(tvEnergy, vLineEnergy);
                grayStyle(tvTimeLight, vLineTime);
                mPresenter.getBatteryUseDatas(0);
                break;
            case R.id.street_light_time_tv:
                tvUnit.setText("min");
                greenStyle(tvTimeLight, vLineTime);
                grayStyle(tvBattery, vLineBattery);
                grayStyle(tvEnergy, vLineEnergy);
                mPresenter.getRuntimeDatas(2);
                break;
        }

    }

    /**
     * Selected look is title-blue text with a visible underline; grayStyle undoes it, using GONE
     * so the hidden line takes no space.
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
        mProccess.setProgress(90);
    }

    private void initChart() {
        MPChartUtils.initLineChart(mLineChart);
    }

    private void getData() {
        // Also serves as the retry action for onError and onEmpty, so the loading view is shown
        // again before each request.
        mLoadingLayout.showLoading();
        mPresenter.getStreetLightInfo(mParam2);
    }

    private void initBottom() {
        // 单行横向排列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new StreetLight2Adapter();
        mAdapter.bindToRecyclerView(mRecyclerView);

    }

    @Override
    public void onDestroyView() {
        // Detaches and drops the presenter before the views are torn down, so it no longer refers
        // to this fragment; the null check lets a repeated call pass.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onError(String msg) {
        // Shows the presenter's message in the state view, and a tap on it repeats the whole
        // request through getData.
        mLoadingLayout.showState(msg);
        mLoadingLayout.setStateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void setStreetLightInfo(StreetLightModel2 streetLightModel) {
        mLoadingLayout.showContent();
        // Only the exact string "1" counts as on; any other value, null included, shows the off
        // text.
        tvStatus.setText(TextUtils.equals("1", streetLightModel.getLampStatus())?"当前状态：开启":"当前状态：关闭");
        // A missing or unparsable soc becomes 0, which sets the gauge to 0 and the time text to
        // "0分".
        float soc = string2float(streetLightModel.getSoc());
        mNumberAnimTextView.setNumberString(format.format(soc));
        mNumberAnimTextView.setPostfixString("%");
        mNumberAnimTextView.setDuration(2000);
        mProccess.setProgress(soc);
        mProccess.showWithAnimator(2000);
        // Scales the state of charge by 1,080,000, treats the result as milliseconds and truncates
        // the fraction in the cast; for example, soc 12.5 gives 13,500,000, which
        // millisToStringShort turns into "3时45分".
        long min = (long) (soc * 30 * 60 * 60 * 10);
        tvTime.setText(min <= 0 ? "0分" : millisToStringShort(min));
    }

    @Override
    public void setAandVliset(List<Entry> aList, List<Bundle> vList, int type) {
        mLoadingLayout.showContent();
        // The chart points go to a child fragment chosen by type, and vList replaces the adapter's
        // rows; an unknown type leaves the child fragments as they were.
        switchChart(aList, type);
        mAdapter.setNewData(vList);
    }

    @Override
    public void setStreetLightTab(List<StreetLightTabModel> streetLightTabModel) {

    }

    private void switchChart(List<Entry> aList, int type) {
        switch (type) {
            case 0:
                cutover(aList, "usePowerFragment");
                break;
            case 1:
                cutover(aList, "createPowerFragment");
                break;
            case 2:
                cutover(aList, "runTimesFragment");
                break;
        }
    }

    private void show(Fragment f) {
        FragmentManager fm = getChildFragmentManager();
        // commitAllowingStateLoss lets these transactions run even after the parent's state has
        // been saved, at the cost of not being restored; they run asynchronously, not at this
        // line.
        fm.beginTransaction().show(f).commitAllowingStateLoss();
    }

    private void hide(Fragment f) {
        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction().hide(f).commitAllowingStateLoss();
    }

    private void add(Fragment f, String tag) {
        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction().add(R.id.street_light_fl, f, tag).commitAllowingStateLoss();
    }


    /**
     * Hides the current child first, then shows the child with this tag or creates it. A new child
     * gets the presenter's day details and this list, while an existing child is only shown again
     * and keeps the list it was created with. Choosing the tag that is already current hides the
     * same child and then shows it again.
     */
    private void cutover(List<Entry> list, String tag) {
        if (currentFragment != null) {
            hide(currentFragment);
        }

        FragmentManager fm = getChildFragmentManager();
        Fragment f = fm.findFragmentByTag(tag);
        if (f == null) {
            currentFragment = StreetLightItemFragment.newInstance(mPresenter.getDayDetails(), list);
            add(currentFragment, tag);
        } else {
            show(f);
            currentFragment = f;
        }
    }

    /**
     * Looks up the three tags used by cutover and removes each child it finds, one transaction per
     * child.
     */
    private void removeAll() {

        FragmentManager fm = getChildFragmentManager();
        Fragment f1 = fm.findFragmentByTag("usePowerFragment");
        Fragment f2 = fm.findFragmentByTag("createPowerFragment");
        Fragment f3 = fm.findFragmentByTag("runTimesFragment");
        if (f1 != null) {
            fm.beginTransaction().remove(f1).commitAllowingStateLoss();
        }

        if (f2 != null) {
            fm.beginTransaction().remove(f2).commitAllowingStateLoss();
        }

        if (f3 != null) {
            fm.beginTransaction().remove(f3).commitAllowingStateLoss();
        }
    }

    /**
     * Splits milliseconds into whole hours and minutes and drops the seconds. Hours appear only
     * when above zero, and minutes always appear. For example, 90,000 gives "1分", 59,999 gives
     * "0分" and 7,200,000 gives "2时0分".
     */
    public static String millisToStringShort(long millis) {
        Log.i("倒计时时间为:", millis + "");
        StringBuffer sb = new StringBuffer(255);
        long hour = millis / (60 * 60 * 1000);
        if (hour > 0) {
            sb.append(hour).append("时");
        }

        // Keeps only the part below one hour, so the minutes are counted within that hour.
        millis %= (60 * 60 * 1000);
        long minute = millis / (60 * 1000);
        if (minute > 0) {
            sb.append(minute).append("分");
        } else {
            sb.append("0").append("分");
        }

        return sb.toString();
    }

    /**
     * Returns 0 for null or unparsable text instead of throwing, so callers always get a number.
     */
    private float string2float(String data) {
        float num = 0;
        try {
            num = Float.valueOf(data);
        } catch (Exception e) {
            num =  0;
            e.printStackTrace();
        }
        return num;
    }

    @Override
    public void onEmpty() {
        // An empty result shows the empty view with no message, and a tap on it retries through
        // getData.
        mLoadingLayout.showEmpty("");
        mLoadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }
}
