/*
 * Plain holder for the two strings cdz_number and cdz_zt, with accessors and a toString that
 * prints both; a null field prints as the text null.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class HorizontalGridviewModel {
    private String cdz_number;
    private String cdz_zt;

    @Override
    public String toString() {
        return "HorizontalGridviewModel{" +
                "cdz_number='" + cdz_number + '\'' +
                ", cdz_zt='" + cdz_zt + '\'' +
                '}';
    }

    public String getCdz_number() {
        return cdz_number;
    }

    public void setCdz_number(String cdz_number) {
        this.cdz_number = cdz_number;
    }

    public String getCdz_zt() {
        return cdz_zt;
    }

    public void setCdz_zt(String cdz_zt) {
        this.cdz_zt = cdz_zt;
    }
}
