/*
 * Plain data holder for one greenhouse record: one int status and fourteen strings, the upper and
 * lower limits among them kept as text rather than numbers, each reached through a matching getter
 * and setter. The record crosses Android component boundaries as a Parcel. writeToParcel flattens
 * the fields in a fixed order, and CREATOR rebuilds them through the protected Parcel constructor,
 * which must read in exactly that order. toString renders every field on one line for logging.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WisdomModel implements Parcelable {

    private static final long serialVersionUID = 2946726351618617847L;
    /**
     * The framework looks this field up by the exact name CREATOR when unparcelling, so it must
     * stay public, static and final under that name.
     */
    public static final Creator<WisdomModel> CREATOR = new Creator<WisdomModel>() {
        @Override
        public WisdomModel createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes values in the same order
            // writeToParcel produced them.
            return new WisdomModel(source);
        }

        @Override
        public WisdomModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, for the caller to fill.
            return new WisdomModel[size];
        }
    };

    /**
     * The only non-string field, so it goes through writeInt and readInt and always occupies the
     * head of the parcel.
     */
    private int useStatus;                  //使用状态
    private String wisdomId;                //表主键
    private String wisdomSelectGreenHouse;  //选择大棚
    private String wisdomName;              //智慧大棚名称
    private String wisdomThingName;         //物模型名称
    /**
     * Limit values are strings, so any numeric comparison has to parse them and deal with null or
     * non-numeric text where they are used.
     */
    private String wisdomHighTemperature;   //温度上阻值
    private String wisdomLowTemperature;    //温度下阻值
    private String wisdomHighIllumination;  //光照上阻值
    private String wisdomLowIllumination;   //光照下阻值
    private String wisdomHighCarbonDioxide; //二氧化碳上阻值
    private String wisdomLowCarbonDioxide;  //二氧化碳下阻值
    private String wisdomHighHumidity;      //湿度上阻值
    private String wisdomLowHumidity;       //湿度下阻值
    private String regionId;                //区域id
    private String consId;                  //用户id

    /**
     * Leaves every string null and useStatus at 0 until the setters run; such a record still
     * parcels, because Parcel.writeString accepts null.
     */
    public WisdomModel() {
    }

    /**
     * Reads one int, then fourteen strings, mirroring writeToParcel line for line. A change to the
     * order on one side only shifts every later field: dropping the wisdomId read, for example,
     * would put the stored id into wisdomSelectGreenHouse and push each following value down one
     * slot.
     */
    protected WisdomModel(Parcel in) {
        useStatus = in.readInt();
        wisdomId = in.readString();
        wisdomSelectGreenHouse = in.readString();
        wisdomName = in.readString();
        wisdomThingName = in.readString();
        wisdomHighTemperature = in.readString();
        wisdomLowTemperature = in.readString();
        wisdomHighIllumination = in.readString();
        wisdomLowIllumination = in.readString();
        wisdomHighCarbonDioxide = in.readString();
        wisdomLowCarbonDioxide = in.readString();
        wisdomHighHumidity = in.readString();
        wisdomLowHumidity = in.readString();
        regionId = in.readString();
        consId = in.readString();
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String getWisdomId() {
        return wisdomId;
    }

    public void setWisdomId(String wisdomId) {
        this.wisdomId = wisdomId;
    }

    public String getWisdomSelectGreenHouse() {
        return wisdomSelectGreenHouse;
    }

    public void setWisdomSelectGreenHouse(String wisdomSelectGreenHouse) {
        this.wisdomSelectGreenHouse = wisdomSelectGreenHouse;
    }

    public String getWisdomName() {
        return wisdomName;
    }

    public void setWisdomName(String wisdomName) {
        this.wisdomName = wisdomName;
    }

    public String getWisdomThingName() {
        return wisdomThingName;
    }

    public void setWisdomThingName(String wisdomThingName) {
        this.wisdomThingName = wisdomThingName;
    }

    public String getWisdomHighTemperature() {
        return wisdomHighTemperature;
    }

    public void setWisdomHighTemperature(String wisdomHighTemperature) {
        this.wisdomHighTemperature = wisdomHighTemperature;
    }

    public String getWisdomLowTemperature() {
        return wisdomLowTemperature;
    }

    public void setWisdomLowTemperature(String wisdomLowTemperature) {
        this.wisdomLowTemperature = wisdomLowTemperature;
    }

    public String getWisdomHighIllumination() {
        return wisdomHighIllumination;
    }

    public void setWisdomHighIllumination(String wisdomHighIllumination) {
        this.wisdomHighIllumination = wisdomHighIllumination;
    }

    public String getWisdomLowIllumination() {
        return wisdomLowIllumination;
    }

    public void setWisdomLowIllumination(String wisdomLowIllumination) {
        this.wisdomLowIllumination = wisdomLowIllumination;
    }

    public String getWisdomHighCarbonDioxide() {
        return wisdomHighCarbonDioxide;
    }

    public void setWisdomHighCarbonDioxide(String wisdomHighCarbonDioxide) {
        this.wisdomHighCarbonDioxide = wisdomHighCarbonDioxide;
    }

    public String getWisdomLowCarbonDioxide() {
        return wisdomLowCarbonDioxide;
    }

    public void setWisdomLowCarbonDioxide(String wisdomLowCarbonDioxide) {
        this.wisdomLowCarbonDioxide = wisdomLowCarbonDioxide;
    }

    public String getWisdomHighHumidity() {
        return wisdomHighHumidity;
    }

    public void setWisdomHighHumidity(String wisdomHighHumidity) {
        this.wisdomHighHumidity = wisdomHighHumidity;
    }

    public String getWisdomLowHumidity() {
        return wisdomLowHumidity;
    }

    public void setWisdomLowHumidity(String wisdomLowHumidity) {
        this.wisdomLowHumidity = wisdomLowHumidity;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getConsId() {
        return consId;
    }

    public void setConsId(String consId) {
        this.consId = consId;
    }

    @Override
    public String toString() {
        // Starts from the fixed label SmartGreenHouseEntity rather than the class name. useStatus
        // and wisdomId appear unquoted, all others in single quotes, and a null field prints as
        // null. A fresh instance therefore begins SmartGreenHouseEntity{useStatus=0,
        // wisdomId=null, wisdomSelectGreenHouse='null'.
        return new StringBuffer("SmartGreenHouseEntity{")
                .append("useStatus=").append(useStatus)
                .append(", wisdomId=").append(wisdomId)
                .append(", wisdomSelectGreenHouse='").append(wisdomSelectGreenHouse).append('\'')
                .append(", wisdomName='").append(wisdomName).append('\'')
                .append(", wisdomThingName='").append(wisdomThingName).append('\'')
                .append(", wisdomHighTemperature='").append(wisdomHighTemperature).append('\'')
                .append(", wisdomLowTemperature='").append(wisdomLowTemperature).append('\'')
                .append(", wisdomHighIllumination='").append(wisdomHighIllumination).append('\'')
                .append(", wisdomLowIllumination='").append(wisdomLowIllumination).append('\'')
                .append(", wisdomHighCarbonDioxide='").append(wisdomHighCarbonDioxide).append('\'')
                .append(", wisdomLowCarbonDioxide='").append(wisdomLowCarbonDioxide).append('\'')
                .append(", wisdomHighHumidity='").append(wisdomHighHumidity).append('\'')
                .append(", wisdomLowHumidity='").append(wisdomLowHumidity).append('\'')
                .append(", regionId='").append(regionId).append('\'')
                .append(", consId='").append(consId).append('\'')
                .append('}').toString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because only an int and
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the int first, then the fourteen strings in declaration
        // order. Keep it identical to the Parcel constructor.
        dest.writeInt(this.useStatus);
        dest.writeString(this.wisdomId);
        dest.writeString(this.wisdomSelectGreenHouse);
        dest.writeString(this.wisdomName);
        dest.writeString(this.wisdomThingName);
        dest.writeString(this.wisdomHighTemperature);
        dest.writeString(this.wisdomLowTemperature);
        dest.writeString(this.wisdomHighIllumination);
        dest.writeString(this.wisdomLowIllumination);
        dest.writeString(this.wisdomHighCarbonDioxide);
        dest.writeString(this.wisdomLowCarbonDioxide);
        dest.writeString(this.wisdomHighHumidity);
        dest.writeString(this.wisdomLowHumidity);
        dest.writeString(this.regionId);
        dest.writeString(this.consId);
    }
}
