// Plain stand-in for MPAndroidChart (not served): a bar point, plain or stacked (y is the stack's sum).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    public float[] getYVals() { return yVals; }

    private static float sum(float[] vals) {
        float s = 0;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }
}
