/*
 * Holds a street light's status, remaining charge and time, plus two lists of timed voltage and
 * current readings for the solar panel and the battery. Numbers arrive as strings and become
 * floats only when read, through Item.string2float, which maps empty or unparseable text to 0.
 * Only the nested Item is Parcelable; the outer model has no parcel support.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class StreetLightModel {

    private String status;  //灯状态

    private String surplusElectricityPct;  //剩余电量百分比

    private String surplusTime;  //剩余时间

    private List<StreetLightModel.Item> solarPanelUseList;  //太阳能板使用记录集合

    private List<StreetLightModel.Item> batteryUseList;  //电池使用记录集合

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    /**
     * Returns the stored text unchanged, while getSurplusElectricityPct parses the same field to a
     * float.
     */
    public String getSurplusElectricityPct2() {
        return surplusElectricityPct;
    }

    /**
     * Parses on every call: "87.5" gives 87.5f, while null, "" or "abc" give 0f, so a zero here
     * can't tell a real 0 from missing data.
     */
    public float getSurplusElectricityPct() {
        return Item.string2float(surplusElectricityPct);
    }

    public void setSurplusElectricityPct(String surplusElectricityPct) {
        this.surplusElectricityPct = surplusElectricityPct;
    }


    public List<Item> getSolarPanelUseList() {
        return solarPanelUseList;
    }

    public void setSolarPanelUseList(List<StreetLightModel.Item> solarPanelUseList) {
        this.solarPanelUseList = solarPanelUseList;
    }

    public List<Item> getBatteryUseList() {
        return batteryUseList;
    }

    public void setBatteryUseList(List<StreetLightModel.Item> batteryUseList) {
        this.batteryUseList = batteryUseList;
    }

    public static class Item implements Parcelable {
        private String time;  //时间
        private String voltage;  //电压
        private String  electric;  //电流

        public Item() {

        }

        /**
         * Reads time, voltage and electric in the same order writeToParcel writes them; the two
         * must change together.
         */
        protected Item(Parcel in) {
            time = in.readString();
            voltage = in.readString();
            electric = in.readString();
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };

        public void setTime(String time) {
            this.time = time;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public void setElectric(String electric) {
            this.electric = electric;
        }

        /**
         * Setters take strings but these getters return parsed floats, defaulting to 0f for empty
         * or bad text.
         */
        public float getTime() {
            return string2float(time);
        }

        public float getVoltage() {
            return string2float(voltage);
        }

        public float getElectric() {
            return string2float(electric);
        }

        /**
         * TextUtils.isEmpty catches null and "" before parsing; any parse failure prints its stack
         * trace and leaves f at 0, and the return inside finally hands back f on every path.
         */
        public static float string2float(String s) {
            float f = 0f;
            if (TextUtils.isEmpty(s)) {
                return f;
            }
            try {
                f = Float.parseFloat(s);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                return f;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeString(voltage);
            dest.writeString(electric);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
