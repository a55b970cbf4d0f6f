// Plain stand-in for MPAndroidChart (not served): settings shared by axes, legend and description.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public void setXOffset(float xOffset) { mXOffset = xOffset; }
    public void setYOffset(float yOffset) { mYOffset = yOffset; }
    /**
     * Stored as given, whereas MPAndroidChart clamps the size to 6–24 dp and converts it to
     * pixels.
     */
    public void setTextSize(float size) { mTextSize = size; }
    public void setTextColor(int color) { mTextColor = color; }
}
