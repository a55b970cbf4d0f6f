/*
 * Models a list of school areas, each with an id, a name and its devices, in a form Android can
 * pass through a Parcel. Writing goes from SchoolAreaModel to each SchoolArea to each
 * SchoolDeviceModel through typed lists, and reading rebuilds the same nesting through the
 * matching CREATORs. A SchoolArea can also be copied with clone, which gives the copy its own
 * device list but shares the device objects.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SchoolAreaModel implements Parcelable {

    private List<SchoolArea> areaList;

    public SchoolAreaModel() {
    }

    protected SchoolAreaModel(Parcel in) {
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // areaList comes back from a round trip as null rather than empty.
        areaList = in.createTypedArrayList(SchoolArea.CREATOR);
    }

    public static final Creator<SchoolAreaModel> CREATOR = new Creator<SchoolAreaModel>() {
        @Override
        public SchoolAreaModel createFromParcel(Parcel in) {
            return new SchoolAreaModel(in);
        }

        @Override
        public SchoolAreaModel[] newArray(int size) {
            return new SchoolAreaModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(areaList);
    }

    public List<SchoolArea> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<SchoolArea> areaList) {
        this.areaList = areaList;
    }

    public static class SchoolArea  implements Parcelable{
        private String areaId;
        private String areaName;
        private List<SchoolDeviceModel> deviceList;

        public SchoolArea() {
        }

        /**
         * Reads areaId, areaName and then deviceList, the exact order writeToParcel writes them;
         * changing one side alone corrupts every later field.
         */
        protected SchoolArea(Parcel in) {
            areaId = in.readString();
            areaName = in.readString();
            deviceList = in.createTypedArrayList(SchoolDeviceModel.CREATOR);
        }

        public static final Creator<SchoolArea> CREATOR = new Creator<SchoolArea>() {
            @Override
            public SchoolArea createFromParcel(Parcel in) {
                return new SchoolArea(in);
            }

            @Override
            public SchoolArea[] newArray(int size) {
                return new SchoolArea[size];
            }
        };

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<SchoolDeviceModel> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<SchoolDeviceModel> deviceList) {
            this.deviceList = deviceList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(areaId);
            dest.writeString(areaName);
            dest.writeTypedList(deviceList);
        }

        /**
         * Does not call super.clone, so it works even though SchoolArea is not declared Cloneable.
         * The device list is a new ArrayList holding the same SchoolDeviceModel objects: adding or
         * removing a device in the copy leaves the original list unchanged, but editing a shared
         * device changes both. A null list stays null.
         */
        @Override
        public SchoolArea clone() {
            SchoolArea schoolArea = new SchoolArea();
            schoolArea.setAreaName(areaName);
            schoolArea.setAreaId(areaId);
            schoolArea.setDeviceList(deviceList == null ? null : new ArrayList<>(deviceList));
            return schoolArea;
        }
    }
}
