package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One irrigation value of WaterMonitorModel.
 */
public class BaseGangValueModel {

    private String value;

    public String getValue() {
        return value;
    }
}
