package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One choice (a number and its label) of a picker list.
 */
public class CardBean {

    private int id;
    private String name;

    public CardBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
