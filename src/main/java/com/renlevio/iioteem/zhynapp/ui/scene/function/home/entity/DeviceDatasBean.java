package com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity;

/**
 * One device row of the dashboard chart, value an integer as text.
 */
public class DeviceDatasBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
