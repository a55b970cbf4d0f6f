/*
 * Name/value holder whose getValue and getZb turn an empty string into "0"; a null field is still
 * returned as null, because "".equals(null) is false.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class BaseNameValueModel {
    private String name;
    private String value;
    private String zb;

    public String getZb() {
        return "".equals(zb) ? "0" : zb;
    }

    public void setZb(String zb) {
        this.zb = zb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return "".equals(value) ? "0" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
