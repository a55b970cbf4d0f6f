/*
 * Container for a list of WisdomTeaModel records; its accessors are named SmartGreenHouseList but
 * read and write smartTeaList.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class WisdomTeaFatherModel {

    private List<WisdomTeaModel> smartTeaList;

    public List<WisdomTeaModel> getSmartGreenHouseList() {
        return smartTeaList;
    }

    public void setSmartGreenHouseList(List<WisdomTeaModel> smartTeaList) {
        this.smartTeaList = smartTeaList;
    }
}
