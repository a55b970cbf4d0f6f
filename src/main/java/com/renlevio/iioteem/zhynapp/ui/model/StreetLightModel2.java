/*
 * Holds a lamp's monthly figures and charge values as raw strings, which callers parse themselves,
 * plus a list of per-day details. Only DayDetails is Parcelable; its createPower, lightTime and
 * usePower strings are parsed to float on each read through string2float, which returns 0 for
 * null, empty or unparseable text. The day value stays a string.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class StreetLightModel2 {

    /**
     * Null until setDayDetails runs; the getter returns this same list, not a copy.
     */
    private List<DayDetails> dayDetails;
    private String lampStatus;  //灯泡状态
    private String monthGeneration;  //本月发电量
    private String monthLightingDuration;  //本月照明时间
    private String monthlyElecConsumption;  //本月用电量
    private String soc;  //当前电量百分比
    private String surplusElec;  //剩余电量

    public void setDayDetails(List<DayDetails> dayDetails) {
        this.dayDetails = dayDetails;
    }

    public List<DayDetails> getDayDetails() {
        return dayDetails;
    }

    public void setLampStatus(String lampStatus) {
        this.lampStatus = lampStatus;
    }

    public String getLampStatus() {
        return lampStatus;
    }

    public void setMonthGeneration(String monthGeneration) {
        this.monthGeneration = monthGeneration;
    }

    public String getMonthGeneration() {
        return monthGeneration;
    }

    public void setMonthLightingDuration(String monthLightingDuration) {
        this.monthLightingDuration = monthLightingDuration;
    }

    public String getMonthLightingDuration() {
        return monthLightingDuration;
    }

    public void setMonthlyElecConsumption(String monthlyElecConsumption) {
        this.monthlyElecConsumption = monthlyElecConsumption;
    }

    public String getMonthlyElecConsumption() {
        return monthlyElecConsumption;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public String getSoc() {
        return soc;
    }

    public void setSurplusElec(String surplusElec) {
        this.surplusElec = surplusElec;
    }

    public String getSurplusElec() {
        return surplusElec;
    }

    /**
     * Its only constructor is protected and takes a Parcel, so there is no no-argument
     * constructor.
     */
    public static class DayDetails implements Parcelable {
        private String createPower;
        private String day;
        private String lightTime;
        private String usePower;

        /**
         * Field order createPower, day, lightTime, usePower must match writeToParcel exactly, or
         * values land in the wrong fields.
         */
        protected DayDetails(Parcel in) {
            createPower = in.readString();
            day = in.readString();
            lightTime = in.readString();
            usePower = in.readString();
        }

        public static final Creator<DayDetails> CREATOR = new Creator<DayDetails>() {
            @Override
            public DayDetails createFromParcel(Parcel in) {
                return new DayDetails(in);
            }

            @Override
            public DayDetails[] newArray(int size) {
                return new DayDetails[size];
            }
        };

        public void setCreatePower(String createPower) {
            this.createPower = createPower;
        }

        /**
         * Parsed on every read: "12.5" gives 12.5f, and null, "" or "n/a" give 0f, so a missing
         * value and a true zero look the same.
         */
        public float getCreatePower() {
            return string2float(createPower);
        }

        public void setLightTime(String lightTime) {
            this.lightTime = lightTime;
        }

        public float getLightTime() {
            return string2float(lightTime);
        }

        public void setUsePower(String usePower) {
            this.usePower = usePower;
        }

        public float getUsePower() {
            return string2float(usePower);
        }

        /**
         * Unlike the other three values, day is returned as stored, with no parsing.
         */
        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(createPower);
            dest.writeString(day);
            dest.writeString(lightTime);
            dest.writeString(usePower);
        }

        /**
         * Same logic as StreetLightModel.Item.string2float: empty text returns 0 at once, a parse
         * failure prints its stack trace and keeps 0, and the return inside finally yields f on
         * every path.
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
    }
}
