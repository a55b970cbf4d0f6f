/*
 * Shows a water-immersion status for one area, taken from a parcelable model in the fragment
 * arguments. initView reads the tab index and the model, then chooses the label text and colour
 * from the model's water-immersion value. The other bound views are not changed in this class.
 * Views are bound in onCreateView and released in onDestroyView.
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
 * 智能家居
 */
public class SmartHomeItem1Fragment extends HttpFragment {


    public static final String INTENT_INT_INDEX = "intent_int_index";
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

    private int tabIndex;
    /**
     * Null when the arguments hold no "model"; in that case the water label is left as it is.
     */
    private EnvironmentDetailModel.AreaListBean areaModel;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_substation_smarthome;
    }

    @Override
    protected void initView() {
        // getArguments must be non-null here, or this line throws.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        areaModel = getArguments().getParcelable("model");

        if (areaModel != null) {
            // Only the exact strings "正常" and "告警" are recognised. Any other value, including
            // null, shows "水浸：-" in the same colour used for "正常".
            if ("正常".equals(areaModel.getWaterImmersion())) {
                tvWaterValue.setTextColor(Color.parseColor("#0D8087"));
                tvWaterValue.setText("水浸：正常");
            }else if ("告警".equals(areaModel.getWaterImmersion())) {
                tvWaterValue.setTextColor(Color.parseColor("#DC3200"));
                tvWaterValue.setText("水浸：告警");
            }else {
                tvWaterValue.setTextColor(Color.parseColor("#0D8087"));
                tvWaterValue.setText("水浸：-");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can null the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
