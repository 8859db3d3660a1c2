/*
 * Describes a goods item under an activity: ids, prices, stock, two payment stages with their
 * amounts and time windows, and several int status flags. Every field is a primitive or a String
 * with a plain getter and setter, and the class computes nothing. Jackson skips unknown keys, and
 * any missing numeric key leaves 0 rather than null.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 活动判断是预约商品还是普通商品
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetReserveData implements Serializable
{
    /**
     * 活动ID
     */
    private long actId;

    /**
     * 商品ID
     */
    private long goodsId;

    /**
     * 规格ID
     */
    private long goodsSpecId;

    /**
     * 活动价格
     */
    private double activityPrice;

    /**
     * 活动库存
     */
    private int activityRepertory;

    /**
     * 优惠额
     */
    private double discountPrice;

    /**
     * 规格价格
     */
    private double specPrice;

    /**
     * 定金
     */
    private double pledgePrice;

    /**
     * 活动备注信息
     */
    private String remark;

    /**
     * 商品图片
     */
    private String goodsImage;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 第一阶段支付金额
     */
    private double onePayPrice;

    /**
     * 第二阶段支付金额
     */
    private double twoPayPrice;

    /**
     * 是否购买成功
     */
    private int hasBeen;

    /**
     * 预约支付类型
     */
    private int reservePayType;
    /**
     * 活动状态
     */
    private int actState;
    /**
     * 活动开始时间
     */
    private long actStartTime;
    /**
     * 活动结束时间
     */
    private long actEndTime;
    /**
     * 服务器当前时间
     */
    private long nowTime;
    /**
     * 活动二阶段开始时间
     */
    private long towStartTime;
    /**
     * 活动二阶段结束时间
     */
    private long towEndTime;

    /**
     * A free-text description string that stays null when the response omits it.
     */
    private String goodsDescription;

    /**
     * 是否有正在进行的活动商品
     */
    private int isActivity;

    /**
     * Returned as an int rather than a boolean. This class attaches no meaning to particular
     * values and changes the field only through the setter.
     */
    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    /**
     * A long, like actId and goodsId, so an id past int range is kept whole. A value of 0 means
     * the key was either not sent or sent as 0.
     */
    public long getGoodsSpecId()
    {
        return goodsSpecId;
    }

    public void setGoodsSpecId(long goodsSpecId)
    {
        this.goodsSpecId = goodsSpecId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public double getActivityPrice()
    {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice)
    {
        this.activityPrice = activityPrice;
    }

    public int getActivityRepertory()
    {
        return activityRepertory;
    }

    public void setActivityRepertory(int activityRepertory)
    {
        this.activityRepertory = activityRepertory;
    }

    public double getDiscountPrice()
    {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice)
    {
        this.discountPrice = discountPrice;
    }

    public double getSpecPrice() {
        return specPrice;
    }

    public void setSpecPrice(double specPrice) {
        this.specPrice = specPrice;
    }

    public double getPledgePrice()
    {
        return pledgePrice;
    }

    public void setPledgePrice(double pledgePrice)
    {
        this.pledgePrice = pledgePrice;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getGoodsImage()
    {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage)
    {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName()
    {
        return goodsName;
    }

    public void setGoodsName(String goodsName)
    {
        this.goodsName = goodsName;
    }

    /**
     * The two stage amounts are stored separately; this class never sums them or checks them
     * against pledgePrice or activityPrice.
     */
    public double getOnePayPrice()
    {
        return onePayPrice;
    }

    public void setOnePayPrice(double onePayPrice)
    {
        this.onePayPrice = onePayPrice;
    }

    public double getTwoPayPrice()
    {
        return twoPayPrice;
    }

    public void setTwoPayPrice(double twoPayPrice)
    {
        this.twoPayPrice = twoPayPrice;
    }

    public int getHasBeen()
    {
        return hasBeen;
    }

    public void setHasBeen(int hasBeen)
    {
        this.hasBeen = hasBeen;
    }

    /**
     * An int code; this class names none of its values.
     */
    public int getReservePayType() {
        return reservePayType;
    }

    public void setReservePayType(int reservePayType) {
        this.reservePayType = reservePayType;
    }

    public int getActState() {
        return actState;
    }

    public void setActState(int actState) {
        this.actState = actState;
    }

    /**
     * Times are longs with no unit conversion here. This class makes no comparison such as
     * actStartTime against nowTime.
     */
    public long getActStartTime() {
        return actStartTime;
    }

    public void setActStartTime(long actStartTime) {
        this.actStartTime = actStartTime;
    }

    public long getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(long actEndTime) {
        this.actEndTime = actEndTime;
    }

    /**
     * The server's clock value as sent in the same response, so it can be compared with the act
     * and tow times on one clock. It is not refreshed after binding.
     */
    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    /**
     * Jackson matches the towStartTime key as written, taking it from this getter and setter;
     * renaming them would change the expected key.
     */
    public long getTowStartTime() {
        return towStartTime;
    }

    public void setTowStartTime(long towStartTime) {
        this.towStartTime = towStartTime;
    }

    public long getTowEndTime() {
        return towEndTime;
    }

    public void setTowEndTime(long towEndTime) {
        this.towEndTime = towEndTime;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    /**
     * Declared first among the fields but accessed last. Jackson binds by name, so the order of
     * fields and accessors has no effect on parsing.
     */
    public long getActId() {
        return actId;
    }

    public void setActId(long actId) {
        this.actId = actId;
    }
}
