/*
 * Carries the data for saving a custom mode: room and customer ids, a mode setting, a mode name
 * and a list of device entries typed from HomeStayDeviceStatusModel. All five values come in
 * through one constructor and can be replaced later through setters.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * 保存自定义模式
 */

public class HomeStayDiyApiModel {

    private String roomId;
    private String consId;
    private String setMode;
    private String modeName;
    /**
     * Read and written only through getList and setList. Both the constructor and setList store
     * the caller's list reference itself, so later changes the caller makes to that list show
     * through this object.
     */
    private List<HomeStayDeviceStatusModel.ResultBean.DeviceBean> device;

    public HomeStayDiyApiModel(String roomId, String consId, String setMode, String modeName, List<HomeStayDeviceStatusModel.ResultBean.DeviceBean> device) {
        this.roomId = roomId;
        this.consId = consId;
        this.setMode = setMode;
        this.modeName = modeName;
        this.device = device;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getConsId() {
        return consId;
    }

    public void setConsId(String consId) {
        this.consId = consId;
    }

    public String getSetMode() {
        return setMode;
    }

    public void setSetMode(String setMode) {
        this.setMode = setMode;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public List<HomeStayDeviceStatusModel.ResultBean.DeviceBean> getList() {
        return device;
    }

    public void setList(List<HomeStayDeviceStatusModel.ResultBean.DeviceBean> list) {
        this.device = list;
    }
}
