/*
 * Jackson-filled activity block: a list of activity goods plus the start and end times of one
 * window.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.entity.ActGoodsEntity;

import java.io.Serializable;
import java.util.List;

/**
 * An activity block of the home page with its goods and time window.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsActBean implements Serializable {
    /**
     * null rather than empty when the key is missing, so check it before iterating.
     */
    private List<ActGoodsEntity> actGoods;
    /**
     * Remaining time is activityEndTime minus the current time in the same unit; both fields are 0
     * if their keys are absent.
     */
    private long activityStartTime;
    private long activityEndTime;

    public List<ActGoodsEntity> getActGoods() {
        return actGoods;
    }

    public void setActGoods(List<ActGoodsEntity> actGoods) {
        this.actGoods = actGoods;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(long activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }
}
