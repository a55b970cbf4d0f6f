// Plain stand-in for MPAndroidChart (not served): the legend's layout settings (it is not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private LegendForm mShape = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private boolean mDrawInside;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace;

    public void setForm(LegendForm shape) { mShape = shape; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { mHorizontalAlignment = value; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }
    public void setOrientation(LegendOrientation value) { mOrientation = value; }
    public void setDirection(LegendDirection value) { mDirection = value; }
    public void setDrawInside(boolean value) { mDrawInside = value; }
    /**
     * Kept as given, whereas MPAndroidChart converts this space from dp to pixels.
     */
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    public void setYEntrySpace(float space) { mYEntrySpace = space; }
}
