/*
 * Holds a member's growth summary: two int growth values, a double grade and a grade name, set by
 * Jackson from a response.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGrowData implements Serializable {
    private int memberGrow;
    /**
     * The only double here, so a fractional grade is kept; the two growth fields are ints, and
     * absent keys leave 0.
     */
    private double grade;
    private int shortGrow;
    private String gradeName;

    public int getMemberGrow() {
        return memberGrow;
    }

    public void setMemberGrow(int memberGrow) {
        this.memberGrow = memberGrow;
    }

    public double getGrade() {
        return grade;
    }

    public void setGrade(double grade) {
        this.grade = grade;
    }

    public int getShortGrow() {
        return shortGrow;
    }

    public void setShortGrow(int shortGrow) {
        this.shortGrow = shortGrow;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
