package com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity;

/**
 * One region row of the dashboard chart, value an integer as text.
 */
public class RegionDatasBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
