/*
 * Holds a parsed status reply (a message, a status string and a result block) along with the
 * nested types that make up that block, and lets the whole tree travel between Android components
 * as a Parcel. Writing runs top-down: writeToParcel writes the two strings and then hands the
 * result to that object's own writeToParcel. The result writes six typed lists, and each list
 * element writes a single string. Reading through the CREATOR objects mirrors that sequence, so in
 * every class the read order must stay in step with the write order.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 获取模式数据以及空调等设备的状态
 */
public class HomeStaySetModeModel implements Parcelable {
    private String msg;
    private String status;
    private HomeStaySetModeModelitem result;

    public HomeStaySetModeModel(String msg, String status, HomeStaySetModeModelitem result) {
        this.msg = msg;
        this.status = status;
        this.result = result;
    }

    /**
     * Reads msg, then status, then result, the same order writeToParcel writes them; reordering
     * either side would put the status text into msg and throw the nested read out of step. The
     * class loader of HomeStaySetModeModelitem lets readParcelable resolve that class by name, and
     * a result written as null reads back as null.
     */
    protected HomeStaySetModeModel(Parcel in) {
        msg = in.readString();
        status = in.readString();
        result = in.readParcelable(HomeStaySetModeModelitem.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays of this
     * type from a Parcel.
     */
    public static final Creator<HomeStaySetModeModel> CREATOR = new Creator<HomeStaySetModeModel>() {
        @Override
        public HomeStaySetModeModel createFromParcel(Parcel in) {
            return new HomeStaySetModeModel(in);
        }

        @Override
        public HomeStaySetModeModel[] newArray(int size) {
            return new HomeStaySetModeModel[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public HomeStaySetModeModelitem getResult() {
        return result;
    }

    public void setResult(HomeStaySetModeModelitem result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "HomeStaySetModeModel{" +
                "msg='" + msg + '\'' +
                ", status='" + status + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Returns 0 because nothing in this object or its nested lists holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(status);
        // The flags are passed on so the nested block is written with the same flags as its
        // parent.
        dest.writeParcelable(result, flags);
    }

    /**
     * Result block made of one list of mode entries and five lists of device entries; every list
     * element carries a single string.
     */
    public static class HomeStaySetModeModelitem implements Parcelable {
        private List<Type> mode;
        private List<Item> tv;
        private List<Item> light;
        private List<Item> sound;
        private List<Item> air;
        private List<Item> cur;

        /**
         * Keeps the passed list references as they are, so later changes the caller makes to those
         * lists show through the getters.
         */
        public HomeStaySetModeModelitem(List<Type> mode, List<Item> tv, List<Item> light, List<Item> sound, List<Item> air, List<Item> cur) {
            this.mode = mode;
            this.tv = tv;
            this.light = light;
            this.sound = sound;
            this.air = air;
            this.cur = cur;
        }

        /**
         * Reads the six lists in the exact order writeToParcel writes them (mode, tv, light,
         * sound, air, cur). A list written as null reads back as null, and an empty list reads
         * back as an empty ArrayList.
         */
        protected HomeStaySetModeModelitem(Parcel in) {
            mode = in.createTypedArrayList(Type.CREATOR);
            tv = in.createTypedArrayList(Item.CREATOR);
            light = in.createTypedArrayList(Item.CREATOR);
            sound = in.createTypedArrayList(Item.CREATOR);
            air = in.createTypedArrayList(Item.CREATOR);
            cur = in.createTypedArrayList(Item.CREATOR);
        }

        public static final Creator<HomeStaySetModeModelitem> CREATOR = new Creator<HomeStaySetModeModelitem>() {
            @Override
            public HomeStaySetModeModelitem createFromParcel(Parcel in) {
                return new HomeStaySetModeModelitem(in);
            }

            @Override
            public HomeStaySetModeModelitem[] newArray(int size) {
                return new HomeStaySetModeModelitem[size];
            }
        };

        public List<Item> getCur() {
            return cur;
        }

        public void setCur(List<Item> cur) {
            this.cur = cur;
        }

        public List<Type> getMode() {
            return mode;
        }

        public void setMode(List<Type> mode) {
            this.mode = mode;
        }

        public List<Item> getTv() {
            return tv;
        }

        public void setTv(List<Item> tv) {
            this.tv = tv;
        }

        public List<Item> getLight() {
            return light;
        }

        public void setLight(List<Item> light) {
            this.light = light;
        }

        public List<Item> getSound() {
            return sound;
        }

        public void setSound(List<Item> sound) {
            this.sound = sound;
        }

        public List<Item> getAir() {
            return air;
        }

        public void setAir(List<Item> air) {
            this.air = air;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each writeTypedList writes the list size and then every element. For example, a mode
            // list of two Type entries writes 2 followed by two strings, which
            // createTypedArrayList in the Parcel constructor reads back as a two-element
            // ArrayList.
            dest.writeTypedList(mode);
            dest.writeTypedList(tv);
            dest.writeTypedList(light);
            dest.writeTypedList(sound);
            dest.writeTypedList(air);
            dest.writeTypedList(cur);
        }
    }

    /**
     * A single mode entry whose only state is the type string, written and read as one string.
     */
    public static class Type implements Parcelable {
        private String type;

        public Type(String type) {
            this.type = type;
        }

        protected Type(Parcel in) {
            type = in.readString();
        }

        public static final Creator<Type> CREATOR = new Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel in) {
                return new Type(in);
            }

            @Override
            public Type[] newArray(int size) {
                return new Type[size];
            }
        };

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
        }
    }

    /**
     * A single device entry holding one string; getState and setState read and write the status
     * field.
     */
    public static class Item implements Parcelable {
        private String status;

        public Item(String status) {
            this.status = status;
        }

        protected Item(Parcel in) {
            status = in.readString();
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

        public String getState() {
            return status;
        }

        public void setState(String state) {
            this.status = state;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(status);
        }
    }
}
