/*
 * Fills one comparison card per TeaPeerModel: a title, then temperature, duration and energy rows,
 * each with a text saying the value is below, at or above the peer average, and a value with its
 * unit. getStatusTab both builds that comparison word and sets the row's value view visibility, so
 * it runs inside each label's setText. A flag fixed at construction shows or hides the temperature
 * row, and the item's isChoose picks the card border.
 */
package com.renlevio.iioteem.zhynapp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renlevio.iioteem.zhynapp.R;
import com.renlevio.iioteem.zhynapp.ui.model.TeaPeerModel;

/**
 * 描述：同行数据适配器
 */
public class TeaStrategyPeerAdapter extends BaseQuickAdapter<TeaPeerModel, BaseViewHolder> {

    /**
     * Defaults to true, so the no-argument constructor shows the temperature row.
     */
    private boolean isShowTemp = true;

    public TeaStrategyPeerAdapter() {
        super(R.layout.item_tea_peer);
    }

    public TeaStrategyPeerAdapter(boolean isShowTemp) {
        // Chains to the no-argument constructor so the layout is registered before the flag is
        // stored.
        this();
        this.isShowTemp = isShowTemp;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeaPeerModel item) {

        // 标题
        helper.setText(R.id.item_tea_peer_title_tv, item.getName());

        // 温度
        helper.setText(R.id.item_tea_peer_temp_tv, String.format("温度%s同行平均", getStatusTab(item.getTemperatureStatus(), helper.getView(R.id.item_tea_peer_temp_value_tv))));
        helper.setText(R.id.item_tea_peer_temp_value_tv, String.format("%s℃", item.getTemperature()));

        // Runs after getStatusTab, so this call sets the final visibility of the temperature value
        // view: visible when isShowTemp is true, gone when false.
        helper.setGone(R.id.item_tea_peer_temp_tv, isShowTemp);
        helper.setGone(R.id.item_tea_peer_temp_value_tv, isShowTemp);

        // 时间
        helper.setText(R.id.item_tea_peer_time_tv, String.format("时长%s同行平均", getStatusTab(item.getDurationStatus(), helper.getView(R.id.item_tea_peer_time_value_tv))));
        helper.setText(R.id.item_tea_peer_time_value_tv, String.format("%smin", item.getDuration()));

        // 能耗
        helper.setText(R.id.item_tea_peer_energy_tv, String.format("单位产值能耗%s同行平均", getStatusTab(item.getEnergyStatus(), helper.getView(R.id.item_tea_peer_energy_value_tv))));
        helper.setText(R.id.item_tea_peer_energy_value_tv, String.format("%skWh", item.getEnergy()));

        // One of the two drawables is set on every bind, so a recycled card never keeps the
        // previous item's border.
        helper.getView(R.id.item_tea_peer_tl).setBackground(item.isChoose() ? ContextCompat.getDrawable(mContext, R.drawable.bg_theme_stroke_white_radian_4) :
                ContextCompat.getDrawable(mContext, R.drawable.bg_white_radian_stroke_ccc_4));
    }

    /**
     * 获取对比的状态
     *
     * @param status 状态：0 - 低于，1 - 处于，2 - 高于
     */
    private String getStatusTab(int status, TextView tv) {
        // A status other than 0, 1 or 2 returns this empty string and keeps the value visible,
        // giving e.g. "时长同行平均".
        String tab = "";
        // Reset to visible first because views are recycled: a value hidden for status 1 on an
        // earlier item would otherwise stay hidden.
        tv.setVisibility(View.VISIBLE);

        if (status == 0) {
            tab = "低于";
        } else if (status == 1) {
            // Status 1 hides the value, so the duration row reads only "时长处于同行平均".
            tv.setVisibility(View.GONE);
            tab = "处于";
        } else if (status == 2) {
            tab = "高于";
        }

        return tab;
    }
}
