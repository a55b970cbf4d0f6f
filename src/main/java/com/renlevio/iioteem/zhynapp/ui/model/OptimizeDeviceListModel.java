package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One device (inside HttpResult, as a list) of optimize-app/deviceList; the app puts a "总体" entry
 * first.
 */
public class OptimizeDeviceListModel {

    private String text;
    private String id;
    private String className;

    public OptimizeDeviceListModel() {
    }

    public OptimizeDeviceListModel(String text, String id, String className) {
        this.text = text;
        this.id = id;
        this.className = className;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }
}
