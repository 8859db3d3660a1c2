/*
 * Holds one attribute string, attributeValue, that Jackson reads from JSON. Other keys are
 * ignored, and the string stays null if the key is missing.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Freight rule attribute; attributeValue holds the text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FreightRuleData implements Serializable {
    private String attributeValue;

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }
}
