/*
 * Province, city and area form three nested levels for a cascading picker. Each level implements
 * IPickerViewData, so the picker lists it by name. Each level's child list feeds the next column
 * for the chosen parent. Codes sit beside the names but are never what the picker shows.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Result (inside HttpResult) of app/address/provinces: provinces > cities > areas, each a picker
 * item showing its name.
 */
public class AddressModel {

    /**
     * There is no setter, so this stays null unless the parsed response fills it.
     */
    private List<Province> provinces;

    public List<Province> getProvinces() {
        return provinces;
    }

    public static class Province implements IPickerViewData {

        private String provinceName;
        private String provinceCode;
        /**
         * Cities of this province. The picker's second column takes its entries from the chosen
         * province's list.
         */
        private List<City> cities;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public List<City> getCities() {
            return cities;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }

        @Override
        public String getPickerViewText() {
            return provinceName;
        }
    }

    public static class City implements IPickerViewData {

        private String cityName;
        private String cityCode;
        /**
         * Areas of this city, which feed the third column.
         */
        private List<Area> areas;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public List<Area> getAreas() {
            return areas;
        }

        public void setAreas(List<Area> areas) {
            this.areas = areas;
        }

        @Override
        public String getPickerViewText() {
            return cityName;
        }
    }

    /**
     * The leaf level has no child list, so the picker stops at three columns.
     */
    public static class Area implements IPickerViewData {

        private String areaName;
        private String areaCode;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        @Override
        public String getPickerViewText() {
            return areaName;
        }
    }
}
