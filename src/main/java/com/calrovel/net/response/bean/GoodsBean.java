/*
 * Maps one goods record from a JSON response. It includes stock counts, an activity window and
 * limit, a production time window, a current time from the server, a reservation count, and nested
 * lists of parameter, packaging, progress and sshtVos entries. Jackson fills each property through
 * its setter and builds the nested lists from the element classes named in their generic types.
 * goodsParameterVos and packagingVos share the ParameterPackageVosEntity element type. Nothing in
 * the bean compares its time fields, for example currentTime against the activity window.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.entity.ParameterPackageVosEntity;
import com.calrovel.net.response.entity.ProgressVosEntity;
import com.calrovel.net.response.entity.SshtVosEntity;

import java.io.Serializable;
import java.util.List;

/**
 * An absent key leaves an int or long at 0 and a String or List at null. Code that loops over one
 * of the lists must therefore handle null when the key was missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsBean implements Serializable {
    /**
     * id is a long, while goodsOneId is a separate String identifier.
     */
    private long id;
    private String name;
    private String smallImg;
    private String bigImg;
    /**
     * isActivity is an int, not a boolean. The accessor getIsActivity makes its JSON key
     * "isActivity", and the field is 0 when the key is absent.
     */
    private int isActivity;
    private int recommend;
    /**
     * repertory and activityRepertory are independent counts; nothing here keeps one in step with
     * the other.
     */
    private int repertory;
    private String details;//商品详情
    private String goodsOneId;
    private int activityRepertory;
    /**
     * limitNumber defaults to 0 when absent, and no meaning for 0 is enforced here.
     */
    private int limitNumber;
    /**
     * activityStartTime and activityEndTime are raw longs with no ordering check.
     */
    private long activityStartTime;
    private long activityEndTime;
    private int activityType;
    private String goodsDescribe;
    private String remark;
    /**
     * activityField is kept as an unparsed String.
     */
    private String activityField;
    private List<ParameterPackageVosEntity> goodsParameterVos;//商品参数
    private List<ParameterPackageVosEntity> packagingVos;//商品包装
    /**
     * producedStateTime pairs with producedEndTime. Its JSON key is "producedStateTime", spelled
     * exactly as the accessors give it.
     */
    private long producedStateTime;
    private long producedEndTime;
    /**
     * currentTime is read from the response and nothing here reads the device clock, so it gives a
     * reference point from the same source as the other time fields.
     */
    private long currentTime;
    /**
     * The accessors make the JSON key "ydnumber", spelled exactly that way.
     */
    private int ydnumber;//预定人数
    /**
     * progressVos and sshtVos are built from their element types and stay null when their keys are
     * absent.
     */
    private List<ProgressVosEntity> progressVos;
    private List<SshtVosEntity> sshtVos;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getRepertory() {
        return repertory;
    }

    public void setRepertory(int repertory) {
        this.repertory = repertory;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getGoodsOneId() {
        return goodsOneId;
    }

    public void setGoodsOneId(String goodsOneId) {
        this.goodsOneId = goodsOneId;
    }

    public int getActivityRepertory() {
        return activityRepertory;
    }

    public void setActivityRepertory(int activityRepertory) {
        this.activityRepertory = activityRepertory;
    }

    public int getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(int limitNumber) {
        this.limitNumber = limitNumber;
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

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getGoodsDescribe() {
        return goodsDescribe;
    }

    public void setGoodsDescribe(String goodsDescribe) {
        this.goodsDescribe = goodsDescribe;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getActivityField() {
        return activityField;
    }

    public void setActivityField(String activityField) {
        this.activityField = activityField;
    }

    public List<ParameterPackageVosEntity> getGoodsParameterVos() {
        return goodsParameterVos;
    }

    public void setGoodsParameterVos(List<ParameterPackageVosEntity> goodsParameterVos) {
        this.goodsParameterVos = goodsParameterVos;
    }

    public List<ParameterPackageVosEntity> getPackagingVos() {
        return packagingVos;
    }

    public void setPackagingVos(List<ParameterPackageVosEntity> packagingVos) {
        this.packagingVos = packagingVos;
    }

    public long getProducedStateTime() {
        return producedStateTime;
    }

    public void setProducedStateTime(long producedStateTime) {
        this.producedStateTime = producedStateTime;
    }

    public long getProducedEndTime() {
        return producedEndTime;
    }

    public void setProducedEndTime(long producedEndTime) {
        this.producedEndTime = producedEndTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getYdnumber() {
        return ydnumber;
    }

    public void setYdnumber(int ydnumber) {
        this.ydnumber = ydnumber;
    }

    public List<ProgressVosEntity> getProgressVos() {
        return progressVos;
    }

    public void setProgressVos(List<ProgressVosEntity> progressVos) {
        this.progressVos = progressVos;
    }

    public List<SshtVosEntity> getSshtVos() {
        return sshtVos;
    }

    public void setSshtVos(List<SshtVosEntity> sshtVos) {
        this.sshtVos = sshtVos;
    }
}
