/*
 * Holds a flag and an image, both strings that Jackson sets from keys of the same name. Unknown
 * keys are ignored.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Whether a gift pack can be received; flag "1" means yes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LqlbQueryData implements Serializable {
    /**
     * A String, so compare it with equals; it is null when the key is absent.
     */
    private String flag;
    private String image;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
