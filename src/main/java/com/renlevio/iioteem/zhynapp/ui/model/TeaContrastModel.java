/*
 * Groups an export string with three comparison lists, two of TeaPeerModel and one of
 * TeaExpertModel, each settable on its own. The list getters return the stored instances, so
 * callers who edit them change this model, and any list left unset reads as null.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class TeaContrastModel {

    /**
     * Kept as a raw string; no accessor here parses it.
     */
    private String export;
    private List<TeaPeerModel> contrastColleagueList;
    private List<TeaExpertModel> contrastExpertList;
    private List<TeaPeerModel> contrastHistoryList;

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

    public List<TeaPeerModel> getContrastHistoryList() {
        return contrastHistoryList;
    }

    public void setContrastHistoryList(List<TeaPeerModel> contrastHistoryList) {
        this.contrastHistoryList = contrastHistoryList;
    }

    public String getExport() {
        return export;
    }

    public void setExport(String export) {
        this.export = export;
    }

}
