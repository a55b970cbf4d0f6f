/*
 * Pairs a scene type with a consId, both given to the constructor and changeable through setters.
 * toString quotes both, e.g. AutoControlModel{sceneType='1', consId='42'}.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

public class AutoControlModel {

    private String sceneType;
    private String consId;

    /**
     * No no-argument constructor is declared, so instances built in code get both values at
     * creation, possibly null.
     */
    public AutoControlModel(String sceneType, String consId) {
        this.sceneType = sceneType;
        this.consId = consId;
    }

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

    @Override
    public String toString() {
        return "AutoControlModel{" +
                "sceneType='" + sceneType + '\'' +
                ", consId='" + consId + '\'' +
                '}';
    }
}
