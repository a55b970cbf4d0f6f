/*
 * Plain mutable holder for one water-level reading, with a getter and setter for each of its four
 * fields.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One water-level row: name, value, status text and liftingStatus (1 rise, 2 fall).
 */
public class WaterTrendModel {

    private String name;
    private double value;
    private String status;
    /**
     * Stays 0 until set, which matches neither rise (1) nor fall (2).
     */
    private int liftingStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getLiftingStatus() {
        return liftingStatus;
    }

    public void setLiftingStatus(int liftingStatus) {
        this.liftingStatus = liftingStatus;
    }
}
