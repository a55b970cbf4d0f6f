/*
 * Bundles one device kind's title, panel id, mode name and mode number with every device of that
 * kind, so the whole group can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must write and read the same fields in the same order. The device
 * list travels through DeviceBean.CREATOR, so DeviceBean has to stay Parcelable.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SmartSingleControlModel implements Parcelable {
    /**
     * 设备种类
     */
    private String title;
    private String panelId;
    private String modeName;
    private String modeNo;
    /**
     * 设备种类下的所有设备
     */
    private List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> listBeans;

    /**
     * Leaves every field null; callers fill it through setters.
     */
    public SmartSingleControlModel() {
    }

    public SmartSingleControlModel(String title, String panelId, String modeName, String modeNo, List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> listBeans) {
        this.title = title;
        this.panelId = panelId;
        this.modeName = modeName;
        this.modeNo = modeNo;
        this.listBeans = listBeans;
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: title, panelId, modeName, modeNo, then
     * the list; reordering either side shifts every later value into the wrong field.
     */
    protected SmartSingleControlModel(Parcel in) {
        title = in.readString();
        panelId = in.readString();
        modeName = in.readString();
        modeNo = in.readString();
        listBeans = in.createTypedArrayList(SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean.CREATOR);
    }

    /**
     * Android looks this static field up by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<SmartSingleControlModel> CREATOR = new Creator<SmartSingleControlModel>() {
        @Override
        public SmartSingleControlModel createFromParcel(Parcel in) {
            return new SmartSingleControlModel(in);
        }

        @Override
        public SmartSingleControlModel[] newArray(int size) {
            return new SmartSingleControlModel[size];
        }
    };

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<SmartroomListMsgModel.ResultBean.PanelListBean.DeviceBean> listBeans) {
        this.listBeans = listBeans;
    }

    @Override
    public String toString() {
        return "SmartSingleControlModel{" +
                "title='" + title + '\'' +
                ", panelId='" + panelId + '\'' +
                ", modeName='" + modeName + '\'' +
                ", modeNo='" + modeNo + '\'' +
                ", listBeans=" + listBeans +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(panelId);
        dest.writeString(modeName);
        dest.writeString(modeNo);
        dest.writeTypedList(listBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
