/*
 * Holds one home-screen data snapshot as a mutable bean: readings and counters are kept as
 * strings, and series and records as lists of small bean types. Data is set through setters and
 * read through getters and toString; no method parses, converts, checks or links values. Only
 * getPowerNetwork and getPowerCreat replace a null or empty value with "0"; every other getter
 * returns exactly what was stored, null included. Some list fields name their element type by full
 * package path, so they hold classes other than the nested ones declared here under the same
 * simple names.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding, removing or retyping a field makes earlier serialized instances fail to read back.
 * Serialization writes every non-transient field, lists included, so each list and each of its
 * elements must be serializable for writeObject to succeed.
 */
public class HomeAllDataModelNew implements Serializable{

    /**
     * 能耗统计
     * "energyHighest":"能耗统计","
     */
    private String energyHighest;
    /**
     * 联网率
     * "powerNetwork":"100",
     */
    private String powerNetwork;

    /**
     * No field in this class has an initializer, so this one reads back as null until its setter
     * runs, like every string field whose getter has no default.
     */
    private String currentScene;
    /**
     * 同比上月总用电量
     * "powermonth":"1".
     */
    private String powermonth;
    /**
     * "lightIntensity":"40",
     * 光照强度
     */
    private String lightIntensity;
    /**
     * "co2Density":"40",
     * CO2浓度(mg/m³)
     */
    private String co2Density;
    /**
     * "treeNum":"5万",
     * 造树数
     */
    private String treeNum;
    /**
     * "eva":"0.00",
     *蒸发量(mm)
     */
    private String eva;
    /**
     * "savingCoal":"10",
     * 节约标准煤（kg)
     */
    private String savingCoal;
    /**
     * Setters store values exactly as received, with no trimming, parsing or range checks, so an
     * empty string or a number carrying a unit suffix is kept verbatim and must be handled by
     * whoever reads it.
     */
    private String homeUpdate;
    private String chargingIdle;
    private String putWaterPlace;
    private String weather;
    /**
     * 温度
     */
    private String temperature;
    /**
     * 湿度
     */
    private String humidity;
    private String outWaterPlace;
    private String power;
    private String powerRanking;
    private String waterPlace;
    private String watermonth;
    private String previousMinus;
    private String reduceCO2;
    private String water;
    /**
     * This field is one of the two whose getter substitutes "0". The raw field can still be null,
     * and toString reads the field directly: with powerCreat unset, toString prints
     * powerCreat='null' while getPowerCreat() returns "0".
     */
    private String powerCreat;
    private String pm;
    /**
     * toString prints this field along with all the others, so logging the object also logs the
     * username.
     */
    private String username;
    private String deviceChange;
    private String saveCost;
    //当年在线率
    private String powerYear;

    public String getDeviceChange() {
        return deviceChange;
    }

    public void setDeviceChange(String deviceChange) {
        this.deviceChange = deviceChange;
    }

    public String getSaveCost() {
        return saveCost;
    }

    public void setSaveCost(String saveCost) {
        this.saveCost = saveCost;
    }

    /**
     * Returns the stored list itself rather than a copy, as every list getter here does. Elements
     * a caller adds or removes change this object, and the result is null until the setter has
     * run.
     */
    public List<LadderListBean> getLadderList() {
        return ladderList;
    }

    public void setLadderList(List<LadderListBean> ladderList) {
        this.ladderList = ladderList;
    }

    public String getPowerYear() {
        return powerYear;
    }

    public void setPowerYear(String powerYear) {
        this.powerYear = powerYear;
    }

    /**
     * The field is declared after its accessors. Java member order does not affect access, but
     * toString prints ladderList last, after the other nine lists.
     */
    private List<LadderListBean> ladderList;

