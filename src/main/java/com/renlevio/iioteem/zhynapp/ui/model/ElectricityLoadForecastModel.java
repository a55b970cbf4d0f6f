/*
 * Holds a givenType string and two lists of BaseValueModels, predicted and real, for a load
 * forecast. The lists are stored and returned as the same objects, and toString prints them
 * through their elements' toString.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class ElectricityLoadForecastModel {

    private String givenType;
    /**
     * Both lists stay null until set; nothing here checks that predict and real have the same
     * length.
     */
    private List<BaseValueModels> predict;
    private List<BaseValueModels> real;

    public void setGivenType(String givenType) {
        this.givenType = givenType;
    }

    public String getGivenType() {
        return givenType;
    }

    public void setPredict(List<BaseValueModels> predict) {
        this.predict = predict;
    }

    public List<BaseValueModels> getPredict() {
        return predict;
    }

    public void setReal(List<BaseValueModels> real) {
        this.real = real;
    }

    public List<BaseValueModels> getReal() {
        return real;
    }

    @Override
    public String toString() {
        return "ElectricityLoadForecastModel{" +
                "givenType='" + givenType + '\'' +
                ", predict=" + predict +
                ", real=" + real +
                '}';
    }

}
