/*
 * Describes one tea entry by id and name with three measures, temperature, duration and energy,
 * each kept as a string value beside an int status. It extends BaseChooseModel, so any state that
 * class holds comes along with each instance.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class TeaPeerModel extends BaseChooseModel {

    private String id;
    private String name;
    private String temperature;
    /**
     * The int status fields default to 0 until set, so an unset status reads as 0; the string
     * values default to null.
     */
    private int temperatureStatus;
    private String duration;
    private int durationStatus;
    private String energy;
    private int energyStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public int getTemperatureStatus() {
        return temperatureStatus;
    }

    public void setTemperatureStatus(int temperatureStatus) {
        this.temperatureStatus = temperatureStatus;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getDurationStatus() {
        return durationStatus;
    }

    public void setDurationStatus(int durationStatus) {
        this.durationStatus = durationStatus;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public int getEnergyStatus() {
        return energyStatus;
    }

    public void setEnergyStatus(int energyStatus) {
        this.energyStatus = energyStatus;
    }
}
