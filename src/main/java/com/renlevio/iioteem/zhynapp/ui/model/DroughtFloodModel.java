/*
 * Plain holder for one weather station's drought and waterlogging point counts and their shares,
 * with package-private fields, getters and setters; numeric fields start at 0.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class DroughtFloodModel {
    String name;//气象站名称
    int droughtNum;//干旱点数
    int floodNum;//水涝点数
    /**
     * Both rates are stored as given; nothing here derives them from the counts or fixes their
     * scale as a fraction or a percentage.
     */
    double droughtRate;//干旱点占比
    double floodRate;//水涝占比

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDroughtNum() {
        return droughtNum;
    }

    public void setDroughtNum(int droughtNum) {
        this.droughtNum = droughtNum;
    }

    public int getFloodNum() {
        return floodNum;
    }

    public void setFloodNum(int floodNum) {
        this.floodNum = floodNum;
    }

    public double getDroughtRate() {
        return droughtRate;
    }

    public void setDroughtRate(double droughtRate) {
        this.droughtRate = droughtRate;
    }

    public double getFloodRate() {
        return floodRate;
    }

    public void setFloodRate(double floodRate) {
        this.floodRate = floodRate;
    }
}
