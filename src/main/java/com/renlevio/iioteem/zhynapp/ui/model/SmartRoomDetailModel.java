package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Whole body of smartroom-app/roomDetail: the modes of a panel with their devices.
 */
public class SmartRoomDetailModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private List<ModelistBean> modelist;

        public List<ModelistBean> getModelist() {
            return modelist;
        }

        /**
         * One mode of a panel. Parcelable: it is passed to the mode screens in a Bundle.
         */
        public static class ModelistBean implements Parcelable {

            private List<DeviceListBean> deviceList;
            private String modeName;
            private String modeNo;
            private String panelId;

            public ModelistBean() {
            }

            protected ModelistBean(Parcel in) {
                deviceList = in.createTypedArrayList(DeviceListBean.CREATOR);
                modeName = in.readString();
                modeNo = in.readString();
                panelId = in.readString();
            }

            public static final Creator<ModelistBean> CREATOR = new Creator<ModelistBean>() {
                @Override
                public ModelistBean createFromParcel(Parcel in) {
                    return new ModelistBean(in);
                }

                @Override
                public ModelistBean[] newArray(int size) {
                    return new ModelistBean[size];
                }
            };

            public List<DeviceListBean> getDeviceList() {
                return deviceList;
            }

            public String getModeName() {
                return modeName;
            }

            public String getModeNo() {
                return modeNo;
            }

            public String getPanelId() {
                return panelId;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(deviceList);
                dest.writeString(modeName);
                dest.writeString(modeNo);
                dest.writeString(panelId);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * One device of a mode. status "1" is on; type is the device kind. Also sent back as a request
             * element.
             */
            public static class DeviceListBean implements Parcelable {

                private String name;
                private String status;
                private String equipId;
                private String className;
                private String type;
                private String tem;
                private String mode;
                private String speed;
                private String degree;

                public DeviceListBean() {
                }

                protected DeviceListBean(Parcel in) {
                    name = in.readString();
                    status = in.readString();
                    equipId = in.readString();
                    className = in.readString();
                    type = in.readString();
                    tem = in.readString();
                    mode = in.readString();
                    speed = in.readString();
                    degree = in.readString();
                }

                public static final Creator<DeviceListBean> CREATOR = new Creator<DeviceListBean>() {
                    @Override
                    public DeviceListBean createFromParcel(Parcel in) {
                        return new DeviceListBean(in);
                    }

                    @Override
                    public DeviceListBean[] newArray(int size) {
                        return new DeviceListBean[size];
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
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }
}
