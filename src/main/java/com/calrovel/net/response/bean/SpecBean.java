/*
 * Groups the options of one spec level for a goods item, read by Jackson, and lets a list of such
 * groups be sorted by level through compareTo. curRuleId and the select flag sit alongside the
 * parsed option list.
 */
package com.calrovel.net.response.bean;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.entity.SpecEntity;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecBean implements Serializable,Comparable<SpecBean>{

    private int leven;
    private String name;
    /**
     * Stored and returned as the same reference, so changes made through the getter's list show up
     * in this bean.
     */
    private List<SpecEntity> specList;
    private long curRuleId;
    private boolean isSelect;

    public int getLeven() {
        return leven;
    }

    public void setLeven(int leven) {
        this.leven = leven;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SpecEntity> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecEntity> specList) {
        this.specList = specList;
    }

    public long getCurRuleId() {
        return curRuleId;
    }

    public void setCurRuleId(long curRuleId) {
        this.curRuleId = curRuleId;
    }

    /**
     * Jackson derives the property name select from isSelect and setSelect, so a JSON key spelled
     * isSelect is dropped as unknown rather than mapped here.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
    @Override
    public int compareTo(@NonNull SpecBean bean) {
        return leven-bean.getLeven() ;
    }
}
