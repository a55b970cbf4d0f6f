package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of settingOperationPwd: msg "ok" means the operation password was set.
 */
public class CreatePasswordModel {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
