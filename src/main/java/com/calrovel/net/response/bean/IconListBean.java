/*
 * Jackson-filled pair of an icon image path and a label. Extra keys are ignored.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One shortcut icon of the home page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IconListBean implements Serializable {
    /**
     * Both fields are strings, so an absent key yields null rather than empty text.
     */
    private String iconPath;
    private String name;

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
