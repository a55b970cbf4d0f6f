package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One street-light line (inside HttpResult, as a list) of smartlight-app/lightList.
 */
public class StreetLightTabModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
