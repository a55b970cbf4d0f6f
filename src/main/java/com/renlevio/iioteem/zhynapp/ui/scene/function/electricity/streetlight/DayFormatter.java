/*
 * Formats chart values as day labels, such as "5日", taken from a list of day records. Values from
 * 1 up to today's day of month map onto the list in reverse order, and any other value gives an
 * empty label.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.electricity.streetlight;

import android.text.TextUtils;
import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.renlevio.iioteem.zhynapp.ui.model.StreetLightModel2;

import java.util.Calendar;
import java.util.List;

public class DayFormatter extends ValueFormatter {

    private List<StreetLightModel2.DayDetails> list;

    /**
     * Read once when the object is built, so a formatter kept across midnight still uses the old
     * day.
     */
    private int toDay = Calendar.getInstance().get(Calendar.DATE);
    private int maxIndex = toDay - 1;

    public DayFormatter(List<StreetLightModel2.DayDetails> list) {
        this.list = list;
    }

    @Override
    public String getFormattedValue(float value) {
        Log.i("DayFormatter", value + "=============");
        int index = (int) value - 1;
        if (index >= 0 && index < toDay) {
            // With today the 15th, value 1 gives index 0, which becomes 14, and value 15 gives 14,
            // which becomes 0. The list needs at least toDay entries.
            index = maxIndex - index;
            String day = list.get(index).getDay().replace("D", "");
            return TextUtils.isEmpty(day) ? "0日" : Integer.parseInt(day) + "日";
        }
        return "";
    }
}
