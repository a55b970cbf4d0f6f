// Plain stand-in for MPAndroidChart (not served): a labelled list of entries with its colours and value settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private IValueFormatter valueFormatter;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int highLightColor = Color.rgb(255, 187, 115);
    protected float yMin, yMax, xMin, xMax;
    private boolean drawIcons = true;
    private MPPointF iconsOffset = new MPPointF(0, 0);
    private float formSize = Float.NaN;
    private float formLineWidth = Float.NaN;
    private DashPathEffect formLineDashEffect;

    public DataSet(List<T> values, String label) {
        this.mValues = values == null ? new ArrayList<T>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        yMin = xMin = Float.MAX_VALUE;
        yMax = xMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    public List<T> getValues() { return mValues; }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() { calcMinMax(); }

    @Override public int getEntryCount() { return mValues.size(); }
    @Override public T getEntryForIndex(int index) { return mValues.get(index); }
    @Override public float getYMin() { return yMin; }
    @Override public float getYMax() { return yMax; }
    @Override public float getXMin() { return xMin; }
    @Override public float getXMax() { return xMax; }
    @Override public String getLabel() { return label; }

    @Override public int getColor() { return colors.get(0); }
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int c : colors) this.colors.add(c);
    }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }
    @Override public void setValueTextColor(int color) { valueTextColor = color; }
    /**
     * Stored as given, whereas MPAndroidChart converts the size from dp to pixels.
     */
    @Override public void setValueTextSize(float size) { valueTextSize = size; }
    public IValueFormatter getValueFormatter() { return valueFormatter; }
    @Override public void setValueFormatter(IValueFormatter f) { valueFormatter = f; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    public void setIconsOffset(MPPointF offset) { iconsOffset = offset; }
    public void setFormSize(float size) { formSize = size; }
    public void setFormLineWidth(float width) { formLineWidth = width; }
    public void setFormLineDashEffect(DashPathEffect effect) { formLineDashEffect = effect; }
}
