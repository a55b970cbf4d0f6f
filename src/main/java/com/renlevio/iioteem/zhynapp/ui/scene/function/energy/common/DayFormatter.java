/*
 * Turns chart x positions into day-of-month labels, reading the list from back to front.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common;

import android.text.TextUtils;
import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renlevio.iioteem.zhynapp.ui.model.BaseValuesModel;

import java.util.Calendar;
import java.util.List;

/**
 * 横坐标天数显示
 */
public class DayFormatter extends ValueFormatter {

    private List<BaseValuesModel> list;
    private int toDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private int maxIndex = 0;
    public DayFormatter(List<BaseValuesModel> list){
        // On the first day of a month the label range becomes the whole previous month, for
        // example 31 when that month has 31 days.
        if (toDay == 1){
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -1);//上个月
            toDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); //取一个月的最后一天
        }
        maxIndex = toDay - 1;
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value) {
        Log.i("DayFormatter", value + "=============");
        // x value 1 maps to the last slot and x value toDay maps to slot 0. With toDay 15, x=1
        // reads list[14] and x=15 reads list[0], so the list must hold at least toDay items.
        // Positions outside 1..toDay get an empty label.
        int index = (int) value - 1;
        if (index < 0 || index >= toDay) {
            return "";
        }
        index = maxIndex - index;
        // Strips D from the time and parses the rest, so D05 becomes 5日. An empty remainder shows
        // 0日.
        String text = list.get(index).getTime().replace("D","");
        return TextUtils.isEmpty(text)?"0日":Integer.parseInt(text) + "日";
    }
}
