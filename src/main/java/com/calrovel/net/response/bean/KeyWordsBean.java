/*
 * Single-string holder for one keyword parsed by Jackson. name is null when its key is absent.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One hot search keyword.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyWordsBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
