package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of the homestay and smartroom control/setting calls. Success is
 * {"result":{"result":"1"}}.
 */
public class HomeStayEditModeDellModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * result "1" means done, "0" failed.
     */
    public static class ResultBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
