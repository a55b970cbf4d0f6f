/*
 * Offers the same accessor names as PowerCutModel, but stores the values in startTime, endTime and
 * planDetail. The public fields can also be used directly.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class PowerCutModelNew {

    public String planNo;

    public String startTime;
    public String endTime;
    public String planDetail;

    public String getPlanNo() {
        return planNo;
    }

    public void setPlanNo(String planNo) {
        this.planNo = planNo;
    }

    /**
     * getPOffTime reads startTime, and getPOnTime further down reads endTime. Code written against
     * PowerCutModel therefore gets the start time when it asks for the off time.
     */
    public String getPOffTime() {
        return startTime;
    }

    public void setPOffTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPOnTime() {
        return endTime;
    }

    public void setPOnTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPlanText() {
        return planDetail;
    }

    public void setPlanText(String planDetail) {
        this.planDetail = planDetail;
    }
}
