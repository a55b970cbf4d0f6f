/*
 * Renders charging-pile devices as list rows through BaseQuickAdapter, which inflates
 * item_charging_pile for each row and calls convert with that row's device. convert picks the card
 * outline from the device's chosen flag and writes its name, energy, count and duration with their
 * unit suffixes. It then sets a status label, label colour and dot background from the online and
 * working flags. The static millisToStringShort formats a millisecond duration as hours and
 * minutes and does not depend on adapter state.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.application.BaseApplication;
import com.renlevio.iioteem.zhynapp.ui.model.ChargePileModel;
import com.renlevio.iioteem.zhynapp.ui.model.SceneType;
import com.renlevio.iioteem.zhynapp.ui.model.SceneTypeModel;

public class ChargingPileAdapter extends BaseQuickAdapter<ChargePileModel.Device, BaseViewHolder> {
    private int workStyle,unWorkStyle,borderStyle;
    private int workColor,unWorkColor,textColor;
    public ChargingPileAdapter() {
        super(R.layout.item_charging_pile);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChargePileModel.Device item) {
        Drawable drawable;
        // The background is set on every bind, whether the device is chosen or not, so a recycled
        // row never keeps another device's highlight.
        if (item.isChoose()){
            drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_theme_stroke_white_radian_4);
        }else {
            drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_stroke_4);
        }
        helper.itemView.setBackground(drawable);
        helper.setText(R.id.item_charging_pile_name_tv,item.getName());
        helper.setText(R.id.item_charging_pile_electricity_tv, item.getElectricity().concat("kWh"));
        helper.setText(R.id.item_charging_pile_frequency_tv, item.getCount().concat("次"));
        // A time of exactly "0.0" is shown as "0min"; any other string gets "min" appended
        // unchanged, so "12.5" becomes "12.5min".
        helper.setText(R.id.item_charging_pile_time_tv,"0.0".equals(item.getTime())?"0min":item.getTime().concat("min"));


        // Three states share the status view. Online and working uses colorTitleBlue with the
        // gradient dot; online and idle uses textGreen with the green dot. Offline reuses the idle
        // colour and dot and differs only in its label. Each branch sets all three properties, so
        // recycled rows are fully reset.
        if (item.isOnLine()){
            if (item.isWork()){
                helper.setTextColor(R.id.item_charging_pile_status_tv, ContextCompat.getColor(mContext,R.color.colorTitleBlue));
                helper.setText(R.id.item_charging_pile_status_tv,"充电中");
                helper.getView(R.id.item_charging_pile_point_v).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color_circle_gradient));
            }else {
                helper.setTextColor(R.id.item_charging_pile_status_tv, ContextCompat.getColor(mContext,R.color.textGreen));
                helper.setText(R.id.item_charging_pile_status_tv,"空闲中");
                helper.getView(R.id.item_charging_pile_point_v).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_green_color_circle));
            }
        }else {
            helper.setTextColor(R.id.item_charging_pile_status_tv, ContextCompat.getColor(mContext,R.color.textGreen));
            helper.setText(R.id.item_charging_pile_status_tv,"离线中");
            helper.getView(R.id.item_charging_pile_point_v).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_green_color_circle));
        }
    }

    private void theme(){
        SceneType sceneType = SceneTypeModel.getSceneType(BaseApplication.app);
        switch (sceneType) {
            case tea:
                workStyle = R.drawable.bg_theme_color_circle_gradient;
                unWorkStyle = R.drawable.bg_green_color_circle;
                break;
            case allElectric:
                workStyle = R.drawable.bg_theme_color_circle_gradient;
                unWorkStyle = R.drawable.bg_green_color_circle;
                
                break;
            case bamboo:
                workStyle = R.drawable.bg_theme_color_circle_gradient;
                unWorkStyle = R.drawable.bg_green_color_circle;
                
                break;
            case homestay:
                workStyle = R.drawable.bg_theme_color_circle_gradient;
                unWorkStyle = R.drawable.bg_green_color_circle;
                break;
            default:
                break;
        }
    }

    private long string2long(String str,long defaultValue) {
        long num = defaultValue;
        try{
            num = Long.parseLong(str);
        }catch(Exception e){
            e.printStackTrace();
        }
        return num;
    }

    // Formats a duration given in milliseconds as hours and minutes, e.g. "1h5min"
    public static String millisToStringShort(long millis){
        StringBuffer sb = new StringBuffer(255);
        // Worked example: 9,000,000 ms gives hour = 9,000,000 / 3,600,000 = 2 and min = (9,000,000
        // % 3,600,000) / 60,000 = 1,800,000 / 60,000 = 30, so the result is "2h30min".
        long hour = millis / (long)(60*60*1000);
        if(hour>0){
            sb.append(hour).append("h");
        }
        long min = (millis % (long)(60*60*1000)) / (long)(60*1000);
        // The minutes part always appears. Anything under a minute gives "0min", a whole number of
        // hours such as 7,200,000 ms gives "2h0min", and negative input fails both tests and also
        // yields "0min".
        if(min>0){
            sb.append(min).append("min");
        }else{
            sb.append("0").append("min");
        }
        return sb.toString();
    }
}
