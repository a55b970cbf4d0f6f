/*
 * Wraps the list of repair history records. The getter returns the stored list itself, or null if
 * none was set.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class RepairsHistoryFatherModel {
    private List<RepairsHistoryModel> repairsList;

    public List<RepairsHistoryModel> getRepairsList() {
        return repairsList;
    }

    public void setRepairsList(List<RepairsHistoryModel> repairsList) {
        this.repairsList = repairsList;
    }
}
