/*
 * Holds overall power and water totals as strings plus several BaseValuesModel series. The two
 * total getters never return null or ""; they replace both with "0". Each list getter returns its
 * field as stored, which is null until its setter runs.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class EnergyOverallModel {
    private String powerTotal;
    private String waterTotal;
    private List<BaseValuesModel> powerTipList;
    private List<BaseValuesModel> powerPeaklist;
    private List<BaseValuesModel> powerValleyList;
    private List<BaseValuesModel> waterList;
    /**
     * Holds a List of BaseValuesModel entries, not a map.
     */
    private List<BaseValuesModel> custMixMap;

    public String getPowerTotal() {
        // A null or empty total yields "0". Any text with content, even a single space or "12.5",
        // is returned unchanged, so callers that parse it must still handle non-numeric text.
        return powerTotal == null || "".equals(powerTotal) ? "0" : powerTotal;
    }

    public void setPowerTotal(String powerTotal) {
        this.powerTotal = powerTotal;
    }

    public String getWaterTotal() {
        // Same null-or-empty-to-"0" rule as getPowerTotal.
        return waterTotal == null || "".equals(waterTotal) ? "0" : waterTotal;
    }

    public void setWaterTotal(String waterTotal) {
        this.waterTotal = waterTotal;
    }

    public List<BaseValuesModel> getPowerTipList() {
        return powerTipList;
    }

    public void setPowerTipList(List<BaseValuesModel> powerTipList) {
        this.powerTipList = powerTipList;
    }

    public List<BaseValuesModel> getPowerPeaklist() {
        return powerPeaklist;
    }

    public void setPowerPeaklist(List<BaseValuesModel> powerPeaklist) {
        this.powerPeaklist = powerPeaklist;
    }

    public List<BaseValuesModel> getPowerValleyList() {
        return powerValleyList;
    }

    public void setPowerValleyList(List<BaseValuesModel> powerValleyList) {
        this.powerValleyList = powerValleyList;
    }

    public List<BaseValuesModel> getWaterList() {
        return waterList;
    }

    public void setWaterList(List<BaseValuesModel> waterList) {
        this.waterList = waterList;
    }

    public List<BaseValuesModel> getCustMixMap() {
        return custMixMap;
    }

    public void setCustMixMap(List<BaseValuesModel> custMixMap) {
        this.custMixMap = custMixMap;
    }
}
