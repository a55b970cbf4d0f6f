package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One expert strategy row of the tea comparison: values as text, each with an int status
 * (0/1/2).
 */
public class TeaExpertModel extends BaseChooseModel {

    private String name;
    private String temperature;
    private int temperatureStatus;
    private String duration;
    private int durationStatus;

    public String getName() {
        return name;
    }

    public String getTemperature() {
        return temperature;
    }

    public int getTemperatureStatus() {
        return temperatureStatus;
    }

    public String getDuration() {
        return duration;
    }

    public int getDurationStatus() {
        return durationStatus;
    }
}
