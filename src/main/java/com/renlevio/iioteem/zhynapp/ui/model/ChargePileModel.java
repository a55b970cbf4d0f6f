/*
 * Carries charging-pile statistics: day and month electricity and charge-count strings, a status
 * flag, and a list of Device objects that each hold day and month lists of Item readings. Gson
 * fills the fields, with the devicelist and monthlist keys given by @SerializedName. All three
 * classes implement Parcelable so the whole tree can be passed in an Intent or Bundle. Each Parcel
 * constructor must read fields in exactly the order its writeToParcel writes them. String getters
 * show null or empty values as "0", and Item parses its numbers to float with 0 as the fallback.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChargePileModel implements Parcelable {

    /**
     * Kept as the raw strings received; the getters supply the "0" default for display.
     */
    private String electricityDay;
    private String chargingTimesDay;
    private String electricityMonth;
    private String chargingTimesMonth;
    private boolean status;
    /**
     * The JSON key is lowercase devicelist, which Gson's default field naming would not match
     * without this annotation.
     */
    @SerializedName("devicelist")
    private List<Device> deviceList;


    /**
     * Leaves deviceList null, so getDeviceList can return null until a list is set or parsed.
     */
    public ChargePileModel() {

    }

    /**
     * Reads in the order writeToParcel writes: four strings, the typed device list, then status as
     * a byte where any non-zero value is true. A null list written to the parcel comes back as
     * null.
     */
    protected ChargePileModel(Parcel in) {
        electricityDay = in.readString();
        chargingTimesDay = in.readString();
        electricityMonth = in.readString();
        chargingTimesMonth = in.readString();
        deviceList = in.createTypedArrayList(Device.CREATOR);
        status = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this static CREATOR field; the framework finds it by name
     * when unparceling.
     */
    public static final Creator<ChargePileModel> CREATOR = new Creator<ChargePileModel>() {
        @Override
        public ChargePileModel createFromParcel(Parcel in) {
            return new ChargePileModel(in);
        }

        @Override
        public ChargePileModel[] newArray(int size) {
            return new ChargePileModel[size];
        }
    };

    public String getElectricityDay() {
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank value shows as "0".
        return TextUtils.isEmpty(electricityDay) ? "0" : electricityDay;
    }

    public void setElectricityDay(String electricityDay) {
        this.electricityDay = electricityDay;
    }

    public String getChargingTimesDay() {
        return TextUtils.isEmpty(chargingTimesDay) ? "0" : chargingTimesDay;
    }

    public void setChargingTimesDay(String chargingTimesDay) {
        this.chargingTimesDay = chargingTimesDay;
    }

    public String getElectricityMonth() {
        return TextUtils.isEmpty(electricityMonth) ? "0" : electricityMonth;
    }

    public void setElectricityMonth(String electricityMonth) {
        this.electricityMonth = electricityMonth;
    }

    public String getChargingTimesMonth() {
        return TextUtils.isEmpty(chargingTimesMonth) ? "0" : chargingTimesMonth;
    }

    public void setChargingTimesMonth(String chargingTimesMonth) {
        this.chargingTimesMonth = chargingTimesMonth;
    }


    public List<Device> getDeviceList() {
        // Returns the stored list itself, so changes made through it change this model.
        return deviceList;
    }


    public void setDeviceList(List<Device> deviceList) {
        this.deviceList = deviceList;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * One charging pile. The isChoose flag inherited from BaseChooseModel is neither written nor
     * read by the Parcel code, so a Device that passes through a Parcel comes back unselected.
     */
    public static class Device extends BaseChooseModel
            implements Parcelable {

        private String id;
        private boolean isWork;
        private boolean isOnLine;
        private String name;
        private String count;
        private String electricity;
        private List<Item> dayList;
        /**
         * JSON key monthlist is lowercase, unlike the Java field name.
         */
        @SerializedName("monthlist")
        private List<Item> monthList;
        private String time;


        /**
         * Reads in the order writeToParcel writes: id, isWork and isOnLine as bytes, name, count,
         * electricity, dayList, monthList, then time.
         */
        protected Device(Parcel in) {
            id = in.readString();
            isWork = in.readByte() != 0;
            isOnLine = in.readByte() != 0;
            name = in.readString();
            count = in.readString();
            electricity = in.readString();
            dayList = in.createTypedArrayList(Item.CREATOR);
            monthList = in.createTypedArrayList(Item.CREATOR);
            time = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any new field must be added here and in the Parcel constructor at the same position,
            // or every later field is read from the wrong bytes.
            dest.writeString(id);
            dest.writeByte((byte) (isWork ? 1 : 0));
            dest.writeByte((byte) (isOnLine ? 1 : 0));
            dest.writeString(name);
            dest.writeString(count);
            dest.writeString(electricity);
            dest.writeTypedList(dayList);
            dest.writeTypedList(monthList);
            dest.writeString(time);
        }

        public static final Creator<Device> CREATOR = new Creator<Device>() {
            @Override
            public Device createFromParcel(Parcel in) {
                return new Device(in);
            }

            @Override
            public Device[] newArray(int size) {
                return new Device[size];
            }
        };

        public boolean isOnLine() {
            return isOnLine;
        }

        public void setOnline(boolean online) {
            isOnLine = online;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isWork() {
            return isWork;
        }

        public void setWork(boolean work) {
            isWork = work;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            // A null or empty count shows as "0".
            return TextUtils.isEmpty(count) ? "0" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getElectricity() {
            return TextUtils.isEmpty(electricity) ? "0" : electricity;
        }

        public void setElectricity(String electricity) {
            this.electricity = electricity;
        }

        public List<Item> getDayList() {
            return dayList;
        }

        public void setDayList(List<Item> dayList) {
            this.dayList = dayList;
        }

        public List<Item> getMonthList() {
            return monthList;
        }

        public void setMonthList(List<Item> monthList) {
            this.monthList = monthList;
        }

        public String getTime() {
            // The default is "0.0" rather than "0" when time is null or empty.
            return TextUtils.isEmpty(time) ? "0.0" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * One reading with current, power, press and time. The setters take strings, and the three
     * measurement getters return floats through string2float.
     */
    public static class Item implements Parcelable {

        private String current;
        private String power;
        private String press;
        private String time;

        /**
         * Fields stay null, so the numeric getters return 0 and getTime returns null until they
         * are set.
         */
        public Item() {
        }

        /**
         * Reads the four strings in the order writeToParcel writes them.
         */
        protected Item(Parcel in) {
            current = in.readString();
            power = in.readString();
            press = in.readString();
            time = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(current);
            dest.writeString(power);
            dest.writeString(press);
            dest.writeString(time);
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setPress(String press) {
            this.press = press;
        }

        public void setTime(String time) {
            this.time = time;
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

        public float getCurrent() {
            return string2float(current);
        }


        public float getPower() {
            return string2float(power);
        }


        public float getPress() {
            return string2float(press);
        }


        /**
         * Unlike the numeric getters, time is returned as stored and may be null.
         */
        public String getTime() {
            return time;
        }


        /**
         * Returns 0 for null or empty text and for anything Float.parseFloat rejects; e.g. "12.5"
         * gives 12.5f, while "" and "n/a" give 0, the latter after printing a stack trace. A true
         * reading of 0 cannot be told apart from an unparseable one.
         */
        private float string2float(String s) {
            if (TextUtils.isEmpty(s)) {
                return 0;
            }
            try {
                return Float.parseFloat(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(electricityDay);
        dest.writeString(chargingTimesDay);
        dest.writeString(electricityMonth);
        dest.writeString(chargingTimesMonth);
        dest.writeTypedList(deviceList);
        dest.writeByte((byte) (status ? 1 : 0));
    }

}
