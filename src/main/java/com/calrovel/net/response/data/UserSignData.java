package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Result of signing in; integral is the points gained.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSignData implements Serializable {
    /**
     * 0 when the response has no integral key, which reads the same as gaining no points.
     */
    private int integral;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