    /**
     * Builds the text by plain concatenation of all 29 string fields and 10 lists, read directly
     * rather than through getters, so null prints as null and the "0" defaults do not appear. Each
     * list prints through List.toString, which calls its elements' toString. IntegralListBean
     * overrides toString and shows its fields; the nested high/low beans do not, so they print as
     * class name and hash.
     */
    @Override
    public String toString() {
        return "HomeAllDataModelNew{" +
                "energyHighest='" + energyHighest + '\'' +
                ", powerNetwork='" + powerNetwork + '\'' +
                ", currentScene='" + currentScene + '\'' +
                ", powermonth='" + powermonth + '\'' +
                ", lightIntensity='" + lightIntensity + '\'' +
                ", co2Density='" + co2Density + '\'' +
                ", treeNum='" + treeNum + '\'' +
                ", eva='" + eva + '\'' +
                ", savingCoal='" + savingCoal + '\'' +
                ", homeUpdate='" + homeUpdate + '\'' +
                ", chargingIdle='" + chargingIdle + '\'' +
                ", putWaterPlace='" + putWaterPlace + '\'' +
                ", weather='" + weather + '\'' +
                ", temperature='" + temperature + '\'' +
                ", humidity='" + humidity + '\'' +
                ", outWaterPlace='" + outWaterPlace + '\'' +
                ", power='" + power + '\'' +
                ", powerRanking='" + powerRanking + '\'' +
                ", waterPlace='" + waterPlace + '\'' +
                ", watermonth='" + watermonth + '\'' +
                ", previousMinus='" + previousMinus + '\'' +
                ", reduceCO2='" + reduceCO2 + '\'' +
                ", water='" + water + '\'' +
                ", powerCreat='" + powerCreat + '\'' +
                ", pm='" + pm + '\'' +
                ", username='" + username + '\'' +
                ", deviceChange='" + deviceChange + '\'' +
                ", saveCost='" + saveCost + '\'' +
                ", powerYear='" + powerYear + '\'' +
                ", humidityAll=" + humidityAll +
                ", lightIntensityAll=" + lightIntensityAll +
                ", warningList=" + warningList +
                ", integralList=" + integralList +
                ", pushList=" + pushList +
                ", temperatureAll=" + temperatureAll +
                ", chargingList=" + chargingList +
                ", powerList=" + powerList +
                ", co2DensityAll=" + co2DensityAll +
                ", ladderList=" + ladderList +
                '}';
    }

    /**
     * The simple name resolves to the nested HumidityAllBean declared below, a high/low string
     * pair. lightIntensityAll, integralList, temperatureAll and co2DensityAll likewise hold their
     * nested types.
     */
    private List<HumidityAllBean> humidityAll;
    private List<LightIntensityAllBean> lightIntensityAll;
    /**
     * The full package path selects the package-level WarningListBean, not the nested class of the
     * same name below. Writing the plain simple name here would resolve to the nested class and
     * change the element type, breaking every caller that passes the package-level type.
     */
    private List<com.renlevio.iioteem.zhynapp.ui.model.WarningListBean> warningList;
    private List<IntegralListBean> integralList;
    /**
     * Also named by full path, so this list holds the package-level PushListBean rather than the
     * nested one declared further down.
     */
    private List<com.renlevio.iioteem.zhynapp.ui.model.PushListBean> pushList;
    private List<TemperatureAllBean> temperatureAll;
    /**
     * Like warningList, this holds the package-level ChargingListBean, not the nested class that
     * follows the accessors.
     */
    private List<com.renlevio.iioteem.zhynapp.ui.model.ChargingListBean> chargingList;
    /**
     * Element type comes from the home entity package. It is unrelated to the nested PowerListBean
     * in this file, even though both carry a name and a value.
     */
    private List<com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean>powerList;
    private List<Co2DensityAllBean>co2DensityAll;


    public void setChargingList(List<com.renlevio.iioteem.zhynapp.ui.model.ChargingListBean> chargingList) {
        this.chargingList = chargingList;
    }

    public List<com.renlevio.iioteem.zhynapp.ui.model.ChargingListBean> getChargingList() {
        return chargingList;
    }
    /**
     * This class is a separate type from the package-level ChargingListBean held by chargingList.
     * Its instances therefore cannot be added to that list. It carries only a name and a status
     * string.
     */
    public static class ChargingListBean {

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


    public List<com.renlevio.iioteem.zhynapp.ui.model.WarningListBean> getWarningList() {
        return warningList;
    }

    public void setWarningList(List<com.renlevio.iioteem.zhynapp.ui.model.WarningListBean> warningList) {
        this.warningList = warningList;
    }

    public List<com.renlevio.iioteem.zhynapp.ui.model.PushListBean> getPushList() {
        return pushList;
    }

    public void setPushList(List<com.renlevio.iioteem.zhynapp.ui.model.PushListBean> pushList) {
        this.pushList = pushList;
    }

