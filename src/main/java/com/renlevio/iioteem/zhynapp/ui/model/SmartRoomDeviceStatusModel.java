/*
 * Builds a device status snapshot grouped by kind: TV, LIGHT and WASHER entries share the
 * two-field CommonBean of name and status, while AIR entries use AirBean, which adds temperature,
 * speed and mode strings. Every class here is created through an all-arguments constructor and has
 * no no-argument constructor. The lists given are stored as passed, so later changes to them show
 * through the getters.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class SmartRoomDeviceStatusModel {

    private List<CommonBean> TV;
    private List<CommonBean> LIGHT;
    private List<CommonBean> WASHER;
    private List<AirBean> AIR;

    /**
     * Stored without null checks or copying, so a null list stays null and a caller that later
     * edits a passed list changes this model too.
     */
    public SmartRoomDeviceStatusModel(List<CommonBean> TV, List<CommonBean> LIGHT, List<CommonBean> WASHER, List<AirBean> AIR) {
        this.TV = TV;
        this.LIGHT = LIGHT;
        this.WASHER = WASHER;
        this.AIR = AIR;
    }

    public List<CommonBean> getTV() {
        return TV;
    }

    public void setTV(List<CommonBean> TV) {
        this.TV = TV;
    }

    public List<CommonBean> getLIGHT() {
        return LIGHT;
    }

    public void setLIGHT(List<CommonBean> LIGHT) {
        this.LIGHT = LIGHT;
    }

    public List<CommonBean> getWASHER() {
        return WASHER;
    }

    public void setWASHER(List<CommonBean> WASHER) {
        this.WASHER = WASHER;
    }

    public List<AirBean> getAIR() {
        return AIR;
    }

    public void setAIR(List<AirBean> AIR) {
        this.AIR = AIR;
    }

    /**
     * Shared by three device kinds, so any change to its fields affects TV, LIGHT and WASHER
     * entries alike.
     */
    public static class CommonBean {

        private String NAME;
        private String STATUS;

        public CommonBean(String NAME, String STATUS) {
            this.NAME = NAME;
            this.STATUS = STATUS;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }
    }

    public static class AirBean {

        private String NAME;
        private String TEM;
        private String SPEED;
        private String MODE;
        private String STATUS;

        /**
         * All five parameters are Strings, so arguments passed in the wrong order still compile;
         * keep the order NAME, TEM, SPEED, MODE, STATUS.
         */
        public AirBean(String NAME, String TEM, String SPEED, String MODE, String STATUS) {
            this.NAME = NAME;
            this.TEM = TEM;
            this.SPEED = SPEED;
            this.MODE = MODE;
            this.STATUS = STATUS;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getTEM() {
            return TEM;
        }

        public void setTEM(String TEM) {
            this.TEM = TEM;
        }

        public String getSPEED() {
            return SPEED;
        }

        public void setSPEED(String SPEED) {
            this.SPEED = SPEED;
        }

        public String getMODE() {
            return MODE;
        }

        public void setMODE(String MODE) {
            this.MODE = MODE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }
    }
}
