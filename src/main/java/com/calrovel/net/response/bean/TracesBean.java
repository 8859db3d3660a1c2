/*
 * Holds one tracking step, a time and a station text, read from JSON keys whose names are
 * capitalized.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TracesBean implements Serializable {
    /**
     * Binds the JSON key AcceptTime, spelled exactly as written, to this field.
     */
    @JsonProperty("AcceptTime")
    private String AcceptTime;
    @JsonProperty("AcceptStation")
    private String AcceptStation;

    public String getAcceptTime() {
        return AcceptTime;
    }
    /**
     * Jackson skips this setter, so parsing writes through the annotated field; code can still
     * call the setter directly.
     */
    @JsonIgnore
    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return AcceptStation;
    }
    @JsonIgnore
    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }
}
