/*
 * Maps one freight option from JSON: an int id, a name, a billing string and a freight amount
 * stored as a double.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FreightBean implements Serializable {
    private int id;
    /**
     * The accessors set the JSON key as "freighName", spelled exactly that way. A key with any
     * other spelling is dropped by ignoreUnknown, and the field stays null.
     */
    private String freighName;
    private String billing;
    private double freight;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFreighName() {
        return freighName;
    }

    public void setFreighName(String freighName) {
        this.freighName = freighName;
    }

    public String getBilling() {
        return billing;
    }

    public void setBilling(String billing) {
        this.billing = billing;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }
}
