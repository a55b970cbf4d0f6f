/*
 * Holds a parsed smart-room reply: a message and status string beside a list of results, where
 * each result names a mode and carries a device grouping of four typed device lists. Data nests
 * from SmartRoomDetail to ResultBean to DEVICEBean to the per-kind beans, and every level is a
 * plain mutable holder filled through setters. No field is initialised, so any getter returns null
 * until its setter has run. Every list getter hands back the stored list itself rather than a
 * copy, so a caller's edits change this object.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class SmartRoomDetail {

    /**
     * msg and status are kept as raw strings; nothing here checks or converts them.
     */
    private String msg;
    private String status;
    /**
     * Null until setResult is called, so a missing list and an empty list are two different states
     * that callers must both handle.
     */
    private List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the same list instance that was passed to setResult, so adding or removing entries
     * through it changes this object.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One result entry: a MODE string paired with the DEVICEBean that lists the devices under it.
     */
    public static class ResultBean {

        private String MODE;
        /**
         * May be null even when MODE is set, because the two setters are independent.
         */
        private DEVICEBean DEVICE;

        public String getMODE() {
            return MODE;
        }

        public void setMODE(String MODE) {
            this.MODE = MODE;
        }

        public DEVICEBean getDEVICE() {
            return DEVICE;
        }

        public void setDEVICE(DEVICEBean DEVICE) {
            this.DEVICE = DEVICE;
        }

        /**
         * Groups devices by kind into four separate lists; a kind may be null or empty depending
         * on what was set, so check both before iterating.
         */
        public static class DEVICEBean {
            private List<AIRBean> AIR;
            private List<TVBean> TV;
            private List<LIGHTBean> LIGHT;
            private List<WASHERBean> WASHER;

            /**
             * The getter and setter pairs follow the order TV, LIGHT, AIR, WASHER rather than the
             * field order; each pair reads and writes only its own field.
             */
            public List<TVBean> getTV() {
                return TV;
            }

            public void setTV(List<TVBean> TV) {
                this.TV = TV;
            }

            public List<LIGHTBean> getLIGHT() {
                return LIGHT;
            }

            public void setLIGHT(List<LIGHTBean> LIGHT) {
                this.LIGHT = LIGHT;
            }

            public List<AIRBean> getAIR() {
                return AIR;
            }

            public void setAIR(List<AIRBean> AIR) {
                this.AIR = AIR;
            }

            public List<WASHERBean> getWASHER() {
                return WASHER;
            }

            public void setWASHER(List<WASHERBean> WASHER) {
                this.WASHER = WASHER;
            }

            /**
             * Stores NAME, POWER, TIME and STATUS as unparsed strings, like the other three device
             * beans, but the four are distinct types, so one kind's list can't be assigned to
             * another kind's field.
             */
            public static class WASHERBean {

                private String NAME;
                private String POWER;
                private String TIME;
                private String STATUS;

                /**
                 * Getters and setters pass values through unchanged, with no trimming, parsing or
                 * defaulting, so an empty string stays empty and null stays null.
                 */
                public String getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(String STATUS) {
                    this.STATUS = STATUS;
                }

                public String getPOWER() {
                    return POWER;
                }

                public void setPOWER(String POWER) {
                    this.POWER = POWER;
                }

                public String getTIME() {
                    return TIME;
                }

                public void setTIME(String TIME) {
                    this.TIME = TIME;
                }

                public String getNAME() {
                    return NAME;
                }

                public void setNAME(String NAME) {
                    this.NAME = NAME;
                }
            }

            public static class AIRBean {

                private String NAME;
                private String POWER;
                private String TIME;
                private String STATUS;

                public String getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(String STATUS) {
                    this.STATUS = STATUS;
                }

                public String getPOWER() {
                    return POWER;
                }

                public void setPOWER(String POWER) {
                    this.POWER = POWER;
                }

                public String getTIME() {
                    return TIME;
                }

                public void setTIME(String TIME) {
                    this.TIME = TIME;
                }

                public String getNAME() {
                    return NAME;
                }

                public void setNAME(String NAME) {
                    this.NAME = NAME;
                }
            }

            public static class LIGHTBean {

                private String NAME;
                private String TIME;
                private String POWER;
                private String STATUS;

                public String getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(String STATUS) {
                    this.STATUS = STATUS;
                }

                public String getPOWER() {
                    return POWER;
                }

                public void setPOWER(String POWER) {
                    this.POWER = POWER;
                }

                public String getTIME() {
                    return TIME;
                }

                public void setTIME(String TIME) {
                    this.TIME = TIME;
                }

                public String getNAME() {
                    return NAME;
                }

                public void setNAME(String NAME) {
                    this.NAME = NAME;
                }
            }

            public static class TVBean {

                private String NAME;
                private String TIME;
                private String POWER;
                private String STATUS;

                public String getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(String STATUS) {
                    this.STATUS = STATUS;
                }

                public String getPOWER() {
                    return POWER;
                }

                public void setPOWER(String POWER) {
                    this.POWER = POWER;
                }

                public String getTIME() {
                    return TIME;
                }

                public void setTIME(String TIME) {
                    this.TIME = TIME;
                }

                public String getNAME() {
                    return NAME;
                }

                public void setNAME(String NAME) {
                    this.NAME = NAME;
                }
            }
        }
    }
}
