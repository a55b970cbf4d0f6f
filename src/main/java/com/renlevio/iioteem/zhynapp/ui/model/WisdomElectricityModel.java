/*
 * Represents one list entry with an id, a name, pump and drainage text, an int status and a
 * consId, and can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the six fields in the same order and with matching types, because
 * a Parcel is read back in sequence. CREATOR is what the platform uses to rebuild single instances
 * and arrays.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 智慧用电列表数据模型
 */

public class WisdomElectricityModel implements Parcelable {

    private String wisdomId;
    private String wisdomName;
    private String wisdomPump;
    private String wisdomDrainage;
    /**
     * Defaults to 0 when unset; it travels through writeInt and readInt, not as a string.
     */
    private int wisdomStatus;
    private String consId;

    public String getWisdomId() {
        return wisdomId;
    }

    public void setWisdomId(String wisdomId) {
        this.wisdomId = wisdomId;
    }

    public String getWisdomName() {
        return wisdomName;
    }

    public void setWisdomName(String wisdomName) {
        this.wisdomName = wisdomName;
    }

    public String getWisdomPump() {
        return wisdomPump;
    }

    public void setWisdomPump(String wisdomPump) {
        this.wisdomPump = wisdomPump;
    }

    public String getWisdomDrainage() {
        return wisdomDrainage;
    }

    public void setWisdomDrainage(String wisdomDrainage) {
        this.wisdomDrainage = wisdomDrainage;
    }

    public int getWisdomStatus() {
        return wisdomStatus;
    }

    public void setWisdomStatus(int wisdomStatus) {
        this.wisdomStatus = wisdomStatus;
    }

    public String getConsId() {
        return consId;
    }

    public void setConsId(String consId) {
        this.consId = consId;
    }

    @Override
    public String toString() {
        // Quotes the name, pump and drainage values but prints wisdomId, wisdomStatus and consId
        // unquoted; the label is the literal shown, not the class name.
        return "SmartElectricityEntity{" +
                "wisdomId=" + wisdomId +
                ", wisdomName='" + wisdomName + '\'' +
                ", wisdomPump='" + wisdomPump + '\'' +
                ", wisdomDrainage='" + wisdomDrainage + '\'' +
                ", wisdomStatus=" + wisdomStatus +
                ", consId=" + consId +
                '}';
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one, and
     * empty instances filled through setters depend on it.
     */
    public WisdomElectricityModel(){

    }
    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same position in
     * both, or every later value lands in the wrong field.
     */
    public WisdomElectricityModel(Parcel in) {
        this.wisdomId = in.readString();
        this.wisdomName = in.readString();
        this.wisdomPump = in.readString();
        this.wisdomDrainage = in.readString();
        this.wisdomStatus = in.readInt();
        this.consId = in.readString();
    }

    private static final long serialVersionUID = -7769779914951130042L;
    /**
     * The platform finds this field by its public static name CREATOR, so renaming it stops
     * instances from being rebuilt from a Parcel.
     */
    public static final Creator<WisdomElectricityModel> CREATOR = new Creator<WisdomElectricityModel>() {
        @Override
        public WisdomElectricityModel createFromParcel(Parcel in) {
            return new WisdomElectricityModel(in);
        }

        @Override
        public WisdomElectricityModel[] newArray(int size) {
            return new WisdomElectricityModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.wisdomId);
        parcel.writeString(this.wisdomName);
        parcel.writeString(this.wisdomPump);
        parcel.writeString(this.wisdomDrainage);
        parcel.writeInt(this.wisdomStatus);
        parcel.writeString(this.consId);
    }
}
