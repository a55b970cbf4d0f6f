/*
 * Holds four read-only strings for one past feedback entry; the class has no setters, so each
 * getter returns its field exactly as it was filled.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One past feedback entry of login-app/queryIdeas.
 */
public class QueryIdeaBean {

    private String time;
    private String type;
    private String name;
    private String value;

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
