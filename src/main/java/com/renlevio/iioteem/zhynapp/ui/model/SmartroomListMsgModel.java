/*
 * Models a home's panels: SmartroomListMsgModel holds one ResultBean, whose panelList holds
 * PanelListBean entries, each with its DeviceBean list and the panel's temperature, humidity, id
 * and mode. Only PanelListBean and DeviceBean are Parcelable, so a single panel with its devices
 * can be passed between screens, while the two outer wrappers cannot. Each Parcelable writes its
 * fields in a fixed order, and its Parcel constructor, which CREATOR calls, reads them back in
 * that order. DeviceBean has setters for name, status, tem, mode, speed and degree, so a device
 * can be edited before it is sent back.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Whole body of smartroom-app/roomListMsg (also the asset smarthome.json): the panels of a home.
 */
public class SmartroomListMsgModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * The getter returns the stored list itself, not a copy, so edits by a caller change this
         * model.
         */
        private List<PanelListBean> panelList;

        public List<PanelListBean> getPanelList() {
            return panelList;
        }

        /**
         * One panel (room) with its devices and current mode. Parcelable: it is passed to the room
         * screens in a Bundle.
         */
        public static class PanelListBean implements Parcelable {

            private List<DeviceBean> device;
            /**
             * tem and hum are the panel's own text readings, separate from each device's tem.
             */
            private String tem;
            private String hum;
            private String panelId;
            private String modeNo;
            private String modeName;
            private String panelName;

            public PanelListBean() {
            }

            /**
             * The order must mirror writeToParcel: the device list first, then tem, hum, panelId,
             * modeNo, modeName and panelName. A new field has to go in at the same position in
             * both places.
             */
            protected PanelListBean(Parcel in) {
                // createTypedArrayList builds each device through DeviceBean.CREATOR and returns
                // null when a null list was written.
                device = in.createTypedArrayList(DeviceBean.CREATOR);
                tem = in.readString();
                hum = in.readString();
                panelId = in.readString();
                modeNo = in.readString();
                modeName = in.readString();
                panelName = in.readString();
            }

            public static final Creator<PanelListBean> CREATOR = new Creator<PanelListBean>() {
                @Override
                public PanelListBean createFromParcel(Parcel in) {
                    return new PanelListBean(in);
                }

                @Override
                public PanelListBean[] newArray(int size) {
                    return new PanelListBean[size];
                }
            };

            public List<DeviceBean> getDevice() {
                return device;
            }

            public String getTem() {
                return tem;
            }

            public String getHum() {
                return hum;
            }

            public String getPanelId() {
                return panelId;
            }

            public String getModeNo() {
                return modeNo;
            }

            public String getModeName() {
                return modeName;
            }

            public String getPanelName() {
                return panelName;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeTypedList writes the count and then calls writeToParcel on each DeviceBean,
                // so the field order inside each device has to hold as well.
                dest.writeTypedList(device);
                dest.writeString(tem);
                dest.writeString(hum);
                dest.writeString(panelId);
                dest.writeString(modeNo);
                dest.writeString(modeName);
                dest.writeString(panelName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * One device of a panel. status "1" is on; type is the device kind; areaName is compared with
             * equals, so it is sent as "" rather than null. Also sent back as a request element.
             */
            public static class DeviceBean implements Parcelable {

                /**
                 * equipId, className, type, areaName and time have no setters, so they keep the
                 * values they were filled with, while the other six can be changed in place before
                 * the device is sent back.
                 */
                private String name;
                private String status;
                private String equipId;
                private String className;
                private String type;
                private String tem;
                private String mode;
                private String speed;
                private String degree;
                private String areaName;
                private String time;

                public DeviceBean() {
                }

                /**
                 * Eleven strings are read in the exact order writeToParcel writes them. For a
                 * device with name "A", status "1" and the rest null, the parcel holds "A", "1"
                 * and nine nulls; reading status before name would swap them to "1" and "A".
                 */
                protected DeviceBean(Parcel in) {
                    name = in.readString();
                    status = in.readString();
                    equipId = in.readString();
                    className = in.readString();
                    type = in.readString();
                    tem = in.readString();
                    mode = in.readString();
                    speed = in.readString();
                    degree = in.readString();
                    areaName = in.readString();
                    time = in.readString();
                }

                public static final Creator<DeviceBean> CREATOR = new Creator<DeviceBean>() {
                    @Override
                    public DeviceBean createFromParcel(Parcel in) {
                        return new DeviceBean(in);
                    }

                    @Override
                    public DeviceBean[] newArray(int size) {
                        return new DeviceBean[size];
                    }
                };

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getEquipId() {
                    return equipId;
                }

                public String getClassName() {
                    return className;
                }

                public String getType() {
                    return type;
                }

                public String getTem() {
                    return tem;
                }

                public void setTem(String tem) {
                    this.tem = tem;
                }

                public String getMode() {
                    return mode;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public String getSpeed() {
                    return speed;
                }

                public void setSpeed(String speed) {
                    this.speed = speed;
                }

                public String getDegree() {
                    return degree;
                }

                public void setDegree(String degree) {
                    this.degree = degree;
                }

                public String getAreaName() {
                    return areaName;
                }

                public String getTime() {
                    return time;
                }

                /**
                 * All eleven fields are written, settable or not, so a copy made through a Parcel
                 * keeps equipId, type and areaName too.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(name);
                    dest.writeString(status);
                    dest.writeString(equipId);
                    dest.writeString(className);
                    dest.writeString(type);
                    dest.writeString(tem);
                    dest.writeString(mode);
                    dest.writeString(speed);
                    dest.writeString(degree);
                    dest.writeString(areaName);
                    dest.writeString(time);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }
}
