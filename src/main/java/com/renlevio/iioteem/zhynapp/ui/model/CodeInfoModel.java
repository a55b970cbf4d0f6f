package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of submitIdea (and of sendCode inside HttpResult): status "1" means done.
 */
public class CodeInfoModel {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
