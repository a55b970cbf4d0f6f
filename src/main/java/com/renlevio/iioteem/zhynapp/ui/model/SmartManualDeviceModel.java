/*
 * Wraps a list of DeviceBean entries, each with name, temperature, speed, mode and state all held
 * as strings. The wrapper and each entry are built whole through their constructors, then changed
 * with setters; no value is parsed or checked.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class SmartManualDeviceModel {

    private List<DeviceBean> DEVICE;

    public SmartManualDeviceModel(List<DeviceBean> DEVICE) {
        this.DEVICE = DEVICE;
    }

    public List<DeviceBean> getDEVICE() {
        return DEVICE;
    }

    public void setDEVICE(List<DeviceBean> DEVICE) {
        this.DEVICE = DEVICE;
    }

    /**
     * Static nested class, so an entry can be made on its own before it is added to a list.
     */
    public static class DeviceBean {
        private String NAME;
        private String TEM;
        private String SPEED;
        private String MODE;
        private String STATE;

        /**
         * Arguments go in the order name, temperature, speed, mode, state; since all are strings,
         * a swapped pair compiles and is stored as given.
         */
        public DeviceBean(String NAME, String TEM, String SPEED, String MODE, String STATE) {
            this.NAME = NAME;
            this.TEM = TEM;
            this.SPEED = SPEED;
            this.MODE = MODE;
            this.STATE = STATE;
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

        public String getSTATE() {
            return STATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }
    }
}
