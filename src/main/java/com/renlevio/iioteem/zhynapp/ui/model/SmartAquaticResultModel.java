/*
 * Holds a list of SmartAquaticModel records as one object; the list is kept and returned as
 * passed, null included.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class SmartAquaticResultModel {
    private List<SmartAquaticModel> smartAquaticList;

    public List<SmartAquaticModel> getSmartAquaticList() {
        return smartAquaticList;
    }

    public void setSmartAquaticList(List<SmartAquaticModel> smartAquaticList) {
        this.smartAquaticList = smartAquaticList;
    }
}
