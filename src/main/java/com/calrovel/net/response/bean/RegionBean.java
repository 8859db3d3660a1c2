/*
 * Jackson-filled region node. pid links it to its parent, so a list of these nodes forms a tree.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One region (province, city, county or street); pid is its parent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegionBean implements Serializable {
    private long id;
    /**
     * A region's children are the entries whose pid equals its id. For example, a city with pid 10
     * sits under the province with id 10.
     */
    private long pid;
    /**
     * Holds the name at any level, not only for cities.
     */
    private String cityName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
