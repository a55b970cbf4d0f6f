/*
 * Bundles a concentrator id, a controller id, a mode name and number, and a device list into one
 * object built whole by its constructor. It has the same fields and the same device type as
 * SmartHomeDevjceStateModel, with DeviceBean taken from SmartroomListMsgModel. Setters replace
 * fields afterward, and toString prints them for logging.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * 定制设备
 */
public class SmartRoomCustControlModel {
    //consId 集中器
    //panelId 控制器ID
    //modeName 模式名称
    //modeNo 模式id
    //device 设备列表

    private String consId;
    private String panelId;
    private String modeName;
    private String modeNo;
    /**
     * Holds the list reference passed in, so the caller and this object share the same list.
     */
    private List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> device;

    /**
     * Sets every field in one call; nothing is checked, so null ids or a null list are accepted.
     */
    public SmartRoomCustControlModel(String consId, String panelId, String modeName, String modeNo, List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> device) {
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

    public List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> getDevice() {
        return device;
    }

    public void setDevice(List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> device) {
        this.device = device;
    }

    @Override
    public String toString() {
        // The printed label is SmartHomeSetModeSaveModel rather than this class's name, so log
        // lines from this class and from two others look the same.
        return "SmartHomeSetModeSaveModel{" +
                "consId='" + consId + '\'' +
                ", panelId='" + panelId + '\'' +
                ", modeName='" + modeName + '\'' +
                ", modeNo='" + modeNo + '\'' +
                ", device=" + device +
                '}';
    }
}
