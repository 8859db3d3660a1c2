/*
 * Describes one banner with two strings, icon and target, filled by Jackson from the matching JSON
 * keys. Any other keys are ignored, and either string is null when its key is absent.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One banner: icon is the image, target the page it opens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BannerData implements Serializable {
    private String icon;
    private String target;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
