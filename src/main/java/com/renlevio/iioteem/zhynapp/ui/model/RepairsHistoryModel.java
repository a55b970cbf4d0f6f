/*
 * Holds one repair record: an int status and Strings for the id, reason, start, end and return
 * times, and contact data for a region person. Its only constructor sets the status, reason, start
 * time and end time. The id, return time and three region fields stay null until their setters are
 * called. Because a constructor is declared, no no-argument constructor exists.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * 报修记录
 */
public class RepairsHistoryModel  {
    /**
     * repairsId : xx
     * repairsReason : xxxxxxxx
     * repairsStartTime : 2019-xx-xx
     * repairsEndTime : 2019-xx-xx
     */
    int repairsStatus;
    /**
     * The fields have no access modifier, so other classes in this package can read and write them
     * without the accessors.
     */
    String repairsId;
    String repairsReason;
    String repairsStartTime;
    String repairsEndTime;
    /**
     * repairsReturnTime and the three region fields below are not set by the constructor.
     */
    String repairsReturnTime;
    String repairsRegionPerson;
    String repairsRegionPersonPhone;
    String repairsRegionInfo;

    /**
     * Returns the status exactly as it was set. No value range is enforced here.
     */
    public int getRepairsStatus() {
        return repairsStatus;
    }

    public void setRepairsStatus(int repairsStatus) {
        this.repairsStatus = repairsStatus;
    }

    public String getRepairsReason() {
        return repairsReason;
    }

    public void setRepairsReason(String repairsReason) {
        this.repairsReason = repairsReason;
    }

    public String getRepairsStartTime() {
        return repairsStartTime;
    }

    public void setRepairsStartTime(String repairsStartTime) {
        this.repairsStartTime = repairsStartTime;
    }

    public String getRepairsEndTime() {
        return repairsEndTime;
    }

    public void setRepairsEndTime(String repairsEndTime) {
        this.repairsEndTime = repairsEndTime;
    }

    /**
     * All four arguments are stored as given, including null Strings. repairsId is not a
     * parameter, so callers must call setRepairsId separately.
     */
    public RepairsHistoryModel(int repairsStatus, String repairsReason, String repairsStartTime, String repairsEndTime) {
        super();
        this.repairsStatus = repairsStatus;
        this.repairsReason = repairsReason;
        this.repairsStartTime = repairsStartTime;
        this.repairsEndTime = repairsEndTime;
    }

    public String getRepairsId() {
        return repairsId;
    }

    public void setRepairsId(String repairsId) {
        this.repairsId = repairsId;
    }

    public String getRepairsReturnTime() {
        return repairsReturnTime;
    }

    public void setRepairsReturnTime(String repairsReturnTime) {
        this.repairsReturnTime = repairsReturnTime;
    }

    public String getRepairsRegionPerson() {
        return repairsRegionPerson;
    }

    public void setRepairsRegionPerson(String repairsRegionPerson) {
        this.repairsRegionPerson = repairsRegionPerson;
    }

    public String getRepairsRegionPersonPhone() {
        return repairsRegionPersonPhone;
    }

    public void setRepairsRegionPersonPhone(String repairsRegionPersonPhone) {
        this.repairsRegionPersonPhone = repairsRegionPersonPhone;
    }

    public String getRepairsRegionInfo() {
        return repairsRegionInfo;
    }

    public void setRepairsRegionInfo(String repairsRegionInfo) {
        this.repairsRegionInfo = repairsRegionInfo;
    }
}
