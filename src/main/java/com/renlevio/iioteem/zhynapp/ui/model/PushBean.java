/*
 * Wraps a list of PushListBean. toString prints the list under the label pushListBeen, which is
 * the accessor name, not the field name pushList.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class PushBean {

    private List<PushListBean> pushList;

    @Override
    public String toString() {
        return "PushBean{" +
                "pushListBeen=" + pushList +
                '}';
    }

    public List<PushListBean> getPushListBeen() {
        return pushList;
    }

    public void setPushListBeen(List<PushListBean> pushListBeen) {
        this.pushList = pushListBeen;
    }
}
