/*
 * Holds the cumPower string, two BaseValuesModel series and a list of BaseNameValueModel entries;
 * only getCumPower puts in a default value.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class EnergyRegionModel {
    /**
     * Has no access modifier, so other classes in this package can read the raw field and bypass
     * the "0" default in getCumPower.
     */
    String cumPower;
    private List<BaseValuesModel> powerList;
    private List<BaseValuesModel> loadList;
    private List<BaseNameValueModel> modulePowerList;

    public String getCumPower() {
        // Null and "" both give "0". Testing "".equals(cumPower) first cannot throw, because it
        // simply returns false for null.
        return "".equals(cumPower) || cumPower == null ? "0" : cumPower;
    }

    public void setCumPower(String cumPower) {
        this.cumPower = cumPower;
    }

    public List<BaseValuesModel> getPowerList() {
        return powerList;
    }

    public void setPowerList(List<BaseValuesModel> powerList) {
        this.powerList = powerList;
    }

    public List<BaseValuesModel> getLoadList() {
        return loadList;
    }

    public void setLoadList(List<BaseValuesModel> loadList) {
        this.loadList = loadList;
    }

    public List<BaseNameValueModel> getModulePowerList() {
        return modulePowerList;
    }

    public void setModulePowerList(List<BaseNameValueModel> modulePowerList) {
        this.modulePowerList = modulePowerList;
    }
}
