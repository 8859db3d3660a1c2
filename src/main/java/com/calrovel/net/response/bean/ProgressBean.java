/*
 * Jackson-filled pair of a timestamp and text for one progress line. Unknown keys are skipped.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One progress entry of a group booking; time is epoch milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProgressBean implements Serializable {
    /**
     * 0 when the key is missing, which formats as the epoch origin.
     */
    private long time;
    private String content;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
