/*
 * Holds a pond's device kinds, each with a device count, a total power and its devices, as nested
 * beans. Both nested types are Parcelable, and one sits inside the other. A kind writes its device
 * list with writeTypedList, which calls each device's own writeToParcel. Reading rebuilds the
 * devices through DeviceStatusListBean.CREATOR. All values are strings except a device's int
 * status.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Result (inside HttpResult) of energy/app/deviceInfo: the device kinds of a pond with their
 * devices.
 */
public class DeviceInfoModel {

    /**
     * There is no setter, so the list is whatever the response put in, and it stays null if
     * nothing filled it.
     */
    private List<DeviceListBean> deviceList;

    public List<DeviceListBean> getDeviceList() {
        return deviceList;
    }

    /**
     * One device kind. Parcelable: it is put into the Bundles the list shows.
     */
    public static class DeviceListBean implements Parcelable {

        private String deviceName;
        private String deviceNum;
        private String deviceAllPower;
        private List<DeviceStatusListBean> deviceStatusList;

        /**
         * The no-argument constructor lets an instance be made without a Parcel, next to the
         * protected Parcel constructor.
         */
        public DeviceListBean() {
        }

        /**
         * Fields are read in the order writeToParcel writes them: three strings, then the typed
         * list. Changing the order on only one side shifts every later value.
         */
        protected DeviceListBean(Parcel in) {
            deviceName = in.readString();
            deviceNum = in.readString();
            deviceAllPower = in.readString();
            // When a null list was written, this returns null rather than an empty list, so a kind
            // without devices comes back with deviceStatusList still null.
            deviceStatusList = in.createTypedArrayList(DeviceStatusListBean.CREATOR);
        }

        /**
         * The framework finds this public static field by the name CREATOR to rebuild the object;
         * newArray only makes an empty array of the given size.
         */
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

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceNum() {
            return deviceNum;
        }

        public String getDeviceAllPower() {
            return deviceAllPower;
        }

        public List<DeviceStatusListBean> getDeviceStatusList() {
            return deviceStatusList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(deviceName);
            dest.writeString(deviceNum);
            dest.writeString(deviceAllPower);
            // Writes the device count and then each device through its own writeToParcel; a null
            // list is written as a marker that reads back as null.
            dest.writeTypedList(deviceStatusList);
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields holds a file descriptor.
            return 0;
        }

        /**
         * One device; status 1 means running.
         */
        public static class DeviceStatusListBean implements Parcelable {

            /**
             * This is the only int field, so it goes through writeInt/readInt; a device that was
             * never filled keeps 0, not the running value 1.
             */
            private int status;
            private String deviceId;
            private String deviceName;
            private String devicePower;

            public DeviceStatusListBean() {
            }

            /**
             * Must mirror writeToParcel: the int status first, then deviceId, deviceName and
             * devicePower.
             */
            protected DeviceStatusListBean(Parcel in) {
                status = in.readInt();
                deviceId = in.readString();
                deviceName = in.readString();
                devicePower = in.readString();
            }

            public static final Creator<DeviceStatusListBean> CREATOR = new Creator<DeviceStatusListBean>() {
                @Override
                public DeviceStatusListBean createFromParcel(Parcel in) {
                    return new DeviceStatusListBean(in);
                }

                @Override
                public DeviceStatusListBean[] newArray(int size) {
                    return new DeviceStatusListBean[size];
                }
            };

            public int getStatus() {
                return status;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getDevicePower() {
                return devicePower;
            }

            /**
             * The write order here is the contract the Parcel constructor reads back; a new field
             * has to be added at the same position in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(status);
                dest.writeString(deviceId);
                dest.writeString(deviceName);
                dest.writeString(devicePower);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
