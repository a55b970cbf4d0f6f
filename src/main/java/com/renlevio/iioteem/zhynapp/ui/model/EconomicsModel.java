/*
 * Wraps a response made of a message, a status string and a nested result whose only field is
 * RESULT. Values come in through constructors or setters, and the two toString methods nest, e.g.
 * EconomicsModel{msg='ok', result=EconomicsModelResult{RESULT='1.5'}, status='0'}.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class EconomicsModel {

    private String msg;
    private EconomicsModelResult result;
    private String status;

    /**
     * No no-argument constructor is declared, so instances built in code receive all three values
     * at creation.
     */
    public EconomicsModel(String msg, EconomicsModelResult result, String status) {
        this.msg = msg;
        this.result = result;
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public EconomicsModelResult getResult() {
        return result;
    }

    public void setResult(EconomicsModelResult result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "EconomicsModel{" +
                "msg='" + msg + '\'' +
                ", result=" + result +
                ", status='" + status + '\'' +
                '}';
    }

    public static class EconomicsModelResult {

        /**
         * With Gson's default naming the JSON key must be upper-case RESULT to fill this field.
         */
        private String RESULT;

        public EconomicsModelResult(String RESULT) {
            this.RESULT = RESULT;
        }

        public String getRESULT() {
            return RESULT;
        }

        public void setRESULT(String RESULT) {
            this.RESULT = RESULT;
        }

        @Override
        public String toString() {
            return "EconomicsModelResult{" +
                    "RESULT='" + RESULT + '\'' +
                    '}';
        }
    }
}
