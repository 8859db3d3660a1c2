/*
 * Describes one recommendation block of a home listing: its image or text, the template it renders
 * with, flag ints, a category link, cover styling and three goods lists. Jackson fills it through
 * setters and skips unknown keys; the class only stores values, so choosing a template from
 * showNum and the flags, and converting recommendInfo, happen in calling code.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.GoodsActBean;
import com.calrovel.net.response.bean.GoodsListBean;
import com.calrovel.net.response.bean.NewGoodsBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeListData implements Serializable {

    /**
     * Absent numeric keys leave 0 in recommendId, showNum, isReserve, isActivity, isPublish and
     * gcBigId, and 0 is outside the value sets listed in the comments for showNum and isPublish.
     */
    private long recommendId;//推荐id
    private String recommImg;//推荐图片
    /**
     * Stored exactly as received; no conversion to display text is done in this class.
     */
    private String recommendInfo;//推荐文字（此参数为推荐类型的文字，需手动转成列表显示文字）
    private List<GoodsActBean> goodsAct;//活动商品列表
    private List<GoodsListBean> goodsList;//商品列表
    /**
     * Holds every element the response sends; nothing here trims it to the first entry, so readers
     * take element 0 themselves and must check for null or empty first.
     */
    private List<NewGoodsBean> newGoods;//新品商品列表(此处只有首条数据进行展示)
    private int showNum;//显示模板 1：新品顶置模板；2正常模板；3上下模板
    private int isReserve;//预售模板1是0否
    private int isActivity;//是否是活动模板1是，0否
    private int isPublish;//发布类型(1图片，2文字）
    private long gcBigId;//更多跳分类id
    private String gcBigName;//大类名称

    private String coverImg;                    //封面图片
    /**
     * A raw string whose color format is not parsed or checked here.
     */
    private String titleColor;                  //标题颜色

    public long getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(long recommendId) {
        this.recommendId = recommendId;
    }

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public int getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(int isReserve) {
        this.isReserve = isReserve;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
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

    public String getRecommImg() {
        return recommImg;
    }

    public void setRecommImg(String recommImg) {
        this.recommImg = recommImg;
    }

    public String getRecommendInfo() {
        return recommendInfo;
    }

    public void setRecommendInfo(String recommendInfo) {
        this.recommendInfo = recommendInfo;
    }

    public List<GoodsActBean> getGoodsAct() {
        return goodsAct;
    }

    public void setGoodsAct(List<GoodsActBean> goodsAct) {
        this.goodsAct = goodsAct;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<NewGoodsBean> getNewGoods() {
        return newGoods;
    }

    public void setNewGoods(List<NewGoodsBean> newGoods) {
        this.newGoods = newGoods;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }
}
