/*
 * Holds pump, drainage and irrigation values plus a status flag and a list of BaseGangValueModel
 * entries. Two of the getters derive their result: they turn the stored text into a number scaled
 * by 1000, or return "0" for the placeholders "-" and "". irrigationValue is returned exactly as
 * stored.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * 水利监控列表实体
 */

public class WaterMonitorModel {

    private String irrigationValue;
    private String pumpMaxValue;
    private String drainageMaxValue;
    private boolean status;
    private List<BaseGangValueModel> irrigationList;

    /**
     * Example: "1.5" parses to 1.5, and times 1000 gives "1500.0"; "20000" gives "2.0E7" because
     * Double uses exponent form from 10^7 up. Null or non-numeric text reaches Double.parseDouble
     * and throws.
     */
    public String getDrainageMaxValue() {
        return (!"-".equals(drainageMaxValue)&&!"".equals(drainageMaxValue))? (Double.parseDouble(drainageMaxValue) * 1000) + "" : "0";
    }

    public void setDrainageMaxValue(String drainageMaxValue) {
        this.drainageMaxValue = drainageMaxValue;
    }

    public String getIrrigationValue() {
        return irrigationValue;
    }

    public void setIrrigationValue(String irrigationValue) {
        this.irrigationValue = irrigationValue;
    }

    public String getPumpMaxValue() {
        return (!"-".equals(pumpMaxValue)&&!"".equals(pumpMaxValue)) ? (Double.parseDouble(pumpMaxValue) * 1000) + "" : "0";
    }

    public void setPumpMaxValue(String pumpMaxValue) {
        this.pumpMaxValue = pumpMaxValue;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<BaseGangValueModel> getIrrigationList() {
        return irrigationList;
    }

    public void setIrrigationList(List<BaseGangValueModel> irrigationList) {
        this.irrigationList = irrigationList;
    }
}
