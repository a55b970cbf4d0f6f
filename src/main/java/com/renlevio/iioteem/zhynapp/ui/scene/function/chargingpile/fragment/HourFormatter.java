/*
 * Turns chart x values into hour labels such as 07:00. It uses the same reversed indexing as
 * ChargingPileItemFragment.sortOut, so each label reads the time of the item plotted at that x.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.chargingpile.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renlevio.iioteem.zhynapp.ui.model.ChargePileModel;

import java.util.Calendar;
import java.util.List;

public class HourFormatter extends ValueFormatter {

    /**
     * The hour is captured when the formatter is constructed, so it matches the hour that sortOut
     * used within the same setData call.
     */
    private int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    private List<ChargePileModel.Item> list;
    private int maxIndex = hour;

    public HourFormatter(List<ChargePileModel.Item> list) {
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value) {
        Log.i("DayFormatter", value + "=============");
        int val = (int) value;

        // x values outside 0 to hour get an empty label, which keeps the list lookup below in
        // range.
        if (val < 0 || val > hour) {
            return "";
        }
        // This mirrors sortOut: at hour 14, x=0 reads list[14] and x=14 reads list[0].
        int index = maxIndex - val;
        String _time = list.get(index).getTime();

        if (TextUtils.isEmpty(_time)) {
            _time = "00:00";
        } else {
            // The time field must hold a bare integer hour. For example, "7" becomes "07:00" and
            // "13" becomes "13:00", and anything non-numeric throws NumberFormatException.
            int  _tt = Integer.parseInt(_time);
            if (_tt > 9) {
                _time = _tt + ":00";
            } else {
                _time = "0" + _tt + ":00";
            }
        }
        return _time;
    }
}
