/*
 * Abstract base that adds one selection flag, false by default, used here by
 * ChargePileModel.Device.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public abstract class BaseChooseModel {

    boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
