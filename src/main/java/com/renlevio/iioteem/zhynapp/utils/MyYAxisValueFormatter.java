/*
 * A Y-axis label formatter that shows each axis value with thousands grouping, one decimal and a
 * trailing dollar sign.
 */
package com.renlevio.iioteem.zhynapp.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyYAxisValueFormatter extends ValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    public MyYAxisValueFormatter() {
        mFormat = new DecimalFormat("###,###,##0.0"); // use one decimal
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " $";
    }

    /**
     * Reports one decimal digit, matching the single fraction digit in mFormat's pattern.
     */
    public int getDecimalDigits() { return 1; }
}
