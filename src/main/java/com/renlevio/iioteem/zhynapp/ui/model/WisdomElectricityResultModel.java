/*
 * Wraps a list of WisdomElectricityModel entries; the list reference is stored and returned as
 * given, and is null until set.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * 智慧用电统一返回数据模型
 */

public class WisdomElectricityResultModel {

    private List<WisdomElectricityModel> smartElectricityList;

    public List<WisdomElectricityModel> getSmartElectricityList() {
        return smartElectricityList;
    }

    public void setSmartElectricityList(List<WisdomElectricityModel> smartElectricityList) {
        this.smartElectricityList = smartElectricityList;
    }
}
