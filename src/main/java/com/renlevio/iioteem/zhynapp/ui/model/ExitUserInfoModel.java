package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of logout, sendCode, modifyOperationPwd and modifyIsLogin: status "1" means done,
 * msg is the server's text.
 */
public class ExitUserInfoModel {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
