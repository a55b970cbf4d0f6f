package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One feedback item of SureIedaIn.contentList: type ("1_1".."3") and its text.
 */
public class IedaModel {

    private String type;
    private String content;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
