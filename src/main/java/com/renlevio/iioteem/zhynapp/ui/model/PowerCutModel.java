/*
 * Holds one plan record in four public String fields. Because the fields are public, they can be
 * read or written directly as well as through the accessors.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class PowerCutModel {
    public String planNo;

    public String pOnTime;
    public String pOffTime;
    public String planText;

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    /**
     * The accessors use a capital P, getPOffTime and getPOnTime, for the fields pOffTime and
     * pOnTime.
     */
    public String getPOffTime() {
        return pOffTime;
    }

    public void setPOffTime(String pOffTime) {
        this.pOffTime = pOffTime;
    }

    public String getPOnTime() {
        return pOnTime;
    }

    public void setPOnTime(String pOnTime) {
        this.pOnTime = pOnTime;
    }

    public String getPlanText() {
        return planText;
    }

    public void setPlanText(String planText) {
        this.planText = planText;
    }
}
