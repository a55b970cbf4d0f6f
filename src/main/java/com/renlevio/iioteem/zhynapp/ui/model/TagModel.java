/*
 * Mutable holder for one ranking bar: color is an int colour value and both amounts are doubles,
 * so until their setters run they read as 0 and 0.0, and name reads as null.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One bar of the energy ranking: colour, energy value, cost and name.
 */
public class TagModel {

    private int color;
    private double value;
    private double moneyValue;
    private String name;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getMoneyValue() {
        return moneyValue;
    }

    public void setMoneyValue(double moneyValue) {
        this.moneyValue = moneyValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
