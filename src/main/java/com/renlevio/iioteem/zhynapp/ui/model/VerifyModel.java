package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of verifyOperationPwd: status "1" means the operation password matched.
 */
public class VerifyModel {

    private String status;

    public String getStatus() {
        return status;
    }
}
