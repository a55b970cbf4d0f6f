package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Type of the batch-set listener; only its ResultBean is read.
 */
public class SmarthomeBatchModel {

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
