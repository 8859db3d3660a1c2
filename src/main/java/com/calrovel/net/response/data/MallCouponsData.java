/*
 * Holds a boolean flag and a url string. Jackson maps the key flag through isFlag and setFlag and
 * ignores other keys. flag stays false when the key is absent.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Whether the paid order brings coupons, with the image to show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MallCouponsData implements Serializable {
    private boolean flag;
    private String url;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
