package com.renlevio.iioteem.zhynapp.ui.model;

/**
 * One function tile of a scene home page.
 */
public class FunctionItem {

    /**
     * Public fields, read directly by FunctionAdapter. imageUrl is the name of a mipmap icon
     * (e.g. "sbnh", "more"); name picks the screen a tap opens. Saved with Gson, so these names are
     * also the stored keys.
     */
    public String name;
    public String imageUrl;
    public boolean isSelect;
    public boolean isTitle;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
