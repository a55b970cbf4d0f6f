/*
 * Percent labels for pie slices that hide any value which formats to exactly 0.0.
 */
package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.PercentFormatter;

public class MPercentFormatter extends PercentFormatter {

    public MPercentFormatter(PieChart pieChart) {
        super(pieChart);
    }

    @Override
    public String getFormattedValue(float value) {
        String formatted = mFormat.format(value);
        // A slice of zero, or one that rounds to 0.0, gets no label instead of 0.0%. Other values
        // gain a percent sign, for example 12.3%.
        return formatted.equals("0.0") ? "" : formatted.concat("%");
    }
}
