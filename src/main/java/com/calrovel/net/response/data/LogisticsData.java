/*
 * Holds a logistics tracking payload whose JSON keys are capitalised, mapping each key onto a
 * field through @JsonProperty. Every setter carries @JsonIgnore, so Jackson binding writes the
 * annotated fields directly rather than calling the setters, while application code can still call
 * the setters itself.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.calrovel.net.response.bean.TracesBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LogisticsData implements Serializable {
    @JsonProperty("EBusinessID")
    private String EBusinessID;
    @JsonProperty("ShipperCode")
    private String ShipperCode;
    /**
     * Success arrives as a String, not a boolean, so readers compare text.
     */
    @JsonProperty("Success")
    private String Success;
    @JsonProperty("LogisticCode")
    private String LogisticCode;
    /**
     * Kept as a string, so leading zeros or separators in the number survive.
     */
    @JsonProperty("ShipperMobile")//联系电话
    private String ShipperMobile;

    /**
     * When State is missing the field stays 0, and when Traces is missing the list stays null.
     */
    @JsonProperty("State")
    //物流推送数据无姐，快递公司返回数据有
    private int State;
    @JsonProperty("Traces")
            //物流推送数据无姐，快递公司返回数据有
    private List<TracesBean> Traces;

    public String getEBusinessID() {
        return EBusinessID;
    }

    /**
     * Ignored for JSON only; a direct call still sets the field.
     */
    @JsonIgnore
    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    @JsonIgnore
    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }

    public String getSuccess() {
        return Success;
    }

    @JsonIgnore
    public void setSuccess(String success) {
        Success = success;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    @JsonIgnore
    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public int getState() {
        return State;
    }

    @JsonIgnore
    public void setState(int state) {
        State = state;
    }

    public List<TracesBean> getTraces() {
        return Traces;
    }

    @JsonIgnore
    public void setTraces(List<TracesBean> traces) {
        Traces = traces;
    }

    public String getShipperMobile() {
        return ShipperMobile;
    }

    @JsonIgnore
    public void setShipperMobile(String shipperMobile) {
        ShipperMobile = shipperMobile;
    }
}
