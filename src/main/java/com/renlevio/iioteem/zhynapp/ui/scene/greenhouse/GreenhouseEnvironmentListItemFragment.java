/*
 * Shows one greenhouse area's weather and environment readings as a page fragment. initView reads
 * a tab index and an optional parcelable area from the arguments, then picks the weather icon and
 * label. Each time the page becomes visible, setUserVisibleHint posts a task to the main-thread
 * handler that fills humidity, temperature, illumination and their progress bars from that same
 * area. On hiding, it posts a task that resets them to zero. View fields are bound in onCreateView
 * and released in onDestroyView through the stored Unbinder, so every posted task checks them for
 * null first.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.greenhouse;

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
 * 温室环境信息item
 */

public class GreenhouseEnvironmentListItemFragment extends HttpFragment {
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_temper)
    NumberAnimTextView tvTemper;
    @BindView(R.id.tv_temper_range)
    TextView tvTemperRange;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_weather_type)
    TextView tvWeatherType;
    @BindView(R.id.pv_dampness)
    ProcessView pvDampness;
    @BindView(R.id.tv_dampness)
    NumberAnimTextView tvDampness;
    @BindView(R.id.pv_pm)
    ProcessView pvPm;
    @BindView(R.id.tv_illu_num)
    NumberAnimTextView tvIlluNum;
    /**
     * Argument key for the tab index read in initView; when no area model is passed, the index
     * alone picks the icon and weather text.
     */
    public static final String INTENT_INT_INDEX = "intent_int_index";

    private int tabIndex;
    private Handler handler;

    /**
     * Area readings passed under the "model" argument key; it stays null when none is given, and
     * then the visible-page task fills nothing.
     */
    private EnvironmentDetailModel.AreaListBean areaModel;

    /**
     * Holds the binding made in onCreateView so that onDestroyView can clear the view fields.
     */
    private Unbinder unbinder;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environment_item_large;
    }

    @Override
    protected void initView() {
        // Arguments must be set on the fragment before this runs; if the index key is absent,
        // getInt returns 0 and the first branch below is taken.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);

        tvCountryName.setText(AppUtil.getCountryName(getActivity()));
        areaModel = (EnvironmentDetailModel.AreaListBean) getArguments().getParcelable("model");
        if (areaModel != null) {
            // Weather codes "0" to "4" each select one of five icons, and the label always comes
            // from the model's own text; any other code, or null, leaves the layout's icon
            // unchanged but still sets the text.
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
            // Without a model, the tab index takes the place of the weather code: index 2 gives
            // img3 with 大雨, matching code "2". Any index outside 0 to 4 falls back to the index 0
            // icon and text.
            if (tabIndex == 0){
                ivImg.setImageResource(R.mipmap.environ_icon_img2);
                tvWeatherType.setText("晴");
            }else if (tabIndex == 1){
                ivImg.setImageResource(R.mipmap.environ_icon_img1);
                tvWeatherType.setText("阴");
            }else if (tabIndex == 2){
                ivImg.setImageResource(R.mipmap.environ_icon_img3);
                tvWeatherType.setText("大雨");
            }else if (tabIndex == 3){
                ivImg.setImageResource(R.mipmap.environ_icon_img4);
                tvWeatherType.setText("大雪");
            }else if (tabIndex == 4){
                ivImg.setImageResource(R.mipmap.environ_icon_img5);
                tvWeatherType.setText("多云");
            }else{
                ivImg.setImageResource(R.mipmap.environ_icon_img2);
                tvWeatherType.setText("晴");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView has bound the views or after onDestroyView has
        // cleared them, so both posted tasks test the fields before touching them.
        if (isVisibleToUser) {
            BaseApplication.getmMainThreadHandler()
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            if (tvDampness != null && tvTemper != null && pvPm != null && tvTemperRange != null && pvDampness != null && tvIlluNum != null && areaModel != null) {

                                // Each number field animates to its value over 2000 ms when the
                                // string is non-empty, and shows "-" otherwise.
                                if (!TextUtils.isEmpty(areaModel.getHumidity())) {
                                    tvDampness.setPostfixString("%");
                                    tvDampness.setNumberString(areaModel.getHumidity());
                                    tvDampness.setDuration(2000);
                                } else {
                                    tvDampness.setText("-");
                                }

                                if (!TextUtils.isEmpty(areaModel.getTemperature())) {
                                    tvTemper.setPostfixString("°");
                                    tvTemper.setNumberString(areaModel.getTemperature());
                                    tvTemper.setDuration(2000);
                                } else {
                                    tvTemper.setText("-");
                                }

                                if (!TextUtils.isEmpty(areaModel.getIlluminationValue())) {
                                    // Illumination is divided by 100 for its bar, while humidity
                                    // below is used unscaled: illumination "250" gives progress
                                    // 2.5 and humidity "65" gives 65. A non-numeric string makes
                                    // parseFloat throw NumberFormatException.
                                    pvPm.setProgress(Float.parseFloat(areaModel.getIlluminationValue()) / 100);
                                    pvPm.showWithAnimator(2000);
                                }

                                if (!TextUtils.isEmpty(areaModel.getHumidity())) {
                                    pvDampness.setProgress(Float.parseFloat(areaModel.getHumidity()));
                                    pvDampness.showWithAnimator(2000);
                                }

                                if (!TextUtils.isEmpty(areaModel.getIlluminationValue())) {
                                    tvIlluNum.setNumberString(areaModel.getIlluminationValue() + "");
                                    tvIlluNum.setDuration(2000);
                                } else {
                                    tvIlluNum.setText("-");
                                }

                                // The range text is written only when both bounds are present: min
                                // "12" and max "28" show 12°~28°. Otherwise the earlier text
                                // stays.
                                if (!TextUtils.isEmpty(areaModel.getMaxTemperature()) && !TextUtils.isEmpty(areaModel.getMinTemperature())) {
                                    tvTemperRange.setText(areaModel.getMinTemperature() + "°~" + areaModel.getMaxTemperature() + "°");
                                }


                            }
                        }
                    });
        } else {
            BaseApplication.getmMainThreadHandler()
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike the visible branch, this check does not need areaModel, so
                            // the fields reset to 0 even when no model was passed. The range, icon
                            // and weather text are left unchanged.
                            if (tvDampness != null && tvTemper != null && tvTemperRange != null&&pvPm!=null&&pvDampness!=null&&tvIlluNum!=null) {
                                tvTemper.setText("0");
                                tvDampness.setText("0");
                                tvIlluNum.setText("0");

                                pvPm.setProgress(0);
                                pvDampness.setProgress(0);
                            }
                        }
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view; initView and the posted tasks rely on
        // these fields being set.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so tasks still queued on the main handler skip their updates.
        unbinder.unbind();
    }
}
