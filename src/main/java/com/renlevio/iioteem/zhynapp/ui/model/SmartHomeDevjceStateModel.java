/*
 * Bundles one concentrator id, one controller id, a mode name and number, and a list of devices
 * into an object built whole by its constructor. The devices reuse the DeviceBean type nested in
 * SmartroomListMsgModel, so their fields follow that type. Setters can replace any field
 * afterward, and toString prints them all for logging.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * 设备状态
 */
public class SmartHomeDevjceStateModel {

    /**
     * consId 集中器
     * panelId 控制器ID
     * modeName 模式名称
     * modeNo 模式id
     * device 设备列表
     */
    private String consId;
    private String panelId;
    private String modeName;
    private String modeNo;
    /**
     * Kept as the list reference passed in, so changes the caller makes to that list later also
     * show here.
     */
    private List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> device;

    /**
     * Takes every field in one call; no argument is checked, so any of them may be null.
     */
    public SmartHomeDevjceStateModel(String consId, String panelId, String modeName, String modeNo, List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> device) {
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
        // The label printed is SmartHomeSetModeSaveModel, which two other classes also print, so a
        // log line alone does not show which class produced it; device prints through the list's
        // toString, or as null.
        return "SmartHomeSetModeSaveModel{" +
                "consId='" + consId + '\'' +
                ", panelId='" + panelId + '\'' +
                ", modeName='" + modeName + '\'' +
                ", modeNo='" + modeNo + '\'' +
                ", device=" + device +
                '}';
    }
}
