package com.renlevio.iioteem.zhynapp.widgets.tagview;

import android.graphics.Color;

/**
 * One chip of a TagView: its text and how it is drawn. enable is the chip's "selected" flag and
 * deleteIcon the key a chip stands for (e.g. a device id). Sizes are in dp (tagTextSize in sp).
 */
public class Tag {

    public String text;
    public boolean enable;
    public int tagTextColor = Color.parseColor("#12B8C2");
    public float tagTextSize = 14f;
    public int layoutColor = Color.TRANSPARENT;
    public int layoutColorPress = Color.parseColor("#3312B8C2");
    public int layoutBorderColor = Color.parseColor("#12B8C2");
    public float layoutBorderSize = 1f;
    public float radius = 100f;
    public String deleteIcon = "";

    public Tag(String text) {
        this.text = text;
    }
}
