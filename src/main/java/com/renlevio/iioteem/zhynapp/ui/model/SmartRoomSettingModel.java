/*
 * Carries consId, panelId and modeNo together as strings, all set by the one constructor and
 * changeable later through setters.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class SmartRoomSettingModel {

    private String consId;
    private String panelId;
    private String modeNo;

    public SmartRoomSettingModel(String consId, String panelId, String modeNo) {
        this.consId = consId;
        this.panelId = panelId;
        this.modeNo = modeNo;
    }

    public String getConsId() {
        return consId;
    }

    public void setConsId(String consId) {
        this.consId = consId;
    }

    public String getPanelId() {
        return panelId;
    }

    public void setPanelId(String panelId) {
        this.panelId = panelId;
    }

    public String getModeNo() {
        return modeNo;
    }

    public void setModeNo(String modeNo) {
        this.modeNo = modeNo;
    }

    @Override
    public String toString() {
        return "SmartRoomSettingModel{" +
                "consId='" + consId + '\'' +
                ", panelId='" + panelId + '\'' +
                ", modeNo='" + modeNo + '\'' +
                '}';
    }
}
