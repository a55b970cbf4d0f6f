/*
 * Has the same shape as ElectricityLoadForecastModel, but with charge and submit lists of
 * BaseValueModels in place of predict and real. It does not override toString, so printing it
 * gives the class name and hash code.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class ElectricityModel {

    private String givenType;
    private List<BaseValueModels> charge;
    private List<BaseValueModels> submit;

    public String getGivenType() {
        return givenType;
    }

    public void setGivenType(String givenType) {
        this.givenType = givenType;
    }

    public List<BaseValueModels> getCharge() {
        return charge;
    }

    public void setCharge(List<BaseValueModels> charge) {
        this.charge = charge;
    }

    public List<BaseValueModels> getSubmit() {
        return submit;
    }

    public void setSubmit(List<BaseValueModels> submit) {
        this.submit = submit;
    }

}
