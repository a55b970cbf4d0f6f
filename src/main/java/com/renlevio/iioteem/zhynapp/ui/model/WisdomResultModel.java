/*
 * Container holding a list of WisdomModel records in smartGreenHouseList, with a plain getter and
 * setter.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class WisdomResultModel {


    List<WisdomModel> smartGreenHouseList;

    public List<WisdomModel> getSmartGreenHouseList() {
        return smartGreenHouseList;
    }

    public void setSmartGreenHouseList(List<WisdomModel> smartGreenHouseList) {
        this.smartGreenHouseList = smartGreenHouseList;
    }
}
