package com.calrovel.net.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One row of the goods' parameter list or packing/after-sale list: a name and its content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParameterPackageVosEntity implements Serializable {
    /**
     * The same row shape serves the parameter list and the packing/after-sale list; either field
     * is null when its key is missing.
     */
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
