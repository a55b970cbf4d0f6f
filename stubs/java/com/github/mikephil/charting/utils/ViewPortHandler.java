// Plain stand-in for MPAndroidChart (not served): keeps the chart's zoom matrix (scale no lower
// than the set minimum, 1 by default).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix mMatrix = new Matrix();
    private float mMinScaleX = 1f;
    private float mMinScaleY = 1f;

    /**
     * The library copies the limited matrix back into newMatrix; this stub does not.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrix.set(newMatrix);
        limitScale();
        if (invalidate) chart.invalidate();
        return mMatrix;
    }

    /** Multiplies the current scale. */
    public void zoom(float scaleX, float scaleY) {
        // The library returns a scaled copy, leaving its own matrix unchanged.
        mMatrix.postScale(scaleX, scaleY);
        limitScale();
    }

    public void setMinimumScaleX(float xScale) {
        mMinScaleX = Math.max(xScale, 1f);
        limitScale();
    }

    public void setMinimumScaleY(float yScale) {
        mMinScaleY = Math.max(yScale, 1f);
        limitScale();
    }

    public float getScaleX() { return value(Matrix.MSCALE_X); }

    private float value(int index) {
        float[] v = new float[9];
        mMatrix.getValues(v);
        return v[index];
    }

    private void limitScale() {
        float[] v = new float[9];
        mMatrix.getValues(v);
        v[Matrix.MSCALE_X] = Math.max(v[Matrix.MSCALE_X], mMinScaleX);
        v[Matrix.MSCALE_Y] = Math.max(v[Matrix.MSCALE_Y], mMinScaleY);
        mMatrix.setValues(v);
    }
}
