/*
 * Holds fifteen string values for one record: a use status, an id, a selected greenhouse, two
 * names, high and low bounds for temperature, illumination, carbon dioxide and humidity, plus
 * regionId and consId. It is a Serializable bean; callers fill it through setters and read it
 * through getters, and no method parses, converts or validates anything.
 */
package com.renlevio.iioteem.zhynapp.Entity;

import java.io.Serializable;

public class SmartGreenHouseEntity implements Serializable {

    /**
     * Java serialization compares this value when reading; changing it makes earlier serialized
     * instances of this class fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 2946726351618617847L;
    private String useStatus;
    private String wisdomId;
    private String wisdomSelectGreenHouse;
    private String wisdomName;
    private String wisdomThingName;
    /**
     * Each High/Low pair is stored as text; no method parses them or checks that the High value
     * exceeds the Low one, so a swapped or non-numeric pair is kept exactly as given.
     */
    private String wisdomHighTemperature;
    private String wisdomLowTemperature;
    private String wisdomHighIllumination;
    private String wisdomLowIllumination;
    private String wisdomHighCarbonDioxide;
    private String wisdomLowCarbonDioxide;
    private String wisdomHighHumidity;
    private String wisdomLowHumidity;
    /**
     * regionId and consId are plain strings like the rest; nothing here checks their format or
     * links them to other objects.
     */
    private String regionId;
    private String consId;

    /**
     * Written on single lines but behaves like the other accessors: returns or replaces the field
     * with no checks.
     */
    public String getUseStatus() { return useStatus; }

    public void setUseStatus(String useStatus) {  this.useStatus = useStatus; }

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

    /**
     * useStatus and wisdomId print without quotes while the other thirteen fields are quoted, so
     * an empty string shows as nothing after useStatus= but as '' after, say, wisdomName=, and a
     * null field prints as null either way.
     */
    @Override
    public String toString() {
        return "SmartGreenHouseEntity{" +
                "useStatus=" + useStatus +
                ", wisdomId=" + wisdomId +
                ", wisdomSelectGreenHouse='" + wisdomSelectGreenHouse + '\'' +
                ", wisdomName='" + wisdomName + '\'' +
                ", wisdomThingName='" + wisdomThingName + '\'' +
                ", wisdomHighTemperature='" + wisdomHighTemperature + '\'' +
                ", wisdomLowTemperature='" + wisdomLowTemperature + '\'' +
                ", wisdomHighIllumination='" + wisdomHighIllumination + '\'' +
                ", wisdomLowIllumination='" + wisdomLowIllumination + '\'' +
                ", wisdomHighCarbonDioxide='" + wisdomHighCarbonDioxide + '\'' +
                ", wisdomLowCarbonDioxide='" + wisdomLowCarbonDioxide + '\'' +
                ", wisdomHighHumidity='" + wisdomHighHumidity + '\'' +
                ", wisdomLowHumidity='" + wisdomLowHumidity + '\'' +
                ", regionId='" + regionId + '\'' +
                ", consId='" + consId + '\'' +
                '}';
    }
}
