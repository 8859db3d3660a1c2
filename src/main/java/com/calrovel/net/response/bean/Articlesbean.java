package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One article headline shown in the home page news ticker.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Articlesbean implements Serializable {
    /**
     * Only the headline is bound; other keys of an article are dropped.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
