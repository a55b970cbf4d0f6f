/*
 * Shows one area's readings as a single pager page. initView reads the area Parcelable and tab
 * index from the arguments that EnvironmentFragment.MyAdapter sets, then chooses the weather icon
 * and text. setUserVisibleHint posts work to the main-thread handler: it animates humidity,
 * temperature and PM values when the page becomes visible and zeroes them when the page is hidden.
 * Each posted task checks the bound views and the model for null first, because the hint can
 * arrive before the views are bound or after they are unbound.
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

public class EnvironmentListItemFragment extends HttpFragment {

    public static final String INTENT_INT_INDEX = "intent_int_index";
    Unbinder unbinder;
    private int tabIndex;
    @BindView(R.id.tv_temper)
    NumberAnimTextView tvTemper;
    @BindView(R.id.tv_dampness)
    NumberAnimTextView tvDampness;
    @BindView(R.id.tv_pm)
    NumberAnimTextView tvPm;
    @BindView(R.id.pv_pm)
    ProcessView pvPm;
    @BindView(R.id.pv_dampness)
    ProcessView pvDampness;
    @BindView(R.id.tv_pm_type)
    TextView tvPmType;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_temper_range)
    TextView tvTemperRange;
    @BindView(R.id.tv_weather_type)
    TextView tvWeatherType;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_illu_name)
    TextView tvIlluName;
    private Handler handler;
    private EnvironmentDetailModel.AreaListBean areaModel;

    @Override
    protected void initView() {
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        tvCountryName.setText(AppUtil.getCountryName(getActivity()));
        // This key must match the one MyAdapter uses in getFragmentForPage.
        areaModel = getArguments().getParcelable("model");
        // Weather types "0" to "4" each select an icon; any other value keeps the image set by the
        // layout. A missing model falls back to a fixed icon and text.
        if (areaModel != null) {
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
            ivImg.setImageResource(R.mipmap.environ_icon_img5);
            tvWeatherType.setText("多云");
        }


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The posted task runs later on the main thread, after this call returns, so it rechecks
        // every view and the model when it runs.
        if (isVisibleToUser) {
            // Animate the readings once the page becomes visible
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (tvDampness != null && tvTemper != null) {
                        if (pvPm != null && pvDampness != null) {
                            if (tvPm != null && areaModel != null) {
                                // An empty humidity value shows "-" instead of starting the
                                // animation.
                                if (!TextUtils.isEmpty(areaModel.getHumidity())) {
                                    tvDampness.setPostfixString("%");
                                    tvDampness.setNumberString(areaModel.getHumidity());
                                    tvDampness.setDuration(2000);

                                    // The humidity string is used directly as progress; "65" gives
                                    // 65. Float.parseFloat throws NumberFormatException on a
                                    // non-numeric value.
                                    pvDampness.setProgress(Float.parseFloat(areaModel.getHumidity()));
                                    pvDampness.showWithAnimator(2000);
                                }else {
                                    tvDampness.setText("-");
                                }
                                if (!TextUtils.isEmpty(areaModel.getTemperature())) {
                                    tvTemper.setPostfixString("°");
                                    tvTemper.setNumberString(areaModel.getTemperature());
                                    tvTemper.setDuration(2000);
                                }else {
                                    tvTemper.setText("-");
                                }
                                if (!TextUtils.isEmpty(areaModel.getPm25())) {
                                    // PM2.5 is divided by 5 for the progress bar; "150" gives 30.
                                    pvPm.setProgress(Float.parseFloat(areaModel.getPm25()) / 5);
                                    pvPm.showWithAnimator(2000);
                                    // The label shows the parsed float, so "150" is displayed as
                                    // "150.0".
                                    tvPm.setNumberString("" + Float.parseFloat(areaModel.getPm25()));
                                    tvPm.setDuration(2000);
                                }else {
                                    tvPm.setText("-");
                                }
                                if (!TextUtils.isEmpty(areaModel.getPmType())) {
                                    tvPmType.setText(areaModel.getPmType());
                                }
                                // The range is only written when both limits are present; for
                                // example, 18 and 26 give "18°~26°".
                                if (!TextUtils.isEmpty(areaModel.getMaxTemperature()) && !TextUtils.isEmpty(areaModel.getMinTemperature())) {
                                    tvTemperRange.setText(areaModel.getMinTemperature() + "°~" + areaModel.getMaxTemperature() + "°");
                                }
                            }
                        }
                    }

                }
            });

        } else {
            // Reset the readings when the page is hidden
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (tvDampness != null && tvTemper != null) {
                        if (pvPm != null && pvDampness != null) {
                            // The reset requires a model, so a page built without area data is
                            // never zeroed.
                            if (tvPm != null && areaModel != null) {
                                tvTemper.setText("0");
                                tvDampness.setText("0");
                                tvPm.setText("0");
                                pvPm.setProgress(0);
                                pvDampness.setProgress(0);
                            }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields; the null checks in the posted tasks depend on this.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environment_item;
    }
}
