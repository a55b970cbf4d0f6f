/*
 * Shows one area's temperature, humidity, water and smoke readings on a single pager page. The
 * activity's adapter supplies the page index and, when data is loaded, the area as the "model"
 * argument. initView reads these arguments and fills the bound views, and onDestroyView releases
 * the bindings made in onCreateView.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

/**
 * 站所环境-Fragment
 */
public class SubstationFragment extends HttpFragment {

    @BindView(R.id.tv_temper)
    NumberAnimTextView tvTemper;
    @BindView(R.id.tv_temper_range)
    TextView tvTemperRange;
    @BindView(R.id.ll_temper)
    LinearLayout llTemper;
    @BindView(R.id.tv_water_value)
    TextView tvWaterValue;
    @BindView(R.id.tv_hummy)
    TextView tvHummy;
    @BindView(R.id.tv_smoke)
    TextView tvSmoke;

    /**
     * Argument key for the page index; the activity's adapter also uses it for the greenhouse
     * fragment.
     */
    public static final String INTENT_INT_INDEX = "intent_int_index";
    private int tabIndex;
    Unbinder unbinder;
    private EnvironmentDetailModel.AreaListBean areaModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_substation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so that onDestroyView can clear these view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // getArguments is read without a null check, so this fragment expects to be created with a
        // Bundle, as the adapter does.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        areaModel = getArguments().getParcelable("model");
        // A missing "model" argument leaves every view at its layout default.
        if (areaModel != null) {
            if (!android.text.TextUtils.isEmpty(areaModel.getTemperature())) {
                // An empty or null temperature skips this step; otherwise the value is animated
                // into place over 2000 ms with a degree suffix.
                tvTemper.setPostfixString("°");
                tvTemper.setNumberString(areaModel.getTemperature() + "");
                tvTemper.setDuration(2000);
            }
            if (!android.text.TextUtils.isEmpty(areaModel.getHumidity())) {
                tvHummy.setText("湿度：" + areaModel.getHumidity() + "%");
            }

            // Water and smoke are handled the same way: "正常" and "告警" show that word, each in its
            // own color, and any other value, including null, shows "-" in the normal color.
            if ("正常".equals(areaModel.getWaterImmersion())) {
                tvWaterValue.setTextColor(Color.parseColor("#0D8087"));
                tvWaterValue.setText("水浸：正常");
            } else if ("告警".equals(areaModel.getWaterImmersion())) {
                tvWaterValue.setTextColor(Color.parseColor("#DC3200"));
                tvWaterValue.setText("水浸：告警");
            } else {
                tvWaterValue.setTextColor(Color.parseColor("#0D8087"));
                tvWaterValue.setText("水浸：-");
            }
            if ("正常".equals(areaModel.getSmokeSensation())) {
                tvSmoke.setTextColor(Color.parseColor("#0D8087"));
                tvSmoke.setText("烟感：正常");
            } else if ("告警".equals(areaModel.getSmokeSensation())) {
                tvSmoke.setTextColor(Color.parseColor("#DC3200"));
                tvSmoke.setText("烟感：告警");
            } else {
                tvSmoke.setTextColor(Color.parseColor("#0D8087"));
                tvSmoke.setText("烟感：-");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the fields bound in onCreateView; the binding throws if it is unbound a second
        // time.
        unbinder.unbind();
    }

}
