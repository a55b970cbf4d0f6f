package com.renlevio.iioteem.zhynapp.ui.model;

import java.io.Serializable;

/**
 * One pushed message. Serializable: the home pages put lists of it into an Intent.
 */
public class PushListBean implements Serializable {

    private String msg;
    private String time;

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }
}
