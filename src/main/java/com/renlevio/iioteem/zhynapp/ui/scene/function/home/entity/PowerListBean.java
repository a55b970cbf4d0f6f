package com.renlevio.iioteem.zhynapp.ui.scene.function.home.entity;

import java.io.Serializable;

/**
 * One energy row of a home page (e.g. the peak/valley use), value a number as text.
 */
public class PowerListBean implements Serializable {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
