package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of modifypwd and updatePhone: status "1" means done, otherwise msg is shown.
 */
public class UpdatePsdrInfoModel {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
