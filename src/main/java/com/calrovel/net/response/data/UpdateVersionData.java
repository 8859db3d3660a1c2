/*
 * Holds one version attribute parsed from JSON as two strings, a value and a note, with no parsing
 * or comparison of its own.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Version attribute: attributeValue and attributeNote.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateVersionData implements Serializable {
    private String attributeNote;
    /**
     * Kept as text; any numeric comparison of versions is left to the caller.
     */
    private String attributeValue;

    public String getAttributeNote() {
        return attributeNote;
    }

    public void setAttributeNote(String attributeNote) {
        this.attributeNote = attributeNote;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }
}
