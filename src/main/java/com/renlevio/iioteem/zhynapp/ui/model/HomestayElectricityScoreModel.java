package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of homestay-app/integralStatusChange.
 */
public class HomestayElectricityScoreModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * status "true" means done; content is the text shown.
     */
    public static class ResultBean {

        private String status;
        private String content;

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }
    }
}
