/*
 * Carries an edited mode for saving: customer and room ids, a mode name, a panel id, a mode number
 * and a device list typed from HomeStayRoomDetailModel. The constructor fills every field, and the
 * panel id has two getter/setter pairs over the same field.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * 保存修改后的模式
 */

public class HomeStayEditModeApiModel {
    private String roomId;
    private String consId;
    private String modeName;
    private String panelId;
    private String modeNo;
    private List<HomeStayRoomDetailModel.ResultBean.ModelistBean.DeviceListBean> device;

    /**
     * Arguments run consId then roomId, the reverse of the field order above. Since both are
     * Strings, passing them swapped still compiles and stores the two ids crosswise.
     */
    public HomeStayEditModeApiModel( String consId,String roomId, String modeName, String panelId, String modeNo, List<HomeStayRoomDetailModel.ResultBean.ModelistBean.DeviceListBean> device) {
        this.roomId = roomId;
        this.consId = consId;
        this.modeName = modeName;
        this.panelId = panelId;
        this.modeNo = modeNo;
        this.device = device;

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

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    /**
     * Reads the same field as getPanelId, so a value set through either setter is returned by both
     * getters.
     */
    public String getPaneId() {
        return panelId;
    }

    public void setPaneId(String panelId) {
        this.panelId = panelId;
    }

    public String getModeNo() {
        return modeNo;
    }

    public void setModeNo(String modeNo) {
        this.modeNo = modeNo;
    }

    /**
     * Returns the stored list reference, not a copy, so edits to it change this object's device
     * list.
     */
    public List<HomeStayRoomDetailModel.ResultBean.ModelistBean.DeviceListBean> getDevice() {
        return device;
    }

    public void setDevice(List<HomeStayRoomDetailModel.ResultBean.ModelistBean.DeviceListBean> device) {
        this.device = device;
    }
}
