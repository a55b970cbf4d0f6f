/*
 * Request holder filled only through setters and with no getters, so its values are read only by
 * whatever serializes the object; any field left unset stays null.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Request body of login-app/submitIdea; the field names are the JSON keys.
 */
public class SureIedaIn {

    private String userId;
    private String sceneId;
    private String phone;
    private String userName;
    private String address;
    private String countyId;
    private String userArea;
    /**
     * setContentList stores the list it is given, not a copy, so changing that list afterwards
     * changes what this body holds.
     */
    private List<IedaModel> contentList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public void setContentList(List<IedaModel> contentList) {
        this.contentList = contentList;
    }
}
