/*
 * A chart value formatter that prints each value with thousands grouping and exactly one decimal,
 * followed by a dollar sign.
 */
package com.renlevio.iioteem.zhynapp.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter implements IValueFormatter {

    private DecimalFormat mFormat;

    public MyValueFormatter() {
        mFormat = new DecimalFormat("###,###,##0.0"); // use one decimal
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // For example, 1234.56 is shown as 1,234.6 $, since the pattern keeps one fraction digit.
        return mFormat.format(value) + " $"; // append a dollar-sign
    }
}
