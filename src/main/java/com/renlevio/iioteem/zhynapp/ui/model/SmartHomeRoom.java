/*
 * Describes a room as mode, temperature, humidity and PM readings, all kept as strings, plus a
 * list of SmartDeviceBean entries nested in the same file. The room and each device are built
 * whole through their constructors and then edited with setters. Nothing converts the readings to
 * numbers or checks them. The uppercase field names carry over into the accessors, for example
 * getTEM and setPM.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class SmartHomeRoom {

    private String MODE;
    private String TEM;
    private String HUM;
    private String PM;
    /**
     * Kept by reference; the room does not copy the list, so the caller and the room share it.
     */
    private List<SmartDeviceBean> DEVICE;

    /**
     * Sets all five fields in one call and checks none, so null readings or a null device list are
     * accepted.
     */
    public SmartHomeRoom(String MODE, String TEM, String HUM, String PM, List<SmartDeviceBean> DEVICE) {
        this.MODE = MODE;
        this.TEM = TEM;
        this.HUM = HUM;
        this.PM = PM;
        this.DEVICE = DEVICE;
    }

    public String getMODE() {
        return MODE;
    }

    public void setMODE(String MODE) {
        this.MODE = MODE;
    }

    public String getTEM() {
        return TEM;
    }

    public void setTEM(String TEM) {
        this.TEM = TEM;
    }

    public String getHUM() {
        return HUM;
    }

    public void setHUM(String HUM) {
        this.HUM = HUM;
    }

    public String getPM() {
        return PM;
    }

    public void setPM(String PM) {
        this.PM = PM;
    }

    public List<SmartDeviceBean> getDEVICE() {
        return DEVICE;
    }

    public void setDEVICE(List<SmartDeviceBean> DEVICE) {
        this.DEVICE = DEVICE;
    }

    /**
     * Static nested class, so a device can be created without a room; all five fields are strings,
     * TIME and POWER included, and none is parsed.
     */
    public static class SmartDeviceBean{
        private String TYPE;
        private String NAME;
        private String TIME;
        private String POWER;
        private String STATUS;

        /**
         * Arguments go in the order type, name, time, power, status; all are strings, so a swapped
         * pair still compiles and only shows up in the stored values.
         */
        public SmartDeviceBean(String TYPE, String NAME, String TIME, String POWER, String STATUS) {
            this.TYPE = TYPE;
            this.NAME = NAME;
            this.TIME = TIME;
            this.POWER = POWER;
            this.STATUS = STATUS;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getTIME() {
            return TIME;
        }

        public void setTIME(String TIME) {
            this.TIME = TIME;
        }

        public String getPOWER() {
            return POWER;
        }

        public void setPOWER(String POWER) {
            this.POWER = POWER;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }
    }
}
