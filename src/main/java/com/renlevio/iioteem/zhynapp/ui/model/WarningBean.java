/*
 * Wraps the warnings list; getWarningList returns null when nothing filled the field.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Result (inside HttpResult) of warning-app/warningListData.
 */
public class WarningBean {

    private List<WarningListBean> warningList;

    public List<WarningListBean> getWarningList() {
        return warningList;
    }
}