    public List<Co2DensityAllBean> getCo2DensityAll() {
        return co2DensityAll;
    }

    public void setCo2DensityAll(List<Co2DensityAllBean> co2DensityAll) {
        this.co2DensityAll = co2DensityAll;
    }

    /**
     * A pair of strings with no check that high is not below low; nothing in this file compares or
     * parses them. The class is static nested, so instances can be created without an outer
     * HomeAllDataModelNew, which list elements need.
     */
    public static class Co2DensityAllBean {

        private String high;
        private String low;

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }
    }
    public String getEnergyHighest() {
        return energyHighest;
    }

    public void setEnergyHighest(String energyHighest) {
        this.energyHighest = energyHighest;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both return "0". A blank
     * such as " " is not empty and is returned as is, and any other value, e.g. "100", passes
     * through unchanged.
     */
    public String getPowerNetwork() {
        return TextUtils.isEmpty(powerNetwork)?"0":powerNetwork;
    }

    public void setPowerNetwork(String powerNetwork) {
        this.powerNetwork = powerNetwork;
    }

    public String getCurrentScene() {
        return currentScene;
    }

    public void setCurrentScene(String currentScene) {
        this.currentScene = currentScene;
    }

    public String getPowermonth() {
        return powermonth;
    }

    public void setPowermonth(String powermonth) {
        this.powermonth = powermonth;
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

    public String getTreeNum() {
        return treeNum;
    }

    public void setTreeNum(String treeNum) {
        this.treeNum = treeNum;
    }

    public String getEva() {
        return eva;
    }

    public void setEva(String eva) {
        this.eva = eva;
    }

    public String getSavingCoal() {
        return savingCoal;
    }

    public void setSavingCoal(String savingCoal) {
        this.savingCoal = savingCoal;
    }

    public String getHomeUpdate() {
        return homeUpdate;
    }

    public void setHomeUpdate(String homeUpdate) {
        this.homeUpdate = homeUpdate;
    }

    public String getChargingIdle() {
        return chargingIdle;
    }

    public void setChargingIdle(String chargingIdle) {
        this.chargingIdle = chargingIdle;
    }

    public String getPutWaterPlace() {
        return putWaterPlace;
    }

    public void setPutWaterPlace(String putWaterPlace) {
        this.putWaterPlace = putWaterPlace;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getOutWaterPlace() {
        return outWaterPlace;
    }

    public void setOutWaterPlace(String outWaterPlace) {
        this.outWaterPlace = outWaterPlace;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPowerRanking() {
        return powerRanking;
    }

    public void setPowerRanking(String powerRanking) {
        this.powerRanking = powerRanking;
    }

    public String getWaterPlace() {
        return waterPlace;
    }

    public void setWaterPlace(String waterPlace) {
        this.waterPlace = waterPlace;
    }

    public String getWatermonth() {
        return watermonth;
    }

    public void setWatermonth(String watermonth) {
        this.watermonth = watermonth;
    }

    public String getPreviousMinus() {
        return previousMinus;
    }

    public void setPreviousMinus(String previousMinus) {
        this.previousMinus = previousMinus;
    }

    public String getReduceCO2() {
        return reduceCO2;
    }

    public void setReduceCO2(String reduceCO2) {
        this.reduceCO2 = reduceCO2;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    /**
     * Uses the same rule as getPowerNetwork: null or "" become "0", and anything else, blanks
     * included, is returned unchanged.
     */
    public String getPowerCreat() {
        return TextUtils.isEmpty(powerCreat)?"0":powerCreat;
    }

    public void setPowerCreat(String powerCreat) {
        this.powerCreat = powerCreat;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<HumidityAllBean> getHumidityAll() {
        return humidityAll;
    }

    public void setHumidityAll(List<HumidityAllBean> humidityAll) {
        this.humidityAll = humidityAll;
    }

    public List<LightIntensityAllBean> getLightIntensityAll() {
        return lightIntensityAll;
    }

    public void setLightIntensityAll(List<LightIntensityAllBean> lightIntensityAll) {
        this.lightIntensityAll = lightIntensityAll;
    }

    public List<IntegralListBean> getIntegralList() {
        return integralList;
    }

    public void setIntegralList(List<IntegralListBean> integralList) {
        this.integralList = integralList;
    }

    public List<TemperatureAllBean> getTemperatureAll() {
        return temperatureAll;
    }

    public void setTemperatureAll(List<TemperatureAllBean> temperatureAll) {
        this.temperatureAll = temperatureAll;
    }

    public List<com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean> getPowerList() {
        return powerList;
    }

    public void setPowerList(List<com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean> powerList) {
        this.powerList = powerList;
    }

    /**
     * Distinct from the entity-package PowerListBean that powerList holds, so instances of this
     * class cannot be stored in that list.
     */
    public static class PowerListBean {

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
     * Differs from the package-level PushListBean that pushList is typed with; the two are not
     * interchangeable despite their matching fields.
     */
    public static class PushListBean {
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
     * Element type of integralList and the only nested bean that overrides toString. Its only
     * constructor takes two arguments, so there is no no-argument constructor. name and value come
     * from that constructor, and the other nine fields start null until set.
     */
    public static class IntegralListBean {

        /**
         * Reads all eleven fields directly and quotes each one. An unset field therefore prints as
         * the text null inside quotes: new IntegralListBean("a", null) shows name='a',
         * value='null'.
         */
        @Override
        public String toString() {
            return "IntegralListBean{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    ", userTime='" + userTime + '\'' +
                    ", roomId='" + roomId + '\'' +
                    ", integralExchange='" + integralExchange + '\'' +
                    ", stopTime='" + stopTime + '\'' +
                    ", integralCount='" + integralCount + '\'' +
                    ", integralExchangeTime='" + integralExchangeTime + '\'' +
                    ", integralUse='" + integralUse + '\'' +
                    ", integralUseTime='" + integralUseTime + '\'' +
                    ", integralMerchantId='" + integralMerchantId + '\'' +
                    '}';
        }

        private String name;
        private String value;
        private String userTime;
        private String roomId;
        private String integralExchange;

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        private String stopTime;
        private String integralCount;
        private String integralExchangeTime;
        private String integralUse;
        private String integralUseTime;
        private String integralMerchantId;

        public String getIntegralCount() {
            return integralCount;
        }

        public void setIntegralCount(String integralCount) {
            this.integralCount = integralCount;
        }

        public String getIntegralExchangeTime() {
            return integralExchangeTime;
        }

        public void setIntegralExchangeTime(String integralExchangeTime) {
            this.integralExchangeTime = integralExchangeTime;
        }

        public String getIntegralUse() {
            return integralUse;
        }

        public void setIntegralUse(String integralUse) {
            this.integralUse = integralUse;
        }

        public String getIntegralUseTime() {
            return integralUseTime;
        }

        public void setIntegralUseTime(String integralUseTime) {
            this.integralUseTime = integralUseTime;
        }

        public String getIntegralMerchantId() {
            return integralMerchantId;
        }

        public void setIntegralMerchantId(String integralMerchantId) {
            this.integralMerchantId = integralMerchantId;
        }

        public String getIntegralExchange() {
            return integralExchange;
        }

        public void setIntegralExchange(String integralExchange) {
            this.integralExchange = integralExchange;
        }

        public String getUserTime() {
            return userTime;
        }

        public void setUserTime(String userTime) {
            this.userTime = userTime;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        /**
         * Stores name and value as given, with no checks, so a null for either argument is kept.
         */
        public IntegralListBean(String name, String value) {
            this.name = name;
            this.value = value;
        }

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
     * Has the same high/low layout as Co2DensityAllBean but no shared supertype, so a method
     * written for one of the four high/low beans cannot accept another.
     */
    public static class LightIntensityAllBean {

        private String high;
        private String low;

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }
    }

    /**
     * Another independent high/low pair. It is the element type of temperatureAll and has no
     * conversion from the other pair classes.
     */
    public static class TemperatureAllBean {

        private String high;
        private String low;

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }
    }

    /**
     * Element type of humidityAll. Like the other pairs, it stores both bounds as unparsed
     * strings.
     */
    public static class HumidityAllBean {

        private String high;
        private String low;

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }
    }

    /**
     * Not the type held by warningList, which names the package-level WarningListBean by full
     * path. endTime and desc are declared after their accessors, which Java allows.
     */
    public static class WarningListBean {
        private String recordId;
        private String startTime;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        private String endTime;
        private String desc;
    }
}
