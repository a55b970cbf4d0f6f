/*
 * Shows one area's readings on a pager page. initView reads the area passed by the parent adapter
 * under "model" and fills the two oxygen progress lines and labels. Temperatures are filled in
 * setUserVisibleHint instead: they animate in when the page becomes visible and reset to "0" when
 * it is hidden. Both branches post to the main-thread handler and null-check the views, because
 * the visibility hint can arrive before the views are bound or after they are unbound.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.aquaculture;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessLineView;

public class AquacultureEnvironmentListItem2Fragment extends HttpFragment {

    /**
     * The parent adapter stores the page index under this key, and it matches the literal
     * "intent_int_index" used for the other page types.
     */
    public static final String INTENT_INT_INDEX = "intent_int_index";

    @BindView(R.id.tv_temper_top)
    NumberAnimTextView tvTemperTop;
    @BindView(R.id.tv_temper_bottom)
    NumberAnimTextView tvTemperBottom;
    @BindView(R.id.pv_center_1)
    ProcessLineView pvCenter1;
    @BindView(R.id.tv_center_value_1)
    TextView tvCenterValue1;
    @BindView(R.id.pv_bottom_1)
    ProcessLineView pvBottom1;
    @BindView(R.id.tv_bottom_value_1)
    TextView tvBottomValue1;

    private Unbinder unbinder;
    private int tabIndex;
    private EnvironmentDetailModel.AreaListBean areaModel;
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environment_aquaculture_item2;
    }

    @Override
    protected void initView() {
        //从传入的参数获取值
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        areaModel = getArguments().getParcelable("model");

        if (null != areaModel) {
            // Empty or null strings are skipped and leave the default view; a non-numeric string
            // makes Float.parseFloat throw. For example, "6.5" sets progress 6.5 and shows
            // "6.5mg/L".
            if (!TextUtils.isEmpty(areaModel.getTopOxygen())) {
                pvCenter1.setProgress(Float.parseFloat(areaModel.getTopOxygen()));
                tvCenterValue1.setText(areaModel.getTopOxygen() + "mg/L");
            }
            if (!TextUtils.isEmpty(areaModel.getBottomOxygen())) {
                pvBottom1.setProgress(Float.parseFloat(areaModel.getBottomOxygen()));
                tvBottomValue1.setText(areaModel.getBottomOxygen() + "mg/L");
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The views are null before ButterKnife binds them and after onDestroyView
                    // unbinds them, so the update is skipped in those windows.
                    if (areaModel != null & tvTemperTop != null && tvTemperBottom != null) {
                        //判断温度文本是否为空,避免解析时出现异常
                        if (!TextUtils.isEmpty(areaModel.getTopTemperValue())) {
                            // The number string is animated with a "°" suffix and a duration of
                            // 2000; an empty value shows "-" instead.
                            tvTemperTop.setNumberString(areaModel.getTopTemperValue());
                            tvTemperTop.setPostfixString("°");
                            tvTemperTop.setDuration(2000);
                        } else {
                            tvTemperTop.setText("-");
                        }
                        if (!TextUtils.isEmpty(areaModel.getBottomTemperValue())) {
                            tvTemperBottom.setNumberString(areaModel.getBottomTemperValue());
                            tvTemperBottom.setPostfixString("°");
                            tvTemperBottom.setDuration(2000);
                        } else {
                            tvTemperBottom.setText("-");
                        }
                    }
                }
            });
        } else {//不可见时
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    // A page with no area model is left untouched when hidden; otherwise both
                    // temperature labels reset to "0".
                    if (areaModel != null) {
                        if (tvTemperTop != null && tvTemperBottom != null) {
                            tvTemperTop.setText("0");
                            tvTemperBottom.setText("0");
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the posted runnables check before touching the
        // views.
        unbinder.unbind();
    }

}
