package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One value of a charge/submit or predict/real series.
 */
public class BaseValueModels {

    private String value;

    public String getValue() {
        return value;
    }
}
