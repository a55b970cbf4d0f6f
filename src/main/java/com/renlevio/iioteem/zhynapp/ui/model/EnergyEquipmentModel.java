/*
 * Holds one equipment's readings as strings plus two series of BaseValuesModel points. The two
 * power getters put "0" in place of an empty string, while deviceStatus and both lists come back
 * exactly as stored.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class EnergyEquipmentModel {
    private String realTimePower;
    private String power;
    private String deviceStatus;
    private List<BaseValuesModel> loadList;
    private List<BaseValuesModel> powerList;

    public String getRealTimePower() {
        // Only "" becomes "0". A null field is returned as null, because "".equals(null) is false,
        // and any other text, such as "3.5", passes through unchanged.
        return "".equals(realTimePower) ? "0" : realTimePower;
    }

    public void setRealTimePower(String realTimePower) {
        this.realTimePower = realTimePower;
    }

    public String getPower() {
        // Same rule as getRealTimePower: "" gives "0", while null and other text come back
        // unchanged.
        return "".equals(power) ? "0" : power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public List<BaseValuesModel> getLoadList() {
        return loadList;
    }

    public void setLoadList(List<BaseValuesModel> loadList) {
        this.loadList = loadList;
    }

    public List<BaseValuesModel> getPowerList() {
        return powerList;
    }

    public void setPowerList(List<BaseValuesModel> powerList) {
        this.powerList = powerList;
    }
}
