/*
 * Shows one area's water readings in two mirrored panels, top and bottom, each with a temperature
 * counter and seven labelled progress bars. Data arrives only through the fragment arguments.
 * onCreateView binds the views with Butter Knife, initView reads the index and a parcelable area
 * model and fills the bars and labels, and setUserVisibleHint sets or resets the temperature
 * counters as the page is shown or hidden. onDestroyView unbinds, which nulls every view field, so
 * the posted visibility tasks check the views for null first.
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

public class AquacultureEnvironmentListItemFragment extends HttpFragment {

    /**
     * Argument key for the tab index read in initView; the model itself travels under the literal
     * key "model".
     */
    public static final String INTENT_INT_INDEX = "intent_int_index";
    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView; a second unbind
     * call throws.
     */
    private Unbinder unbinder;

    /**
     * Top-panel temperature counter; filled in setUserVisibleHint rather than initView, so it is
     * set again each time the page becomes visible.
     */
    @BindView(R.id.tv_temper_top)
    NumberAnimTextView tvTemperTop;
    /**
     * Label and bar pairs 1 to 7 of the top panel hold, in order, conductivity, turbidity, ammonia
     * nitrogen, nitrite, hydrogen sulfide, pH and oxygen, matching the getters used in initView.
     */
    @BindView(R.id.tv_top_value_1)
    TextView tvTopValue1;
    @BindView(R.id.pv_top_1)
    ProcessLineView pvTop1;
    @BindView(R.id.tv_top_value_2)
    TextView tvTopValue2;
    @BindView(R.id.pv_top_2)
    ProcessLineView pvTop2;
    @BindView(R.id.tv_top_value_3)
    TextView tvTopValue3;
    @BindView(R.id.pv_top_3)
    ProcessLineView pvTop3;
    @BindView(R.id.tv_top_value_4)
    TextView tvTopValue4;
    @BindView(R.id.pv_top_4)
    ProcessLineView pvTop4;
    @BindView(R.id.tv_top_value_5)
    TextView tvTopValue5;
    @BindView(R.id.pv_top_5)
    ProcessLineView pvTop5;
    @BindView(R.id.tv_top_value_6)
    TextView tvTopValue6;
    @BindView(R.id.pv_top_6)
    ProcessLineView pvTop6;
    @BindView(R.id.tv_top_value_7)
    TextView tvTopValue7;
    @BindView(R.id.pv_top_7)
    ProcessLineView pvTop7;

    /**
     * The bottom panel mirrors the top one: the same seven readings in the same order, taken from
     * the Bottom getters.
     */
    @BindView(R.id.tv_temper_bottom)
    NumberAnimTextView tvTemperBottom;
    @BindView(R.id.tv_bottom_value_1)
    TextView tvBottomValue1;
    @BindView(R.id.pv_bottom_1)
    ProcessLineView pvBottom1;
    @BindView(R.id.tv_bottom_value_2)
    TextView tvBottomValue2;
    @BindView(R.id.pv_bottom_2)
    ProcessLineView pvBottom2;
    @BindView(R.id.tv_bottom_value_3)
    TextView tvBottomValue3;
    @BindView(R.id.pv_bottom_3)
    ProcessLineView pvBottom3;
    @BindView(R.id.tv_bottom_value_4)
    TextView tvBottomValue4;
    @BindView(R.id.pv_bottom_4)
    ProcessLineView pvBottom4;
    @BindView(R.id.tv_bottom_value_5)
    TextView tvBottomValue5;
    @BindView(R.id.pv_bottom_5)
    ProcessLineView pvBottom5;
    @BindView(R.id.tv_bottom_value_6)
    TextView tvBottomValue6;
    @BindView(R.id.pv_bottom_6)
    ProcessLineView pvBottom6;
    @BindView(R.id.tv_bottom_value_7)
    TextView tvBottomValue7;
    @BindView(R.id.pv_bottom_7)
    ProcessLineView pvBottom7;
    /**
     * The area whose readings are shown. It is null when the arguments carry no "model", which
     * selects the fixed-progress branch in initView and makes the visibility tasks do nothing.
     */
    private EnvironmentDetailModel.AreaListBean areaModel;

    private Handler handler;
    private int tabIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environment_aquaculture_item;
    }

    @Override
    protected void initView() {
        // getArguments must not be null here; getInt yields 0 when the index key is missing.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        areaModel = getArguments().getParcelable("model");
        // Each reading is a string. An empty or null one leaves its label and bar untouched;
        // otherwise the label shows the text plus a unit and the bar gets the parsed float. For
        // example, topConductivity "350" gives the label "350μS/cm" and setProgress(350f). A
        // non-empty value that Float.parseFloat cannot read throws NumberFormatException, and the
        // remaining fields are not filled.
        if (areaModel != null) {
            if (! TextUtils.isEmpty(areaModel.getTopConductivity())) {
                pvTop1.setProgress(Float.parseFloat(areaModel.getTopConductivity()));
                tvTopValue1.setText(areaModel.getTopConductivity() + "μS/cm");
            }
            if (! TextUtils.isEmpty(areaModel.getTopTurbidity())) {
                tvTopValue2.setText(areaModel.getTopTurbidity() + "FTU");
                pvTop2.setProgress(Float.parseFloat(areaModel.getTopTurbidity()));
            }
            if (! TextUtils.isEmpty(areaModel.getTopAmmoniaNitrogen())) {
                tvTopValue3.setText(areaModel.getTopAmmoniaNitrogen() + "mg/L");
                pvTop3.setProgress(Float.parseFloat(areaModel.getTopAmmoniaNitrogen()));
            }
            if (! TextUtils.isEmpty(areaModel.getTopNitrite())) {
                tvTopValue4.setText(areaModel.getTopNitrite() + "mg/L");
                pvTop4.setProgress(Float.parseFloat(areaModel.getTopNitrite()));
            }
            if (! TextUtils.isEmpty(areaModel.getTopHydrogenSulfide())) {
                tvTopValue5.setText(areaModel.getTopHydrogenSulfide() + "mg/L");
                pvTop5.setProgress(Float.parseFloat(areaModel.getTopHydrogenSulfide()));
            }
            // pH is shown without a unit suffix, unlike the other six readings.
            if (! TextUtils.isEmpty(areaModel.getTopPhValue())) {
                tvTopValue6.setText(areaModel.getTopPhValue());
                pvTop6.setProgress(Float.parseFloat(areaModel.getTopPhValue()));
            }
            if (! TextUtils.isEmpty(areaModel.getTopOxygen())) {
                tvTopValue7.setText(areaModel.getTopOxygen() + "mg/L");
                pvTop7.setProgress(Float.parseFloat(areaModel.getTopOxygen()));
            }

            if (! TextUtils.isEmpty(areaModel.getBottomConductivity())) {
                tvBottomValue1.setText(areaModel.getBottomConductivity() + "μS/cm");
                pvBottom1.setProgress(Float.parseFloat(areaModel.getBottomConductivity()));
            }
            if (! TextUtils.isEmpty(areaModel.getBottomTurbidity())) {
                tvBottomValue2.setText(areaModel.getBottomTurbidity() + "FTU");
                pvBottom2.setProgress(Float.parseFloat(areaModel.getBottomTurbidity()));
            }
            if (! TextUtils.isEmpty(areaModel.getBottomAmmoniaNitrogen())) {
                tvBottomValue3.setText(areaModel.getBottomAmmoniaNitrogen() + "mg/L");
                pvBottom3.setProgress(Float.parseFloat(areaModel.getBottomAmmoniaNitrogen()));
            }
            if (! TextUtils.isEmpty(areaModel.getBottomNitrite())) {
                tvBottomValue4.setText(areaModel.getBottomNitrite() + "mg/L");
                pvBottom4.setProgress(Float.parseFloat(areaModel.getBottomNitrite()));
            }
            if (! TextUtils.isEmpty(areaModel.getBottomHydrogenSulfide())) {
                tvBottomValue5.setText(areaModel.getBottomHydrogenSulfide() + "mg/L");
                pvBottom5.setProgress(Float.parseFloat(areaModel.getBottomHydrogenSulfide()));
            }
            if (! TextUtils.isEmpty(areaModel.getBottomPhValue())) {
                tvBottomValue6.setText(areaModel.getBottomPhValue());
                pvBottom6.setProgress(Float.parseFloat(areaModel.getBottomPhValue()));
            }
            if (! TextUtils.isEmpty(areaModel.getBottomOxygen())) {
                tvBottomValue7.setText(areaModel.getBottomOxygen() + "mg/L");
                pvBottom7.setProgress(Float.parseFloat(areaModel.getBottomOxygen()));
            }
        } else {
            pvTop1.setProgress(60);
            pvTop2.setProgress(20);
            pvTop3.setProgress(30);
            pvTop4.setProgress(60);
            pvTop5.setProgress(40);
            pvTop6.setProgress(40);
            pvTop7.setProgress(50);
            pvBottom1.setProgress(60);
            pvBottom2.setProgress(20);
            pvBottom3.setProgress(30);
            pvBottom4.setProgress(60);
            pvBottom5.setProgress(40);
            pvBottom6.setProgress(40);
            pvBottom7.setProgress(50);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (areaModel != null && tvTemperTop != null && tvTemperBottom != null) {
                        // An empty temperature shows "-". Otherwise the raw string, a "°" postfix
                        // and a duration of 2000 are handed to the NumberAnimTextView.
                        if (TextUtils.isEmpty(areaModel.getTopTemperValue())) {
                            tvTemperTop.setText("-");
                        } else {
                            tvTemperTop.setNumberString(areaModel.getTopTemperValue());
                            tvTemperTop.setPostfixString("°");
                            tvTemperTop.setDuration(2000);
                        }
                        if (TextUtils.isEmpty(areaModel.getBottomTemperValue())) {
                            tvTemperBottom.setText("-");
                        } else {
                            tvTemperBottom.setNumberString(areaModel.getBottomTemperValue());
                            tvTemperBottom.setPostfixString("°");
                            tvTemperBottom.setDuration(2000);
                        }
                    }
                }
            });
        } else {
            // Hiding the page resets both counters to "0", but only when a model exists, matching
            // the guard of the visible branch.
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (areaModel != null && tvTemperTop != null && tvTemperBottom != null) {
                        tvTemperTop.setText("0");
                        tvTemperBottom.setText("0");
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
        // The base class supplies the view. Binding it here fills the annotated fields that
        // initView and the visibility tasks dereference, so they must not run against this
        // fragment before this line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all thirty bound fields and the binding's target; after this the posted tasks see
        // null views and skip their work.
        unbinder.unbind();
    }
}
