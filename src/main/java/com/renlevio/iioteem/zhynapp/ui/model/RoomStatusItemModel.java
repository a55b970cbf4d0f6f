/*
 * Carries five String values for one room status item between Android components as a Parcelable.
 * writeToParcel writes TYPE, STATUS, POWER, TIME and NAME in that order. The Parcel constructor,
 * reached through CREATOR, reads them back in the same order to rebuild an object with equal field
 * values.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomStatusItemModel implements Parcelable {
    private String TYPE;
    private String STATUS;
    private String POWER;
    private String TIME;

    @Override
    public String toString() {
        // Includes all five fields, NAME among them, even though NAME is declared after this
        // method.
        return "RoomStatusItemModel{" +
                "TYPE='" + TYPE + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", POWER='" + POWER + '\'' +
                ", TIME='" + TIME + '\'' +
                ", NAME='" + NAME + '\'' +
                '}';
    }

    /**
     * NAME is part of the parcelled state, just like the four fields declared above.
     */
    private String NAME;

    public RoomStatusItemModel(String TYPE, String STATUS, String POWER, String TIME, String NAME) {
        this.TYPE = TYPE;
        this.STATUS = STATUS;
        this.POWER = POWER;
        this.TIME = TIME;
        this.NAME = NAME;
    }

    /**
     * The reads must follow the same order as the writes in writeToParcel. If a field is added or
     * the order changes in only one of the two places, values land in the wrong fields, for
     * example STATUS would receive TYPE's text.
     */
    protected RoomStatusItemModel(Parcel in) {
        TYPE = in.readString();
        STATUS = in.readString();
        POWER = in.readString();
        TIME = in.readString();
        NAME = in.readString();
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getPOWER() {
        return POWER;
    }

    public void setPOWER(String POWER) {
        this.POWER = POWER;
    }

    public String getTIME() {
        return TIME;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format that the Parcel constructor depends on.
        dest.writeString(TYPE);
        dest.writeString(STATUS);
        dest.writeString(POWER);
        dest.writeString(TIME);
        dest.writeString(NAME);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel holds no special objects such as file descriptors,
        // which fits because only Strings are written.
        return 0;
    }


    /**
     * Android looks up this public static final field named CREATOR when it rebuilds the object
     * from a Parcel. newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<RoomStatusItemModel> CREATOR = new Creator<RoomStatusItemModel>() {
        @Override
        public RoomStatusItemModel createFromParcel(Parcel in) {
            return new RoomStatusItemModel(in);
        }

        @Override
        public RoomStatusItemModel[] newArray(int size) {
            return new RoomStatusItemModel[size];
        }
    };

}
