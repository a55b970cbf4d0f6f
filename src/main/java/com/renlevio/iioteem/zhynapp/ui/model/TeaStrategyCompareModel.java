/*
 * Holds the colleague list of TeaPeerModel and the expert list of TeaExpertModel, the same pair
 * TeaContrastModel has, without its export string and history list; getters return the stored
 * lists, null until set.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class TeaStrategyCompareModel  {

    private List<TeaPeerModel> contrastColleagueList;
    private List<TeaExpertModel> contrastExpertList;

    public List<TeaPeerModel> getContrastColleagueList() {
        return contrastColleagueList;
    }

    public void setContrastColleagueList(List<TeaPeerModel> contrastColleagueList) {
        this.contrastColleagueList = contrastColleagueList;
    }

    public List<TeaExpertModel> getContrastExpertList() {
        return contrastExpertList;
    }

    public void setContrastExpertList(List<TeaExpertModel> contrastExpertList) {
        this.contrastExpertList = contrastExpertList;
    }

}
