/*
 * Carries an area-list response: a status flag and a list of AreaListBean entries, each holding
 * one area's values as strings plus a boolean warn flag. Values are stored as given, and
 * getTemperature is the one getter that reshapes its field, dropping the fractional part.
 * AreaListBean implements Parcelable: writeToParcel writes fields in a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * must change together. The outer class is not Parcelable, so only AreaListBean objects can be
 * written to a Parcel by this code.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class EnvironmentDetailModel {

    /**
     * Null until setAreaList runs; nothing here starts it as an empty list.
     */
    private List<AreaListBean> areaList;
    /**
     * False unless setStatus(true) has been called.
     */
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Returns the same list object that was set, not a copy, so changes a caller makes to it show
     * up in this model.
     */
    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    /**
     * Holds one area's record. Field declarations are scattered between the accessors; their
     * source order has no effect, and for parceling only the sequence in writeToParcel and the
     * Parcel constructor matters.
     */
    public static class AreaListBean implements Parcelable {

        private String maxTemperature;
        private String minTemperature;

        public String getWeatherText() {
            return weatherText;
        }

        public void setWeatherText(String weatherText) {
            this.weatherText = weatherText;
        }

        private String weatherText;

        public String getMaxTemperature() {
            return maxTemperature;
        }

        public void setMaxTemperature(String maxTemperature) {
            this.maxTemperature = maxTemperature;
        }

        public String getMinTemperature() {
            return minTemperature;
        }

        public void setMinTemperature(String minTemperature) {
            this.minTemperature = minTemperature;
        }

        /**
         * Static accessor for the same CREATOR instance. Android's Parcelable support looks up the
         * public static CREATOR field itself, not this method.
         */
        public static Creator<AreaListBean> getCREATOR() {
            return CREATOR;
        }

        /**
         * These and the later String fields keep text exactly as received; the only numeric
         * handling in this class is the float parse in getTemperature.
         */
        private String temperatureRange;
        private String weatherType;
        private String pmType;
        private String pm25;
        private String name;
        private String temperature;
        private String pm10;
        private String humidity;
        private String illuminationIntensity;
        /**
         * Kept as plain text; nothing here checks that ids are unique within areaList.
         */
        private String id;
        private String illuminationValue;

        public String getIlluminationValue() {
            return illuminationValue;
        }

        public void setIlluminationValue(String illuminationValue) {
            this.illuminationValue = illuminationValue;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        private String itemType;
        /**
         * The getter isWarn() shares this field's name, which Java allows because fields and
         * methods live in separate namespaces. The bean property derived from isWarn() and
         * setWarn() is named warn.
         */
        private boolean isWarn;
        private String carbonValue;
        private String smokeSensation;
        private String waterImmersion;
        /**
         * Top and bottom values come in pairs, each with its own accessors and its own parcel
         * slot; nothing here links or compares the two members of a pair.
         */
        private String topTemperValue;
        private String topOxygen;
        private String topConductivity;
        private String bottomConductivity;
        private String topNitrite;
        private String bottomNitrite;
        private String topPhValue;
        private String bottomPhValue;
        private String bottomTemperValue;
        private String bottomOxygen;
        private String topAmmoniaNitrogen;
        private String bottomAmmoniaNitrogen;
        private String topHydrogenSulfide;
        private String bottomHydrogenSulfide;
        private String topTurbidity;
        private String bottomTurbidity;

        public boolean isWarn() {
            return isWarn;
        }

        public void setWarn(boolean warn) {
            isWarn = warn;
        }

        public String getCarbonValue() {
            return carbonValue;
        }

        public void setCarbonValue(String carbonValue) {
            this.carbonValue = carbonValue;
        }

        public String getSmokeSensation() {
            return smokeSensation;
        }

        public void setSmokeSensation(String smokeSensation) {
            this.smokeSensation = smokeSensation;
        }

        public String getWaterImmersion() {
            return waterImmersion;
        }

        public void setWaterImmersion(String waterImmersion) {
            this.waterImmersion = waterImmersion;
        }

        public String getTopConductivity() {
            return topConductivity;
        }

        public void setTopConductivity(String topConductivity) {
            this.topConductivity = topConductivity;
        }

        public String getBottomConductivity() {
            return bottomConductivity;
        }

        public void setBottomConductivity(String bottomConductivity) {
            this.bottomConductivity = bottomConductivity;
        }

        public String getTopNitrite() {
            return topNitrite;
        }

        public void setTopNitrite(String topNitrite) {
            this.topNitrite = topNitrite;
        }

        public String getBottomNitrite() {
            return bottomNitrite;
        }

        public void setBottomNitrite(String bottomNitrite) {
            this.bottomNitrite = bottomNitrite;
        }

        public String getTopPhValue() {
            return topPhValue;
        }

        public void setTopPhValue(String topPhValue) {
            this.topPhValue = topPhValue;
        }

        public String getBottomPhValue() {
            return bottomPhValue;
        }

        public void setBottomPhValue(String bottomPhValue) {
            this.bottomPhValue = bottomPhValue;
        }

        public String getTopAmmoniaNitrogen() {
            return topAmmoniaNitrogen;
        }

        public void setTopAmmoniaNitrogen(String topAmmoniaNitrogen) {
            this.topAmmoniaNitrogen = topAmmoniaNitrogen;
        }

        public String getBottomAmmoniaNitrogen() {
            return bottomAmmoniaNitrogen;
        }

        public void setBottomAmmoniaNitrogen(String bottomAmmoniaNitrogen) {
            this.bottomAmmoniaNitrogen = bottomAmmoniaNitrogen;
        }

        public String getTopHydrogenSulfide() {
            return topHydrogenSulfide;
        }

        public void setTopHydrogenSulfide(String topHydrogenSulfide) {
            this.topHydrogenSulfide = topHydrogenSulfide;
        }

        public String getBottomHydrogenSulfide() {
            return bottomHydrogenSulfide;
        }

        public void setBottomHydrogenSulfide(String bottomHydrogenSulfide) {
            this.bottomHydrogenSulfide = bottomHydrogenSulfide;
        }

        public String getTopTurbidity() {
            return topTurbidity;
        }

        public void setTopTurbidity(String topTurbidity) {
            this.topTurbidity = topTurbidity;
        }

        public String getBottomTurbidity() {
            return bottomTurbidity;
        }

        public void setBottomTurbidity(String bottomTurbidity) {
            this.bottomTurbidity = bottomTurbidity;
        }

        public String getTopTemperValue() {
            return topTemperValue;
        }

        public void setTopTemperValue(String topTemperValue) {
            this.topTemperValue = topTemperValue;
        }

        public String getTopOxygen() {
            return topOxygen;
        }

        public void setTopOxygen(String topOxygen) {
            this.topOxygen = topOxygen;
        }

        public String getBottomTemperValue() {
            return bottomTemperValue;
        }

        public void setBottomTemperValue(String bottomTemperValue) {
            this.bottomTemperValue = bottomTemperValue;
        }

        public String getBottomOxygen() {
            return bottomOxygen;
        }

        public void setBottomOxygen(String bottomOxygen) {
            this.bottomOxygen = bottomOxygen;
        }

        public String getIlluminationIntensity() {
            return illuminationIntensity;
        }

        public void setIlluminationIntensity(String illuminationIntensity) {
            this.illuminationIntensity = illuminationIntensity;
        }

        public String getTemperatureRange() {
            return temperatureRange;
        }

        public void setTemperatureRange(String temperatureRange) {
            this.temperatureRange = temperatureRange;
        }

        public String getWeatherType() {
            return weatherType;
        }

        public void setWeatherType(String weatherType) {
            this.weatherType = weatherType;
        }

        public String getPmType() {
            return pmType;
        }

        public void setPmType(String pmType) {
            this.pmType = pmType;
        }

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTemperature() {
            // TextUtils.isEmpty is true for both null and "", so either case returns "" instead of
            // reaching the parse.
            if (TextUtils.isEmpty(temperature)) {
                return "";
            } else {
                // Float.parseFloat followed by an int cast truncates toward zero: "23.7" gives
                // "23", "-1.5" gives "-1" and "20" gives "20". Text that is not a number,
                // including one made only of spaces, makes parseFloat throw NumberFormatException
                // here.
                return (int) Float.parseFloat(temperature) + "";
            }
        }

        /**
         * Stores the raw text. writeToParcel also writes this raw field, so the fractional part
         * survives parceling and only the getter truncates it.
         */
        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getPm10() {
            return pm10;
        }

        public void setPm10(String pm10) {
            this.pm10 = pm10;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Zero means the parceled data holds no file descriptors; every value written is a String
         * or a byte.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.temperatureRange);
            dest.writeString(this.weatherType);
            dest.writeString(this.pmType);
            dest.writeString(this.pm25);
            dest.writeString(this.name);
            dest.writeString(this.temperature);
            dest.writeString(this.pm10);
            dest.writeString(this.humidity);
            dest.writeString(this.illuminationIntensity);
            dest.writeString(this.id);
            dest.writeString(this.illuminationValue);
            dest.writeString(this.itemType);
            // The boolean is written as a single byte, 1 for true and 0 for false; the constructor
            // turns any non-zero byte back into true.
            dest.writeByte(this.isWarn ? (byte) 1 : (byte) 0);
            dest.writeString(this.carbonValue);
            dest.writeString(this.smokeSensation);
            dest.writeString(this.waterImmersion);
            dest.writeString(this.topTemperValue);
            dest.writeString(this.topOxygen);
            dest.writeString(this.topConductivity);
            dest.writeString(this.bottomConductivity);
            dest.writeString(this.topNitrite);
            dest.writeString(this.bottomNitrite);
            dest.writeString(this.topPhValue);
            dest.writeString(this.bottomPhValue);
            dest.writeString(this.bottomTemperValue);
            dest.writeString(this.bottomOxygen);
            dest.writeString(this.topAmmoniaNitrogen);
            dest.writeString(this.bottomAmmoniaNitrogen);
            dest.writeString(this.topHydrogenSulfide);
            dest.writeString(this.bottomHydrogenSulfide);
            dest.writeString(this.topTurbidity);
            dest.writeString(this.bottomTurbidity);
            // The two temperature bounds are written last, after bottomTurbidity, and the
            // constructor reads them last. A new field should go at matching positions in both
            // methods.
            dest.writeString(this.maxTemperature);
            dest.writeString(this.minTemperature);
        }

        /**
         * Rebuilds an instance from a Parcel produced by writeToParcel, reading each value in that
         * method's sequence; reading out of step would put values into the wrong fields. Because
         * this is the only constructor declared, the class has no no-argument constructor.
         */
        protected AreaListBean(Parcel in) {
            // The first read matches the first write, temperatureRange, and each later line
            // mirrors writeToParcel line for line.
            this.temperatureRange = in.readString();
            this.weatherType = in.readString();
            this.pmType = in.readString();
            this.pm25 = in.readString();
            this.name = in.readString();
            this.temperature = in.readString();
            this.pm10 = in.readString();
            this.humidity = in.readString();
            this.illuminationIntensity = in.readString();
            this.id = in.readString();
            this.illuminationValue = in.readString();
            this.itemType = in.readString();
            // Any non-zero byte counts as true, which matches the 1 or 0 written for isWarn.
            this.isWarn = in.readByte() != 0;
            this.carbonValue = in.readString();
            this.smokeSensation = in.readString();
            this.waterImmersion = in.readString();
            this.topTemperValue = in.readString();
            this.topOxygen = in.readString();
            this.topConductivity = in.readString();
            this.bottomConductivity = in.readString();
            this.topNitrite = in.readString();
            this.bottomNitrite = in.readString();
            this.topPhValue = in.readString();
            this.bottomPhValue = in.readString();
            this.bottomTemperValue = in.readString();
            this.bottomOxygen = in.readString();
            this.topAmmoniaNitrogen = in.readString();
            this.bottomAmmoniaNitrogen = in.readString();
            this.topHydrogenSulfide = in.readString();
            this.bottomHydrogenSulfide = in.readString();
            this.topTurbidity = in.readString();
            this.bottomTurbidity = in.readString();
            this.maxTemperature = in.readString();
            this.minTemperature = in.readString();
        }

        /**
         * Android reads this public static final field by name to rebuild AreaListBean objects
         * from a Parcel.
         */
        public static final Creator<AreaListBean> CREATOR = new Creator<AreaListBean>() {
            @Override
            public AreaListBean createFromParcel(Parcel source) {
                // Delegates to the protected Parcel constructor, which reads this object's values
                // from the parcel's current read position.
                return new AreaListBean(source);
            }

            @Override
            public AreaListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null; the caller fills
                // it.
                return new AreaListBean[size];
            }
        };
    }
}
