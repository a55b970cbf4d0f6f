/*
 * Carries the home page's readings and totals as text: air and weather values, water and power
 * figures, monthly figures, the ranking and the highest energy value. It also carries four lists:
 * power entries, warnings, regions and devices, whose element types come from the scene home
 * entity package. Only getPowerNetwork and getPowerCreat change what they return. Every other
 * getter gives the field as it was set, so it can be null.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import android.text.TextUtils;

import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.DeviceDatasBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.PowerListBean;
import com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity.RegionDatasBean;

import java.util.List;

/**
 * Home page data (inside HttpResult) of overview-app/consRecord, as read by the older home pages.
 * warningList is sized without a null check, so the server always sends it.
 */
public class HomeAllDataModel {

    private String eva;
    private String humidity;
    private String pm;
    private String temperature;
    private String weather;
    private String water;
    private String power;
    private String powerRanking;
    private String powermonth;
    private String watermonth;
    private String energyHighest;
    private String powerNetwork;
    private String powerCreat;
    /**
     * Each list getter returns the stored list itself, not a copy, so a change a caller makes is
     * seen by every later reader of this model.
     */
    private List<PowerListBean> powerList;
    private List<WarningListBean> warningList;
    private List<RegionDatasBean> regionDatas;
    private List<DeviceDatasBean> deviceDatas;

    public String getEva() {
        return eva;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPm() {
        return pm;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeather() {
        return weather;
    }

    public String getWater() {
        return water;
    }

    public String getPower() {
        return power;
    }

    public String getPowerRanking() {
        return powerRanking;
    }

    public String getPowermonth() {
        return powermonth;
    }

    public String getWatermonth() {
        return watermonth;
    }

    public String getEnergyHighest() {
        return energyHighest;
    }

    /**
     * There is no null default here, unlike the two power getters, so callers must handle a
     * missing powerList.
     */
    public List<PowerListBean> getPowerList() {
        return powerList;
    }

    public List<WarningListBean> getWarningList() {
        return warningList;
    }

    public List<RegionDatasBean> getRegionDatas() {
        return regionDatas;
    }

    public List<DeviceDatasBean> getDeviceDatas() {
        return deviceDatas;
    }

    /**
     * Same defaulting as HomeAllDataModelNew: null or empty reads as "0", since callers parse it.
     */
    public String getPowerNetwork() {
        // TextUtils.isEmpty is true for both null and "", so a missing value and an empty value
        // both give "0"; a value such as " " is not empty and is returned unchanged.
        return TextUtils.isEmpty(powerNetwork) ? "0" : powerNetwork;
    }

    public String getPowerCreat() {
        // Follows the same rule for powerCreat: null or "" gives "0", and "35.2" gives "35.2".
        return TextUtils.isEmpty(powerCreat) ? "0" : powerCreat;
    }

    /**
     * One warning line of the home page ticker.
     */
    public static class WarningListBean {

        /**
         * This getter has no default, so a warning without text yields null for the ticker.
         */
        private String desc;

        public String getDesc() {
            return desc;
        }
    }
}
