/*
 * Comparator that orders BaseValuesModel by getTime() in reverse string order, so "09:00" sorts
 * before "08:00".
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.Comparator;

public class BaseValuesTopModel implements Comparator<BaseValuesModel> {
    @Override
    public int compare(BaseValuesModel o1, BaseValuesModel o2) {
        String s1 = o1.getTime();
        String s2 = o2.getTime();
        // The arguments are swapped to get descending order; a null time on either side throws
        // NullPointerException.
        return s2.compareTo(s1);
    }
}
