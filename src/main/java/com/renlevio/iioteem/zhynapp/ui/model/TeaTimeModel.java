/*
 * Stores a device group id and three temperature and time pairs as strings. Each time also has a
 * Long getter that parses it and scales it by 60 000 through string2long; the temperatures get no
 * numeric getter.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class TeaTimeModel {
    private String deviceGroupId;
    private String teaTqjTemp;
    private String teaTqjTime;
    private String teaSqltjTemp;
    private String teaSqltjTime;
    private String teaHgjTemp;
    private String teaHgjTime;

    public String getDeviceGroupId() {
        return deviceGroupId;
    }

    public void setDeviceGroupId(String deviceGroupId) {
        this.deviceGroupId = deviceGroupId;
    }

    public String getTeaTqjTemp() {
        return teaTqjTemp;
    }

    public void setTeaTqjTemp(String teaTqjTemp) {
        this.teaTqjTemp = teaTqjTemp;
    }

    public String getTeaTqjTime() {
        return teaTqjTime;
    }

    /**
     * Returns -1 when the stored text can't be parsed, so check for -1 before using the result as
     * a duration.
     */
    public long getTeaTqjTimeLong() {
        return string2long(teaTqjTime);
    }

    public void setTeaTqjTime(String teaTqjTime) {
        this.teaTqjTime = teaTqjTime;
    }

    public String getTeaSqltjTemp() {
        return teaSqltjTemp;
    }

    public void setTeaSqltjTemp(String teaSqltjTemp) {
        this.teaSqltjTemp = teaSqltjTemp;
    }

    public String getTeaSqltjTime() {
        return teaSqltjTime;
    }

    public long getTeaSqltjTimeLong() {
        return string2long(teaSqltjTime);
    }

    public void setTeaSqltjTime(String teaSqltjTime) {
        this.teaSqltjTime = teaSqltjTime;
    }

    public String getTeaHgjTemp() {
        return teaHgjTemp;
    }

    public void setTeaHgjTemp(String teaHgjTemp) {
        this.teaHgjTemp = teaHgjTemp;
    }

    public String getTeaHgjTime() {
        return teaHgjTime;
    }

    public long getTeaHgjTimeLong() {
        return string2long(teaHgjTime);
    }

    public void setTeaHgjTime(String teaHgjTime) {
        this.teaHgjTime = teaHgjTime;
    }

    /**
     * Parses the string as a whole number and multiplies by 60 * 1000, so "3" gives 180000. Null,
     * "", "2.5" or any other text Long.parseLong rejects throws inside the try, prints a stack
     * trace and leaves -1. A parsed "0" gives 0, but a parsed negative such as "-1" gives -60000,
     * not -1.
     */
    private long string2long(String s) {
        long f = -1L;
        try {
            f = Long.parseLong(s);
            f = f * 60 * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }
}
