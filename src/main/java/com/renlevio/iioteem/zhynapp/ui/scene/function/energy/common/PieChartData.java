package com.renlevio.iioteem.zhynapp.ui.scene.function.energy.common;

/**
 * One legend row of the pie chart: the slice colour and its label text.
 */
public class PieChartData {

    private int color;
    private String value;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
