package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Whole body of smartroom-app/getDeviceList as the batch-set screen reads it: one row per air unit.
 */
public class SmarthomeBatchModel {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String TEM;
        private String NAME;
        private String SPEED;
        private String MODE;

        public String getTEM() {
            return TEM;
        }

        public String getNAME() {
            return NAME;
        }

        public String getSPEED() {
            return SPEED;
        }

        public String getMODE() {
            return MODE;
        }
    }
}
