/*
 * Holds one companion item of a goods entry, with its goods id, spec id, spec name, count and
 * name, read by Jackson from JSON with unknown keys ignored. Absent numbers stay 0 and absent
 * strings stay null, and no setter validates its input.
 */
package com.calrovel.net.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class goodsClmplEntity implements Serializable {

    private long complGoodsId;
    private long complSpecId;
    private String complSpecName;
    /**
     * A plain int with no lower bound checked, so zero or negative counts pass through unchanged.
     */
    private int complNumber;
    private String complName;

    public long getComplGoodsId() {
        return complGoodsId;
    }

    public void setComplGoodsId(long complGoodsId) {
        this.complGoodsId = complGoodsId;
    }

    public long getComplSpecId() {
        return complSpecId;
    }

    public void setComplSpecId(long complSpecId) {
        this.complSpecId = complSpecId;
    }

    public String getComplSpecName() {
        return complSpecName;
    }

    public void setComplSpecName(String complSpecName) {
        this.complSpecName = complSpecName;
    }

    public int getComplNumber() {
        return complNumber;
    }

    public void setComplNumber(int complNumber) {
        this.complNumber = complNumber;
    }

    public String getComplName() {
        return complName;
    }

    public void setComplName(String complName) {
        this.complName = complName;
    }
}
