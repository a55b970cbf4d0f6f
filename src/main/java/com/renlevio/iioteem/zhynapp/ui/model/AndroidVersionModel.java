/*
 * Holds a version code, four texts describing the update's changes and a download URL, all as
 * Strings with plain getters and setters. Nothing sets defaults, so an unset field reads as null.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class AndroidVersionModel {

    /**
     * Stored as a String, so any numeric comparison with an installed version needs parsing first.
     */
    private String versionCode;
    private String funAdd;
    private String funOpt;
    private String funMajor;
    private String funUpdate;
    /**
     * Kept apart from versionCode; nothing here checks that it is a well-formed URL.
     */
    private String downloadUrl;


    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFunAdd() {
        return funAdd;
    }

    public void setFunAdd(String funAdd) {
        this.funAdd = funAdd;
    }

    public String getFunMajor() {
        return funMajor;
    }

    public void setFunMajor(String funMajor) {
        this.funMajor = funMajor;
    }

    public String getFunOpt() {
        return funOpt;
    }

    public void setFunOpt(String funOpt) {
        this.funOpt = funOpt;
    }

    public String getFunUpdate() {
        return funUpdate;
    }

    public void setFunUpdate(String funUpdate) {
        this.funUpdate = funUpdate;
    }


    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
