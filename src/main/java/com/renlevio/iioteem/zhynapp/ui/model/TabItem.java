package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * One group of function tiles, as read from the asset ceshi.txt.
 */
public class TabItem {

    private List<FunctionItem> functionItems;

    public List<FunctionItem> getFunctionItems() {
        return functionItems;
    }
}
