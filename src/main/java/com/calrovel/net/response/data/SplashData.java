/*
 * Holds the splash image location read from JSON; resUrl stays null when the response has no such
 * key, so callers check it before loading.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Splash screen image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SplashData implements Serializable {
    private String resUrl;

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }
}
