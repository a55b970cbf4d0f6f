package com.renlevio.iioteem.zhynapp.ui.model;

import java.io.Serializable;

/**
 * One warning. Serializable: the home pages put lists of it into an Intent. endTime and
 * warnLevelZh are compared with equals, so the server sends "" rather than null.
 */
public class WarningListBean implements Serializable {

    private String desc;
    private String startTime;
    private String endTime;
    private String warnLevelZh;

    public String getDesc() {
        return desc;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getWarnLevelZh() {
        return warnLevelZh;
    }
}
