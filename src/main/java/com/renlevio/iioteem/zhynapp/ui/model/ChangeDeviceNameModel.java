package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * Whole body of auth/updateDev: result true means the device was renamed.
 */
public class ChangeDeviceNameModel {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
