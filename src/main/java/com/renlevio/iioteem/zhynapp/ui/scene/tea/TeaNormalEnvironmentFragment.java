/*
 * Shows one area's environment readings, taken from an EnvironmentDetailModel.AreaListBean passed
 * in the fragment arguments under "model", with a tab index under INTENT_INT_INDEX. initView fills
 * the smoke and humidity texts once from that model. The temperature is set in setUserVisibleHint
 * each time the fragment becomes visible, and set back to "0" each time it is hidden. The view
 * fields are bound in onCreateView and released in onDestroyView through the same Unbinder.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.tea;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

public class TeaNormalEnvironmentFragment extends HttpFragment {

    /**
     * Argument key for the tab index; the model itself is read under the literal key "model".
     */
    public static final String INTENT_INT_INDEX = "intent_int_index";

    @BindView(R.id.tv_temper)
    NumberAnimTextView tvTemper;
    @BindView(R.id.tv_temper_range)
    TextView tvTemperRange;
    @BindView(R.id.ll_temper)
    LinearLayout llTemper;
    @BindView(R.id.tv_smoke)
    TextView tvSmoke;
    @BindView(R.id.tv_dump)
    TextView tvDump;

    /**
     * Set in onCreateView; onDestroyView calls unbind on it, so the view must have been created
     * first.
     */
    Unbinder unbinder;

    /**
     * Stays null if the arguments hold no "model"; every view update below checks for that.
     */
    private EnvironmentDetailModel.AreaListBean areaModel = null;
    private int tabIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tea_normal_environment;
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle
        // holding these keys.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        areaModel = (EnvironmentDetailModel.AreaListBean) getArguments().getParcelable("model");

        if (areaModel != null){

            // Only the exact strings "正常" and "告警" are matched. Any other value, including null,
            // falls to the "-" branch in the normal colour, and calling equals on the literal
            // keeps a null reading from throwing.
            if ("正常".equals(areaModel.getSmokeSensation())){
                tvSmoke.setTextColor(Color.parseColor("#0D8087"));
                tvSmoke.setText("烟感：正常");

            }else if ("告警".equals(areaModel.getSmokeSensation())){
                tvSmoke.setTextColor(Color.parseColor("#DC3200"));
                tvSmoke.setText("烟感：告警");
            }else {
                tvSmoke.setTextColor(Color.parseColor("#0D8087"));
                tvSmoke.setText("烟感：-");
            }

            // A null or empty humidity leaves the layout's own text; a value such as "65" shows as
            // "湿度：65%".
            if (!TextUtils.isEmpty(areaModel.getHumidity())){
                tvDump.setText("湿度：" + areaModel.getHumidity()+"%");
            }
        }

    }

    /**
     * This can be called before the view exists, so each posted task checks tvTemper for null
     * again when it runs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            //可见
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                public void run() {
                if (tvTemper != null && areaModel != null){
                    if (!TextUtils.isEmpty(areaModel.getTemperature())){
                        // A temperature of "23" is handed to NumberAnimTextView as the number,
                        // with a "°" postfix and a 2000 ms duration; an empty or null value shows
                        // a plain "-".
                        tvTemper.setPostfixString("°");
                        tvTemper.setNumberString(areaModel.getTemperature());
                        tvTemper.setDuration(2000);
                    }else {
                        tvTemper.setText("-");
                    }
                }

                }
            });

        } else {
            //不可见
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                public void run() {
                    if (tvTemper != null && areaModel != null){
                        // A hidden tab shows "0" until it becomes visible again and the real
                        // temperature is set.
                        tvTemper.setText("0");
                    }
                }
            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view built by the base class; ButterKnife locates
        // TeaNormalEnvironmentFragment_ViewBinding for this.
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, and the posted tasks' null checks cover a
        // visibility change that arrives later.
        unbinder.unbind();
    }
}
