/*
 * Holds a charging pile's name and status as text; both fields have setters, and Serializable lets
 * whole tiles be saved or passed between screens.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.io.Serializable;

/**
 * One charging-pile tile of a home page.
 */
public class ChargingListBean implements Serializable {

    private String name;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
