/*
 * Wraps the child-region list of one JSON response.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.RegionBean;

import java.io.Serializable;
import java.util.List;

/**
 * Child regions of a region.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RegionData implements Serializable {
    /**
     * Null, not empty, when the response lacks regionList, so check it before iterating.
     */
    private List<RegionBean> regionList;

    public List<RegionBean> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<RegionBean> regionList) {
        this.regionList = regionList;
    }
}
