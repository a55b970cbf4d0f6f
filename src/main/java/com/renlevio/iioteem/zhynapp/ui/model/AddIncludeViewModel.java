/*
 * Holds one DIY-mode device card. The constructor takes the card's layout, its IncludeView kind
 * and the values it shows. The fields are set only there and are read back through getters, so
 * changing a shown value means building a new model.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.widget.RelativeLayout;

/**
 * One device card added to the DIY mode screen: its view, its kind and the values it shows
 * (num is the temperature).
 */
public class AddIncludeViewModel {

    private RelativeLayout relativeLayout;
    private IncludeView includeView;
    private String num;
    private String mode;
    private String speed;
    private boolean state;
    private String power;
    private String time;

    /**
     * The values are stored exactly as passed, with no checks; a null argument is kept as null.
     */
    public AddIncludeViewModel(RelativeLayout relativeLayout, IncludeView includeView, String num, String mode, String speed, boolean state, String power, String time) {
        this.relativeLayout = relativeLayout;
        this.includeView = includeView;
        this.num = num;
        this.mode = mode;
        this.speed = speed;
        this.state = state;
        this.power = power;
        this.time = time;
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public IncludeView getIncludeView() {
        return includeView;
    }

    public String getNum() {
        return num;
    }

    public String getMode() {
        return mode;
    }

    public String getSpeed() {
        return speed;
    }

    /**
     * Boolean getter named with the is prefix, so it reads as isState rather than getState.
     */
    public boolean isState() {
        return state;
    }

    public String getPower() {
        return power;
    }

    public String getTime() {
        return time;
    }

    /**
     * The card's device kind, fixed when the model is built.
     */
    public enum IncludeView {
        AIR, TV, LIGHT, SOUND
    }
}
