/*
 * Shows one area's weather card: a weather icon and label, temperature, humidity and PM gauges,
 * and an illumination count. onCreateView binds the widgets. initView reads the tab index and an
 * optional area model from the arguments to pick the icon and label. setUserVisibleHint animates
 * the readings when the page becomes visible and zeroes them when it is hidden. With a model, the
 * readings come from its string fields; without one, demo values are derived from the tab index.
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
import com.renlevio.iioteem.zhynapp.widgets.NumberAnimTextView;
import com.renlevio.iioteem.zhynapp.widgets.ProcessView;

public class EnvironmentListItemLargeFragment extends HttpFragment{

    /**
     * Argument key for the tab position; when no model is passed, it decides the icon, the label
     * and the demo readings.
     */
    public static final String INTENT_INT_INDEX = "intent_int_index";

    private int tabIndex;
    /**
     * Readings passed under the "model" argument key; when this is null, the tab index alone
     * decides what is shown.
     */
    private EnvironmentDetailModel.AreaListBean areaModel;
    private Handler handler;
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
     * Obtained in onCreateView and released in onDestroyView; its unbind nulls the widget fields.
     */
    private Unbinder unbinder;

    @Override
    protected void initView() {
        // getArguments must be non-null here; a missing index key yields 0, which shows the same
        // as the first tab.
        tabIndex = getArguments().getInt(INTENT_INT_INDEX);
        areaModel = (EnvironmentDetailModel.AreaListBean) getArguments().getSerializable("model");
        if(areaModel != null){
            // Weather codes "0" to "4" each select one icon; any other code leaves the layout's
            // default image, while the label still comes from getWeatherText.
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
        }else {
            // Tabs 0 to 4 use the same icon order as codes "0" to "4" above, each with its own
            // fixed label; any other index falls back to the tab 0 pair.
            if(tabIndex == 0){
                ivImg.setImageResource(R.mipmap.environ_icon_img2);
                tvWeatherType.setText("晴");
            }else if(tabIndex == 1){
                ivImg.setImageResource(R.mipmap.environ_icon_img1);
                tvWeatherType.setText("阴");
            }else if(tabIndex == 2){
                ivImg.setImageResource(R.mipmap.environ_icon_img3);
                tvWeatherType.setText("大雨");
            } else if(tabIndex == 3){
                ivImg.setImageResource(R.mipmap.environ_icon_img4);
                tvWeatherType.setText("大雪");
            } else if(tabIndex == 4){
                ivImg.setImageResource(R.mipmap.environ_icon_img5);
                tvWeatherType.setText("多云");
            }else {
                ivImg.setImageResource(R.mipmap.environ_icon_img2);
                tvWeatherType.setText("晴");
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // The work is posted to the main-thread handler and runs after this call returns; the
            // null checks skip it when the hint arrives before binding or after unbind.
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    if(tvDampness != null && tvTemper != null && pvPm != null && pvDampness != null){
                        if(areaModel == null){
                            tvDampness.setPostfixString("%");
                            tvDampness.setDuration(2000);
                            // Demo readings grow with the tab: for tab 2, humidity reads 45% with
                            // gauge 45, temperature reads 22°, and the PM gauge gets 39.
                            tvDampness.setNumberString(tabIndex*10+25+"");
                            tvTemper.setPostfixString("°");
                            tvTemper.setDuration(2000);
                            tvTemper.setNumberString(tabIndex+20+"");
                            pvPm.setProgress(21+tabIndex*9);
                            pvDampness.setProgress(25+tabIndex*10);
                            pvDampness.showWithAnimator(2000);
                            pvPm.showWithAnimator(2000);

                        }else {
                            // Each reading is applied only when its string is non-empty, so a
                            // blank field leaves that view as it was.
                            if(!TextUtils.isEmpty(areaModel.getHumidity())){
                                tvDampness.setPostfixString("%");
                                tvDampness.setNumberString(areaModel.getHumidity());
                                tvDampness.setDuration(2000);
                            }
                            if(!TextUtils.isEmpty(areaModel.getTemperature())){
                                tvTemper.setPostfixString("°");
                                tvTemper.setDuration(2000);
                                tvTemper.setNumberString(areaModel.getTemperature());
                            }
                            if(!TextUtils.isEmpty(areaModel.getPm25())){
                                // PM2.5 is divided by 5 to get the gauge progress, so "150" gives
                                // 30; a non-numeric string makes parseFloat throw inside the
                                // posted runnable.
                                pvPm.setProgress(Float.parseFloat(areaModel.getPm25())/5);
                            }
                            if(!TextUtils.isEmpty(areaModel.getHumidity())){
                                // Humidity goes to the gauge unscaled, so "60" gives progress 60.
                                pvDampness.setProgress(Float.parseFloat(areaModel.getHumidity()));
                            }

                            if(!TextUtils.isEmpty(areaModel.getIlluminationValue())){
                                tvIlluNum.setNumberString(areaModel.getIlluminationValue());
                                tvIlluNum.setDuration(2000);
                            }
                            // Both gauges are animated whichever readings were present.
                            pvDampness.showWithAnimator(2000);
                            pvPm.showWithAnimator(2000);
                        }
                    }
                }
            });

        } else {
            BaseApplication.getmMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    if(tvDampness != null && tvTemper != null && pvPm != null && pvDampness != null){
                        // Going out of view resets the texts and gauges to zero, so the next
                        // visible hint animates from zero again.
                        tvTemper.setText("0");
                        tvDampness.setText("0");
                        pvPm.setProgress(0);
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
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds fields against the view returned by the superclass; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the widget fields are null, which the null checks in the posted runnables
        // depend on.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound through the @BindView fields.
        return R.layout.fragment_environment_item_large;
    }
}
