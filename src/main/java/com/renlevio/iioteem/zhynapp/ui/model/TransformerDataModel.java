/*
 * Holds a list of item readings, each a flat record of String values set and read back through
 * plain accessors with no parsing, checks or derived values. The outer model only wraps the list,
 * and its getter returns the same list reference that was set, or null before any set. Every
 * reading, including counts and times, is kept as text. Callers must parse numbers themselves and
 * handle null, empty or non-numeric values.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class TransformerDataModel {

    /**
     * The accessors are named getTransformerItemDataList and setTransformerItemDataList while the
     * field is transformerList, so lookup by field name and lookup by bean property name see
     * different keys.
     */
    private List<TransformerItemData> transformerList;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this model.
     */
    public List<TransformerItemData> getTransformerItemDataList() {
        return transformerList;
    }

    public void setTransformerItemDataList(List<TransformerItemData> transformerList) {
        this.transformerList = transformerList;
    }

    /**
     * Static nested, so items can be created and filled without an outer instance before being put
     * into a list; every field starts null and stays null until its setter runs.
     */
    public static class TransformerItemData {

        private String Tem;
        private String RH;
        /**
         * somkeAlarm keeps this spelling in the field and in both accessors; renaming one without
         * the others breaks the pairing.
         */
        private String somkeAlarm;
        private String waterImmersion;
        private String Ia;
        private String Ib;
        private String Ic;
        private String Ua;
        private String Ub;
        private String Uc;
        private String transformerName;
        private String transformerId;
        private String activePower;
        private String reactivePower;
        private String voltage;
        private String electric;
        private String powerFactor;
        private String maxRequire;
        private String dutyCycle;
        private String powerSupplyTime;
        private String powerCutNum;
        private String powerCutTime;

        public String getUa() {
            return Ua;
        }

        public void setUa(String ua) {
            Ua = ua;
        }

        public String getUb() {
            return Ub;
        }

        public void setUb(String ub) {
            Ub = ub;
        }

        public String getUc() {
            return Uc;
        }

        public void setUc(String uc) {
            Uc = uc;
        }

        public String getIa() {
            return Ia;
        }

        public void setIa(String ia) {
            Ia = ia;
        }

        public String getIb() {
            return Ib;
        }

        public void setIb(String ib) {
            Ib = ib;
        }

        public String getIc() {
            return Ic;
        }

        public void setIc(String ic) {
            Ic = ic;
        }

        public String getWaterImmersion() {
            return waterImmersion;
        }

        public void setWaterImmersion(String waterImmersion) {
            this.waterImmersion = waterImmersion;
        }

        public String getRH() {
            return RH;
        }

        public void setRH(String RH) {
            this.RH = RH;
        }

        /**
         * The field Tem is exposed through getTemp and setTemp, not through accessors named after
         * the field, so field-name and property-name lookups disagree for this value.
         */
        public String getTemp() {
            return Tem;
        }

        public void setTemp(String temp) {
            this.Tem = temp;
        }

        public String getSomkeAlarm() {
            return somkeAlarm;
        }

        public void setSomkeAlarm(String somkeAlarm) {
            this.somkeAlarm = somkeAlarm;
        }

        public String getTransformerName() {
            return transformerName;
        }

        public void setTransformerName(String transformerName) {
            this.transformerName = transformerName;
        }

        /**
         * Stored as given; nothing here checks that ids are unique across the list.
         */
        public String getTransformerId() {
            return transformerId;
        }

        public void setTransformerId(String transformerId) {
            this.transformerId = transformerId;
        }

        public String getActivePower() {
            return activePower;
        }

        public void setActivePower(String activePower) {
            this.activePower = activePower;
        }

        public String getReactivePower() {
            return reactivePower;
        }

        public void setReactivePower(String reactivePower) {
            this.reactivePower = reactivePower;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public String getElectric() {
            return electric;
        }

        public void setElectric(String electric) {
            this.electric = electric;
        }

        public String getPowerFactor() {
            return powerFactor;
        }

        public void setPowerFactor(String powerFactor) {
            this.powerFactor = powerFactor;
        }

        public String getMaxRequire() {
            return maxRequire;
        }

        public void setMaxRequire(String maxRequire) {
            this.maxRequire = maxRequire;
        }

        public String getDutyCycle() {
            return dutyCycle;
        }

        public void setDutyCycle(String dutyCycle) {
            this.dutyCycle = dutyCycle;
        }

        public String getPowerSupplyTime() {
            return powerSupplyTime;
        }

        public void setPowerSupplyTime(String powerSupplyTime) {
            this.powerSupplyTime = powerSupplyTime;
        }

        /**
         * Kept as text like the rest, so compare it only after parsing: as strings "10" sorts
         * before "9".
         */
        public String getPowerCutNum() {
            return powerCutNum;
        }

        public void setPowerCutNum(String powerCutNum) {
            this.powerCutNum = powerCutNum;
        }

        public String getPowerCutTime() {
            return powerCutTime;
        }

        public void setPowerCutTime(String powerCutTime) {
            this.powerCutTime = powerCutTime;
        }
    }
}
