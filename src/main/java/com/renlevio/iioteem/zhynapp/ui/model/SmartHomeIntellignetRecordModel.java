/*
 * Wraps a list of control records whose five fields are all Strings named in upper case like the
 * keys; the getters return them unchanged.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Whole body of smartroom-app/roomRecordList and smartroom-app/getDeviceList.
 */
public class SmartHomeIntellignetRecordModel {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One control record; the keys are upper case.
     */
    public static class ResultBean {

        /**
         * ACCEPT, DURA, TIME and the rest stay text, so any duration or time arithmetic has to
         * parse them first.
         */
        private String ACCEPT;
        private String DURA;
        private String LOAD;
        private String FROM;
        private String TIME;

        public String getACCEPT() {
            return ACCEPT;
        }

        public String getDURA() {
            return DURA;
        }

        public String getLOAD() {
            return LOAD;
        }

        public String getFROM() {
            return FROM;
        }

        public String getTIME() {
            return TIME;
        }
    }
}
