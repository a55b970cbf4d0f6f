/*
 * Fills a substation environment card from an area model passed in the fragment arguments. It
 * shows temperature, humidity and water-immersion state, and always hides the smoke row. Views are
 * bound to their fields in onCreateView and released in onDestroyView. initView reads those bound
 * fields, so it depends on the binding already being in place. Each status text is picked by an
 * exact match on the model's string value, and that match also sets the text color.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;

/*
 * 描    述：环境变电站无烟感的Fragment
 */

public class SubstationNoSmokeFragment extends HttpFragment{

    /**
     * Argument key for the tab index; Bundle.getInt returns 0 when the key is absent.
     */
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
    /**
     * Set in onCreateView and released in onDestroyView; unbinding twice throws
     * IllegalStateException.
     */
    Unbinder unbinder;

    private int tabIndex;
    private EnvironmentDetailModel.AreaListBean areaModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_substation_no_smoke;
    }

    @Override
    protected void initView() {
        // getArguments() must not be null here, or this line throws NullPointerException; the
        // fragment has to be created with an arguments Bundle.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);

        // When no parcelable is stored under "model", areaModel is null and the whole block below
        // is skipped, so the layout's default texts stay on screen.
        areaModel = getArguments().getParcelable("model");

        // The smoke row is hidden whatever the model holds; the smoke text set further down
        // changes only the hidden view.
        tvSmoke.setVisibility(View.GONE);
        if(areaModel != null) {
            // Temperature is animated only when the string is non-empty, so a missing reading
            // leaves the layout's default temperature text.
            if(!TextUtils.isEmpty(areaModel.getTemperature())) {
                tvTemper.setPostfixString("°");
                tvTemper.setNumberString("" + areaModel.getTemperature());
                tvTemper.setDuration(2000);
            }
            tvHummy.setText("湿度：" + areaModel.getHumidity() + "%");
            // Calling equals on the constant also handles a null value: "正常" gets color #0D8087,
            // "告警" gets #DC3200, and anything else, null included, gets #0D8087 with the label and
            // no value.
            if("正常".equals(areaModel.getWaterImmersion())){
                tvWaterValue.setTextColor(Color.parseColor("#0D8087"));
                tvWaterValue.setText("水浸：正常");
            }else if("告警".equals(areaModel.getWaterImmersion())){
                tvWaterValue.setTextColor(Color.parseColor("#DC3200"));
                tvWaterValue.setText("水浸：告警");
            }else{
                tvWaterValue.setTextColor(Color.parseColor("#0D8087"));
                tvWaterValue.setText("水浸：");
            }
            // Uses the same three-way match as water immersion, but the result stays invisible
            // because tvSmoke was set to GONE above.
            if("正常".equals(areaModel.getSmokeSensation())){
                tvSmoke.setTextColor(Color.parseColor("#0D8087"));
                tvSmoke.setText("烟感：正常");
            }else if("告警".equals(areaModel.getSmokeSensation())){
                tvSmoke.setTextColor(Color.parseColor("#DC3200"));
                tvSmoke.setText("烟感：告警");
            }else{
                tvSmoke.setTextColor(Color.parseColor("#0D8087"));
                tvSmoke.setText("烟感：");
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding runs on the view returned by the superclass, so that view must contain every id
        // that SubstationNoSmokeFragment_ViewBinding looks up.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; any callback that touches them after this point would hit
        // null.
        unbinder.unbind();
    }
}
