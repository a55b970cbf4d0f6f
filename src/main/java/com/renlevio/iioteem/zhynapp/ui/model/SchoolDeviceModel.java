/*
 * Holds one school device's settings as raw strings and offers two views of them: int or long
 * getters that parse with a fallback, and getters with a doubled last letter that return the
 * stored text. Each field has a setter for a number and a setter for a string, so values from
 * either source end up as text. The eight strings move through a Parcel in a fixed order that
 * writeToParcel and the Parcel constructor must share.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SchoolDeviceModel extends BaseChooseModel implements Parcelable, Cloneable {
    private String deviceId;
    private String deviceName;
    private String status;
    private String temp;
    private String speed;
    private String model;
    private String closeTime;
    private String cycle;

    public SchoolDeviceModel() {
    }

    /**
     * The order here must match writeToParcel exactly: deviceId, deviceName, status, temp, speed,
     * model, closeTime, cycle.
     */
    protected SchoolDeviceModel(Parcel in) {
        deviceId = in.readString();
        deviceName = in.readString();
        status = in.readString();
        temp = in.readString();
        speed = in.readString();
        model = in.readString();
        closeTime = in.readString();
        cycle = in.readString();
    }

    public static final Creator<SchoolDeviceModel> CREATOR = new Creator<SchoolDeviceModel>() {
        @Override
        public SchoolDeviceModel createFromParcel(Parcel in) {
            return new SchoolDeviceModel(in);
        }

        @Override
        public SchoolDeviceModel[] newArray(int size) {
            return new SchoolDeviceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeString(status);
        dest.writeString(temp);
        dest.writeString(speed);
        dest.writeString(model);
        dest.writeString(closeTime);
        dest.writeString(cycle);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getStatus() {
        // Falls back to 0 when status is null or not an integer; for example "on" gives 0 and "1"
        // gives 1.
        return string2int(status, 0);
    }

    public String getStatuss() {
        // Maps both null and "" to "0" and returns any other text unchanged, even non-numeric text
        // that getStatus would read as 0.
        return TextUtils.isEmpty(status)?"0":status;
    }

    public void setStatus(int status) {
        // Stores the decimal form, so setStatus(2) followed by getStatus() returns 2.
        this.status = String.valueOf(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTemp() {
        // Falls back to -1, unlike status and cycle, which use 0. "26" gives 26, but "26.5" gives
        // -1 because Integer.parseInt rejects decimals.
        return string2int(temp, -1);
    }

    public void setTemp(int temp) {
        this.temp = String.valueOf(temp);
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
    public String getTempp() {
        return temp;
    }

    public int getSpeed() {
        return string2int(speed, -1);
    }

    public void setSpeed(int speed) {
        this.speed = String.valueOf(speed);
    }
    public String getSpeedd() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public int getModel() {
        return string2int(model, -1);
    }

    public void setModel(int model) {
        this.model = String.valueOf(model);
    }
    public String getModell() {
        return model;
    }
    public void setModel(String model) {
        this.model = model;
    }

    public int getCycle() {
        return string2int(cycle, 0);
    }

    public void setCycle(int cycle) {
        this.cycle = String.valueOf(cycle);
    }
    public String getCyclee() {
        return cycle;
    }
    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public long getCloseTime() {
        // Parses as a long with a fallback of -1L, so values beyond the int range still
        // round-trip.
        return string2long(closeTime, -1L);
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = String.valueOf(closeTime);
    }
    public String getCloseTimee() {
        return closeTime;
    }
    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    private int string2int(String value, int defaultValue) {
        // Starts from the default, so any parse failure leaves the default in place, including a
        // null value that throws NumberFormatException. The stack trace is printed and the
        // exception goes no further.
        int temp = defaultValue;
        try {
            temp = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    private long string2long(String value, long defaultValue) {
        long temp = defaultValue;
        try {
            // Long.valueOf returns a Long that is unboxed into temp; a null or non-numeric value
            // throws, and the default is kept.
            temp = Long.valueOf(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }
}
