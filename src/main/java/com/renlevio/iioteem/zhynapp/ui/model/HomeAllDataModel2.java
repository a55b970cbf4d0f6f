/*
 * Holds one payload made of many scalar values kept as strings, seven lists, and three nested bean
 * types for the list entries. No getter converts or defaults anything, so unlike the "0"
 * substitution in the Energy models, each value is null until its setter runs. DeviceBean serves
 * as a name/value pair for five of the lists, WarningListBean for warnings and IntegralListBean
 * for name/status entries. toString gathers every field into one string for inspection.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class HomeAllDataModel2 {
    /**
     * Like the other scalar fields, this is stored as text; a caller must parse any
     * numeric-looking value itself and allow for null.
     */
    private String powerRanking;
    private String powerNetwork;
    private String eva;
    private String weather;
    private String temperature;
    private String powerCreat;
    private String humidity;
    private String pm;
    private String lightIntensity;
    private String co2Density;
    private String username;
    private String energyHighest;
    private String putWaterPlace;
    private String outWaterPlace;
    private String currentScene;
    private String power;
    private String water;
    private String watermonth;
    private String powermonth;
    /**
     * Seven list fields follow. Each getter returns the stored list object itself, not a copy, or
     * null if it was never set.
     */
    private List<WarningListBean> warningList;
    private List<DeviceBean> deviceDatas;
    private List<DeviceBean> powerList;
    private List<DeviceBean> regionDatas;
    private List<DeviceBean> chargingList;
    private List<IntegralListBean> integralList;
    private List<DeviceBean> pushList;

    @Override
    public String toString() {
        // Output begins with the label HomeAllDataModel, without the trailing 2. Fields appear in
        // this method's order, which places watermonth and powermonth among the others rather than
        // following declaration order. String fields are quoted, and a null one prints as 'null'.
        // Lists print in List.toString form, such as [a, b], or as bare null. The nested bean
        // types define no toString, so their entries print as the class name followed by @ and a
        // hex hash code.
        return "HomeAllDataModel{" +
                "powerRanking='" + powerRanking + '\'' +
                ", watermonth='" + watermonth + '\'' +
                ", powerNetwork='" + powerNetwork + '\'' +
                ", powermonth='" + powermonth + '\'' +
                ", eva='" + eva + '\'' +
                ", weather='" + weather + '\'' +
                ", temperature='" + temperature + '\'' +
                ", powerCreat='" + powerCreat + '\'' +
                ", humidity='" + humidity + '\'' +
                ", pm='" + pm + '\'' +
                ", lightIntensity='" + lightIntensity + '\'' +
                ", co2Density='" + co2Density + '\'' +
                ", username='" + username + '\'' +
                ", energyHighest='" + energyHighest + '\'' +
                ", putWaterPlace='" + putWaterPlace + '\'' +
                ", outWaterPlace='" + outWaterPlace + '\'' +
                ", currentScene='" + currentScene + '\'' +
                ", power='" + power + '\'' +
                ", water='" + water + '\'' +
                ", warningList=" + warningList +
                ", deviceDatas=" + deviceDatas +
                ", powerList=" + powerList +
                ", regionDatas=" + regionDatas +
                ", chargingList=" + chargingList +
                ", integralList=" + integralList +
                ", pushList=" + pushList +
                '}';
    }

    public String getPowerRanking() {
        return powerRanking;
    }

    public void setPowerRanking(String powerRanking) {
        this.powerRanking = powerRanking;
    }

    /**
     * 当月用水量
     */
    public String getWatermonth() {
        return watermonth;
    }

    public void setWatermonth(String watermonth) {
        this.watermonth = watermonth;
    }

    public String getPowerNetwork() {
        return powerNetwork;
    }

    public void setPowerNetwork(String powerNetwork) {
        this.powerNetwork = powerNetwork;
    }

    /**
     * 当月用电
     */
    public String getPowermonth() {
        return powermonth;
    }

    public void setPowermonth(String powermonth) {
        this.powermonth = powermonth;
    }

    public String getEva() {
        return eva;
    }

    public void setEva(String eva) {
        this.eva = eva;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    /**
     * Returned exactly as stored. Unlike AreaListBean.getTemperature, this does not truncate
     * decimals, so "23.7" stays "23.7".
     */
    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getPowerCreat() {
        return powerCreat;
    }

    public void setPowerCreat(String powerCreat) {
        this.powerCreat = powerCreat;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public String getLightIntensity() {
        return lightIntensity;
    }

    public void setLightIntensity(String lightIntensity) {
        this.lightIntensity = lightIntensity;
    }

    public String getCo2Density() {
        return co2Density;
    }

    public void setCo2Density(String co2Density) {
        this.co2Density = co2Density;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEnergyHighest() {
        return energyHighest;
    }

    public void setEnergyHighest(String energyHighest) {
        this.energyHighest = energyHighest;
    }

    public String getPutWaterPlace() {
        return putWaterPlace;
    }

    public void setPutWaterPlace(String putWaterPlace) {
        this.putWaterPlace = putWaterPlace;
    }

    public String getOutWaterPlace() {
        return outWaterPlace;
    }

    public void setOutWaterPlace(String outWaterPlace) {
        this.outWaterPlace = outWaterPlace;
    }

    public String getCurrentScene() {
        return currentScene;
    }

    public void setCurrentScene(String currentScene) {
        this.currentScene = currentScene;
    }

    /**
     * 总用电
     */
    public String getPower() {
        // No default is applied: null comes back as null, unlike EnergyEquipmentModel.getPower,
        // which turns "" into "0".
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    /**
     * 总用水
     */
    public String getWater() {
        // Same as getPower: there is no "0" substitution, unlike EnergyOverallModel.getWaterTotal.
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public List<WarningListBean> getWarningList() {
        return warningList;
    }

    public void setWarningList(List<WarningListBean> warningList) {
        this.warningList = warningList;
    }

    /**
     * Shares the DeviceBean element type with four other lists, so entries from different lists
     * cannot be told apart by type alone.
     */
    public List<DeviceBean> getDeviceDatas() {
        return deviceDatas;
    }

    public void setDeviceDatas(List<DeviceBean> deviceDatas) {
        this.deviceDatas = deviceDatas;
    }

    public List<DeviceBean> getPowerList() {
        return powerList;
    }

    public void setPowerList(List<DeviceBean> powerList) {
        this.powerList = powerList;
    }

    public List<DeviceBean> getRegionDatas() {
        return regionDatas;
    }

    public void setRegionDatas(List<DeviceBean> regionDatas) {
        this.regionDatas = regionDatas;
    }

    public List<DeviceBean> getChargingList() {
        return chargingList;
    }

    public void setChargingList(List<DeviceBean> chargingList) {
        this.chargingList = chargingList;
    }

    /**
     * Entries are IntegralListBean, not DeviceBean, so code reading this list calls getStatus
     * rather than getValue.
     */
    public List<IntegralListBean> getIntegralList() {
        return integralList;
    }

    public void setIntegralList(List<IntegralListBean> integralList) {
        this.integralList = integralList;
    }

    public List<DeviceBean> getPushList() {
        return pushList;
    }

    public void setPushList(List<DeviceBean> pushList) {
        this.pushList = pushList;
    }

    /**
     * One warning record holding start and end times, a record id and a description, all as
     * strings. No time parsing happens here, and nothing checks the order of startTime and
     * endTime.
     */
    public static class WarningListBean {

        private String startTime;
        private String endTime;
        private String recordId;
        private String desc;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Name/value pair reused by deviceDatas, powerList, regionDatas, chargingList and pushList.
     * Both parts are strings, so a value such as "12.5" must be parsed by whoever reads it.
     */
    public static class DeviceBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Name/status pair for integralList; status is free text, and no set of allowed values is
     * enforced here.
     */
    public static class IntegralListBean {
        private String name;
        private String status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
