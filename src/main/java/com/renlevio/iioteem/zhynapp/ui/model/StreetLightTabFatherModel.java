/*
 * Wraps one list of StreetLightTabModel entries; the getter returns the stored list itself, which
 * is null until the setter runs.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class StreetLightTabFatherModel {


    private List<StreetLightTabModel> contrastColleagueList;

    public List<StreetLightTabModel> getContrastColleagueList() {
        return contrastColleagueList;
    }

    public void setContrastColleagueList(List<StreetLightTabModel> contrastColleagueList) {
        this.contrastColleagueList = contrastColleagueList;
    }

}
