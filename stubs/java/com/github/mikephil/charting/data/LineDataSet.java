// Plain stand-in for MPAndroidChart (not served): a line's entries and the line settings the code gives it.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int circleColor;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private int fillColor;
    private Drawable fillDrawable;
    private IFillFormatter fillFormatter;
    private float cubicIntensity = 0.2f;
    private boolean drawCircleHole = true;
    private int circleHoleColor = Color.WHITE;
    private boolean dashedLine;
    private boolean dashedHighlightLine;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float width) { lineWidth = width; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public void setCircleSize(float size) { circleRadius = size; }
    public void setCircleColor(int color) { circleColor = color; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public void setFillColor(int color) { fillColor = color; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
    /**
     * Stored unclamped, whereas MPAndroidChart keeps the intensity within 0.05 to 1.
     */
    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public void setCircleHoleColor(int color) { circleHoleColor = color; }
    /**
     * Only marks dashes as on and ignores the lengths and phase, whereas MPAndroidChart builds a
     * DashPathEffect from them.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { dashedLine = true; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { dashedHighlightLine = true; }
}
