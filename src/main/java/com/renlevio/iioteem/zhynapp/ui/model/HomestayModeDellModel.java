/*
 * Carries the room, panel and mode number strings for a mode delete request, with no logic beyond
 * field access.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * 民宿模式操作---删除
 */
public class HomestayModeDellModel {
    private String roomId;
    private String panelId;
    private String modeNo;

    public HomestayModeDellModel(String roomId, String panelId, String modeNo) {
        this.roomId = roomId;
        this.panelId = panelId;
        this.modeNo = modeNo;
    }

    /**
     * Returns the roomId field; setConsId likewise writes roomId.
     */
    public String getConsId() {
        return roomId;
    }

    public void setConsId(String roomId) {
        this.roomId = roomId;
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
}
