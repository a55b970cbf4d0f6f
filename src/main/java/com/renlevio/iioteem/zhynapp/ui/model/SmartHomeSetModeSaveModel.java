/*
 * Bundles a concentrator id, a controller id, a mode name and number, and a device list into one
 * object built whole by its constructor. The devices are the DeviceListBean type nested in
 * SmartRoomDetailModel, not the DeviceBean used by the other mode classes, so lists from those
 * classes cannot be passed here. Setters replace fields afterward, and toString prints them for
 * logging.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * 定制模式
 */
public class SmartHomeSetModeSaveModel {

    /**
     * consId 集中器
     * panelId 控制器id
     * modeName 模式名称
     * modeNo 模式编号
     * device 设备列表
     */
    private String consId;
    private String panelId;
    private String modeName;
    private String modeNo;
    /**
     * Holds the caller's list reference; later changes to that list show through getDevice.
     */
    private List<SmartRoomDetailModel.ResultBean.ModelistBean.DeviceListBean> device;

    /**
     * Takes every field in one call with no checks, so any argument may be null.
     */
    public SmartHomeSetModeSaveModel(String consId, String panelId, String modeName, String modeNo, List<SmartRoomDetailModel.ResultBean.ModelistBean.DeviceListBean> device) {
        this.consId = consId;
        this.panelId = panelId;
        this.modeName = modeName;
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

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getModeNo() {
        return modeNo;
    }

    public void setModeNo(String modeNo) {
        this.modeNo = modeNo;
    }

    public List<SmartRoomDetailModel.ResultBean.ModelistBean.DeviceListBean> getDevice() {
        return device;
    }

    public void setDevice(List<SmartRoomDetailModel.ResultBean.ModelistBean.DeviceListBean> device) {
        this.device = device;
    }

    @Override
    public String toString() {
        // Prints the label SmartHomeSetModeSaveModel, the same label two other classes print;
        // device appears through the list's toString, or as null.
        return "SmartHomeSetModeSaveModel{" +
                "consId='" + consId + '\'' +
                ", panelId='" + panelId + '\'' +
                ", modeName='" + modeName + '\'' +
                ", modeNo='" + modeNo + '\'' +
                ", device=" + device +
                '}';
    }
}
