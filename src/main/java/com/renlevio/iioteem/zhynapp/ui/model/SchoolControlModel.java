package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Result (inside HttpResult) of the school control calls: result "1" ok, "0" failed, with the
 * reasons in out1..out4.
 */
public class SchoolControlModel {

    private String result;
    private String out1;
    private String out2;
    private String out3;
    private String out4;

    public String getResult() {
        return result;
    }

    public String getOut1() {
        return out1;
    }

    public String getOut2() {
        return out2;
    }

    public String getOut3() {
        return out3;
    }

    public String getOut4() {
        return out4;
    }
}
