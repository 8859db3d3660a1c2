/*
 * Wraps one string, content, that Jackson reads from JSON. Other keys are dropped, and content is
 * null if the key is absent.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 公司介绍；content 是 HTML。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntroduceData implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
