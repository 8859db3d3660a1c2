/*
 * Holds one category record from a JSON response, read by Jackson with unknown keys ignored and
 * exposed through plain getters and setters; it is Serializable, so it can be passed whole between
 * components.
 */
package com.calrovel.net.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClazzHasGoodsListBean implements Serializable {

    private long gcId;
    private String gcName;
    private String gcPic;
    /**
     * A String, so comparing two values as they stand orders them as text, e.g. "10" before "9".
     */
    private String gcSort;
    private String parentId;

    public long getGcId() {
        return gcId;
    }

    public void setGcId(long gcId) {
        this.gcId = gcId;
    }

    public String getGcName() {
        return gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }

    public String getGcPic() {
        return gcPic;
    }

    public void setGcPic(String gcPic) {
        this.gcPic = gcPic;
    }

    public String getGcSort() {
        return gcSort;
    }

    public void setGcSort(String gcSort) {
        this.gcSort = gcSort;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
