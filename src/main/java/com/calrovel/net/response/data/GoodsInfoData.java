/*
 * Holds the detail payload for one goods item as Jackson deserializes it: scalar identity,
 * category and text fields, int flags, and lists for presale, time-limited offers, discounts,
 * specs, coupons, gifts, combined goods and group-buy data. Jackson creates it with the implicit
 * no-argument constructor and fills each key through its setter, skipping undeclared keys. No
 * method computes or checks anything, so deciding which flag selects which list is left to the
 * code that reads this object.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.CouponsBean;
import com.calrovel.net.response.bean.DisComplBean;
import com.calrovel.net.response.bean.ProgressBean;
import com.calrovel.net.response.bean.ReserveBean;
import com.calrovel.net.response.bean.SpecBean;
import com.calrovel.net.response.bean.SpecGoodsBean;
import com.calrovel.net.response.bean.SshtBean;
import com.calrovel.net.response.bean.TimeLimitBean;
import com.calrovel.net.response.entity.ParameterPackageVosEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Missing keys are not an error: primitive fields stay 0 and String or List fields stay null, so
 * readers must handle both before use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoodsInfoData implements Serializable {
    /**
     * Held as long, so ids wider than int survive deserialization; an absent key reads back as 0.
     */
    private long goodsId;//商品编号
    private String goodsName;//商品名称
    private String goodsSubtitle;//商品副标题
    /**
     * Kept as the raw string from the response; nothing in this class splits or validates it, and
     * the same holds for goodsImageMore and goodsBody.
     */
    private String goodsImage;//商品主图，列表
    private String goodsDescription;   //商品简介
    private long storeId;//供货商ID
    private String storeName;//供货商名称
    private long specId;//规格ID
    private long gcId;//所属三级分类id(包）
    private long gcBigId;//大类ID(玩具）
    private String gcBigName;//大类名称
    private String gcName;//三级分类名称
    private String goodsImageMore;//大图
    private String goodsBody;//商品描述
    /**
     * The is* flags below are plain ints rather than booleans, so readers compare against numbers,
     * and any value outside those named in the comments passes through unchanged.
     */
    private int isReserve;//是否是预售商品,1是，0否
    private int isCoupons;//是否有赠券,1.是，0否
    private int isCompl;//是否有买赠,1是，0否
    private int isDiscounts;//是否有优惠,1是，0否
    /**
     * isActivity and activityType are set independently; nothing here keeps activityType
     * consistent when isActivity is 0.
     */
    private int isActivity;//是否组合,1是0否
    private int activityType;//活动类型,1拼团，2多包
    /**
     * A response without this key leaves 0, which is neither of the two values its comment lists,
     * so readers need to treat 0 explicitly.
     */
    private int isCollect;//是否收藏,1是，2否
    /**
     * goodsPack and goodsParameter share the ParameterPackageVosEntity element type and differ
     * only by the JSON key that fills them.
     */
    private List<ParameterPackageVosEntity> goodsPack;     //包装清单列表
    private List<ParameterPackageVosEntity> goodsParameter;//商品参数列表

    /**
     * Each list here is null when its key is missing and empty when the response sends an empty
     * array, so a null check and an isEmpty check mean different things.
     */
    private List<ReserveBean> reserve;                     //预售列表
    private List<TimeLimitBean> timeLimit;                 //限时购等
    /**
     * dis and compl both hold DisComplBean elements; which list an element lands in depends only
     * on its JSON key, not on its contents.
     */
    private List<DisComplBean> dis;                        //商品优惠列表
    private List<SpecBean> spec;                           //规格列表
    private List<CouponsBean> coupons;                     //优惠券列表
    private List<DisComplBean> compl;                      //商品买赠列表
    private List<SpecGoodsBean> specGoods;                 //组合商品列表
    /**
     * progress and ssht hold separate bean types for the two sides of the group-buy data; neither
     * is derived from activityType here.
     */
    private List<ProgressBean> progress;                   //拼团发起信息
    private List<SshtBean> ssht;                           //拼团参加信息

    /**
     * Getters return the stored field itself, and list getters hand back the same List instance,
     * so a caller that modifies it changes this object.
     */
    public long getGoodsId() {
        return goodsId;
    }

    /**
     * Setters store the argument as given with no range or null check, and list setters keep the
     * caller's List reference rather than a copy.
     */
    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public long getSpecId() {
        return specId;
    }

    public void setSpecId(long specId) {
        this.specId = specId;
    }

    public long getGcId() {
        return gcId;
    }

    public void setGcId(long gcId) {
        this.gcId = gcId;
    }

    public long getGcBigId() {
        return gcBigId;
    }

    public void setGcBigId(long gcBigId) {
        this.gcBigId = gcBigId;
    }

    public String getGcBigName() {
        return gcBigName;
    }

    public void setGcBigName(String gcBigName) {
        this.gcBigName = gcBigName;
    }

    public String getGcName() {
        return gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }

    public String getGoodsImageMore() {
        return goodsImageMore;
    }

    public void setGoodsImageMore(String goodsImageMore) {
        this.goodsImageMore = goodsImageMore;
    }

    public String getGoodsBody() {
        return goodsBody;
    }

    public void setGoodsBody(String goodsBody) {
        this.goodsBody = goodsBody;
    }

    public List<ParameterPackageVosEntity> getGoodsPack() {
        return goodsPack;
    }

    public void setGoodsPack(List<ParameterPackageVosEntity> goodsPack) {
        this.goodsPack = goodsPack;
    }

    public List<ParameterPackageVosEntity> getGoodsParameter() {
        return goodsParameter;
    }

    public void setGoodsParameter(List<ParameterPackageVosEntity> goodsParameter) {
        this.goodsParameter = goodsParameter;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public int getIsCoupons() {
        return isCoupons;
    }

    public void setIsCoupons(int isCoupons) {
        this.isCoupons = isCoupons;
    }

    public int getIsCompl() {
        return isCompl;
    }

    public void setIsCompl(int isCompl) {
        this.isCompl = isCompl;
    }

    public int getIsDiscounts() {
        return isDiscounts;
    }

    public void setIsDiscounts(int isDiscounts) {
        this.isDiscounts = isDiscounts;
    }

    public List<ReserveBean> getReserve() {
        return reserve;
    }

    public void setReserve(List<ReserveBean> reserve) {
        this.reserve = reserve;
    }

    public List<TimeLimitBean> getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(List<TimeLimitBean> timeLimit) {
        this.timeLimit = timeLimit;
    }

    public List<DisComplBean> getDis() {
        return dis;
    }

    public void setDis(List<DisComplBean> dis) {
        this.dis = dis;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    public void setSpec(List<SpecBean> spec) {
        this.spec = spec;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public List<DisComplBean> getCompl() {
        return compl;
    }

    public void setCompl(List<DisComplBean> compl) {
        this.compl = compl;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public List<SpecGoodsBean> getSpecGoods() {
        return specGoods;
    }

    public void setSpecGoods(List<SpecGoodsBean> specGoods) {
        this.specGoods = specGoods;
    }

    public List<ProgressBean> getProgress() {
        return progress;
    }

    public void setProgress(List<ProgressBean> progress) {
        this.progress = progress;
    }

    public List<SshtBean> getSsht() {
        return ssht;
    }

    public void setSsht(List<SshtBean> ssht) {
        this.ssht = ssht;
    }

    /**
     * Returns the stored collect flag unchanged; no toggling logic lives here, so a collect action
     * must call setIsCollect with the new value.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
