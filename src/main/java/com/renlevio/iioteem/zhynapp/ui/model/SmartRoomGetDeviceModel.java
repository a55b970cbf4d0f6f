/*
 * Pairs a scene type with a user number as two mutable strings, set together by the constructor
 * and changeable later through setters.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class SmartRoomGetDeviceModel {
    private String sceneType;  //场景类型
    private String consId;  //用户号


    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public String getConsId() {
        return consId;
    }

    public void setConsId(String consId) {
        this.consId = consId;
    }

    /**
     * Order is sceneType first, consId second; both are Strings, so swapped arguments still
     * compile.
     */
    public SmartRoomGetDeviceModel(String sceneType, String consId) {
        this.sceneType = sceneType;
        this.consId = consId;
    }
}
