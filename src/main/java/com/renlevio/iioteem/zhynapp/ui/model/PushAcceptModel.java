package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Result (inside HttpResult) of loadControl/executeRes.
 */
public class PushAcceptModel {

    private String flag;

    public String getFlag() {
        return flag;
    }
}
