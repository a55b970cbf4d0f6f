/*
 * Wraps a single list of QueryIdeaBean entries. The getter is named getGetIdeaList because the
 * field itself is named getIdeaList.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

public class GetIdeaListBean {

    private List<QueryIdeaBean> getIdeaList;

    @Override
    public String toString() {
        // Prints the list through its own toString, or prints null if the list was never set.
        return "GetIdeaListBean{" +
                "getIdeaList=" + getIdeaList +
                '}';
    }

    public List<QueryIdeaBean> getGetIdeaList() {
        return getIdeaList;
    }

    public void setGetIdeaList(List<QueryIdeaBean> getIdeaList) {
        this.getIdeaList = getIdeaList;
    }
}
