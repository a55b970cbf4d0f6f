/*
 * Item/value pair whose item is exposed through getTime and setTime and labelled time in toString.
 * getValue maps an empty string to "0", but toString prints the raw value.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class BaseValuesModel {

    private String item;
    private String value;

    /**
     * Leaves both fields null until they are set.
     */
    public BaseValuesModel() {

    }

    public BaseValuesModel(String item, String value) {
        this.item = item;
        this.value = value;
    }

    public String getTime() {
        return item;
    }

    public void setTime(String item) {
        this.item = item;
    }

    public String getValue() {
        return "".equals(value) ? "0" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "BaseValueModel{" +
                "time=" + item +
                ", value='" + value + '\'' +
                '}';
    }


}
