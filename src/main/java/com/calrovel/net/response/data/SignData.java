/*
 * Holds a sign-in result from a JSON response: user id, a run of sign days, an integral value, the
 * last sign time and a flag.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignData implements Serializable {
    private String userId;
    /**
     * The int and long fields default to 0 when their keys are missing.
     */
    private int serialSignDay;
    private int integral;
    private long lastSignTime;
    /**
     * Jackson binds the JSON key flag through isFlag and setFlag; a missing key leaves it false.
     */
    private boolean flag;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSerialSignDay() {
        return serialSignDay;
    }

    public void setSerialSignDay(int serialSignDay) {
        this.serialSignDay = serialSignDay;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public long getLastSignTime() {
        return lastSignTime;
    }

    public void setLastSignTime(long lastSignTime) {
        this.lastSignTime = lastSignTime;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
