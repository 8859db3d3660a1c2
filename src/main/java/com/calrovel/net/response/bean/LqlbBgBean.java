/*
 * Holder for one gift-pack attribute value, parsed by Jackson with unknown keys skipped.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Gift pack attribute; attributeValue is the background image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LqlbBgBean implements Serializable {
    /**
     * null when the key is absent, so the caller has to handle a missing background.
     */
    private String attributeValue;

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }
}
