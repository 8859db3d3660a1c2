/*
 * Holds one help link entry, an id and a display name, read from a response by Jackson.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HelpLinkData implements Serializable {
    /**
     * A long id that is 0 when the key is missing.
     */
    private long helpLinkId;
    private String name;

    public long getHelpLinkId() {
        return helpLinkId;
    }

    public void setHelpLinkId(long helpLinkId) {
        this.helpLinkId = helpLinkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
