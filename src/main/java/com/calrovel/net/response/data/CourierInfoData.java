/*
 * Holds courier details tied to a csApplyId: a tracking number, a company name, a company code and
 * an isCourier flag. Every field is a String, isCourier included, so each holds whatever text the
 * server sends. Jackson binds each field through its setter and skips unknown keys.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CourierInfoData implements Serializable {

    private String csApplyId;
    private String courierNumber;
    private String courierCompany;
    private String courierCode;
    private String isCourier;

    public String getCsApplyId() {
        return csApplyId;
    }

    public void setCsApplyId(String csApplyId) {
        this.csApplyId = csApplyId;
    }

    public String getCourierNumber() {
        return courierNumber;
    }

    public void setCourierNumber(String courierNumber) {
        this.courierNumber = courierNumber;
    }

    public String getCourierCompany() {
        return courierCompany;
    }

    public void setCourierCompany(String courierCompany) {
        this.courierCompany = courierCompany;
    }

    public String getCourierCode() {
        return courierCode;
    }

    public void setCourierCode(String courierCode) {
        this.courierCode = courierCode;
    }

    /**
     * Returns the flag as raw text; this class defines no true or false values for it and does no
     * parsing.
     */
    public String getIsCourier() {
        return isCourier;
    }

    public void setIsCourier(String isCourier) {
        this.isCourier = isCourier;
    }
}
