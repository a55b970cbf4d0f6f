/*
 * Holds one record as five strings, whose accessors use different names from the fields they back.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class SchoolInteligentRecordModel {
    private String invTime;
    private String invContent;
//    是否响应
    private String ynInv;
    private String invMode;
    private String invSituation;

    /**
     * Accessor names map to fields as follows: time to invTime, info to invContent, isRespond to
     * ynInv, way to invMode and result to invSituation. Values are stored and returned as unparsed
     * text.
     */
    public String getTime() {
        return invTime;
    }

    public void setTime(String invTime) {
        this.invTime = invTime;
    }

    public String getInfo() {
        return invContent;
    }

    public void setInfo(String invContent) {
        this.invContent = invContent;
    }

    public String getIsRespond() {
        return ynInv;
    }

    public void setIsRespond(String ynInv) {
        this.ynInv = ynInv;
    }

    public String getWay() {
        return invMode;
    }

    public void setWay(String invMode) {
        this.invMode = invMode;
    }

    public String getResult() {
        return invSituation;
    }

    public void setResult(String invSituation) {
        this.invSituation = invSituation;
    }
}
