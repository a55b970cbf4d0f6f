/*
 * Shows one area's environment readings, passed in through fragment arguments. initView reads the
 * tab index and a parcelable area model stored under "model", sets the country name, and picks a
 * weather icon and weather text. setUserVisibleHint posts work to the main-thread handler. When
 * the page becomes visible, that work animates humidity and temperature from the model; when the
 * page is hidden, it resets them to 0. The posted tasks check the bound views and the model for
 * null, because the hint can arrive before views are bound or after unbind has nulled them.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.environment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.base.HttpFragment;
import com.renlevio.iioteem.zhynapp.ui.model.EnvironmentDetailModel;
import com.renlevio.iioteem.zhynapp.utils.AppUtil;
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

/**
 * 智能家居
 */
public class SmartHomeEnvironmentListItem1Fragment extends HttpFragment {


    /**
     * Argument key for the tab index that initView reads.
     */
    public static final String INTENT_INT_INDEX = "intent_int_index";
    @BindView(R.id.iv_img)
    ImageView ivImg;
    private int tabIndex;
    Unbinder unbinder;
    @BindView(R.id.pv_dampness)
    ProcessView pvDampness;
    @BindView(R.id.pv_pm)
    ProcessView pvPm;
    @BindView(R.id.tv_temper)
    NumberAnimTextView tvTemper;
    @BindView(R.id.tv_dampness)
    NumberAnimTextView tvDampness;
    @BindView(R.id.tv_pm)
    NumberAnimTextView tvPm;
    @BindView(R.id.tv_pm_type)
    TextView tvPmType;
    @BindView(R.id.tv_temper_range)
    TextView tvTemperRange;
    @BindView(R.id.tv_weather_type)
    TextView tvWeatherType;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_illu_name)
    TextView tvIlluName;

    /**
     * Null until initView runs, and still null afterwards if the arguments hold no "model". The
     * visibility tasks skip every update while it is null.
     */
    private EnvironmentDetailModel.AreaListBean areaModel;
    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environment_item_smarthome;
    }

    @Override
    protected void initView() {
        // getArguments must be non-null here, so a fragment created without arguments fails on
        // this line.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);

        tvCountryName.setText(AppUtil.getCountryName(getActivity()));
        areaModel = getArguments().getParcelable("model");

        if (areaModel != null) {

            // Codes "0" to "4" each select one icon; for example, "2" gives environ_icon_img3. Any
            // other value, including null, leaves the image unchanged.
            if ("0".equals(areaModel.getWeatherType())) {
                ivImg.setImageResource(R.mipmap.environ_icon_img2);
            } else if ("1".equals(areaModel.getWeatherType())) {
                ivImg.setImageResource(R.mipmap.environ_icon_img1);
            } else if ("2".equals(areaModel.getWeatherType())) {
                ivImg.setImageResource(R.mipmap.environ_icon_img3);
            } else if ("3".equals(areaModel.getWeatherType())) {
                ivImg.setImageResource(R.mipmap.environ_icon_img4);
            } else if ("4".equals(areaModel.getWeatherType())) {
                ivImg.setImageResource(R.mipmap.environ_icon_img5);
            }

            tvWeatherType.setText(areaModel.getWeatherText());

        } else {
            // Without a model, the page falls back to environ_icon_img5 and the text "多云".
            ivImg.setImageResource(R.mipmap.environ_icon_img5);
            tvWeatherType.setText("多云");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The update runs later on the main thread. By then the views may have been bound or
            // released, which is why every field is checked first.
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (tvDampness != null && tvTemper != null && pvDampness != null && areaModel != null) {

                        // A null or empty humidity shows "-" and leaves the progress view
                        // untouched. Otherwise the value must parse as a float, since
                        // Float.parseFloat throws on non-numeric text. For "45", the text animates
                        // to 45% over 2000 ms and the progress is set to 45.
                        if (!TextUtils.isEmpty(areaModel.getHumidity())) {
                            tvDampness.setPostfixString("%");
                            tvDampness.setNumberString(areaModel.getHumidity());
                            tvDampness.setDuration(2000);
                            pvDampness.setProgress(Float.parseFloat(areaModel.getHumidity()));
                            pvDampness.showWithAnimator(2000);
                        } else {
                            tvDampness.setText("-");
                        }

                        // Temperature gets a "°" suffix and the same 2000 ms duration, but it has
                        // no progress view.
                        if (!TextUtils.isEmpty(areaModel.getTemperature())) {
                            tvTemper.setPostfixString("°");
                            tvTemper.setNumberString(areaModel.getTemperature());
                            tvTemper.setDuration(2000);
                        } else {
                            tvTemper.setText("-");
                        }
                    }
                }
            });

        } else {
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Only the temperature text, the humidity text and the humidity progress are
                    // reset to 0 here.
                    if (tvDampness != null && tvTemper != null && pvPm != null && pvDampness != null && tvPm != null && areaModel != null) {
                        tvTemper.setText("0");
                        tvDampness.setText("0");
                        pvDampness.setProgress(0);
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
        // Binding happens after the base class has inflated the view. The Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
