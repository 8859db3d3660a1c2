/*
 * Two-string holder filled by Jackson from one attribute record. Unknown keys are skipped and
 * missing ones stay null.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A system attribute: attributeValue holds the HTML text, attributeNote its title.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AgreeBean implements Serializable {
    /**
     * Because this is HTML markup, it needs an HTML-aware view or parser to show as intended, not
     * a plain text field.
     */
    private String attributeValue;
    private String attributeNote;

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public String getAttributeNote() {
        return attributeNote;
    }

    public void setAttributeNote(String attributeNote) {
        this.attributeNote = attributeNote;
    }
}
