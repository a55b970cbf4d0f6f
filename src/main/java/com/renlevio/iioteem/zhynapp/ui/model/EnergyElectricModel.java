/*
 * Plain holder for a string sydlSfcz and a list of BaseValuesModel entries; each getter returns
 * its field exactly as set, so both stay null until their setters run.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class EnergyElectricModel {
    private String sydlSfcz;
    private List<BaseValuesModel> sydlResList;

    public String getSydlSfcz() {
        return sydlSfcz;
    }

    public void setSydlSfcz(String sydlSfcz) {
        this.sydlSfcz = sydlSfcz;
    }

    public List<BaseValuesModel> getSydlResList() {
        return sydlResList;
    }

    public void setSydlResList(List<BaseValuesModel> sydlResList) {
        this.sydlResList = sydlResList;
    }
}
