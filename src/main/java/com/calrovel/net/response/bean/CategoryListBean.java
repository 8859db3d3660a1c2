/*
 * One category record parsed by Jackson, with a nested list of sub-category entries. Extra keys
 * are ignored, and absent ones leave gcId at 0 and the references null.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.entity.ClazzHasGoodsListBean;

import java.io.Serializable;
import java.util.List;

/**
 * A top-level goods category with its sub-categories.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryListBean implements Serializable {
    private long gcId;//分类id
    private String gcName;//分类名称
    private String gcPic;//分类图片
    private List<ClazzHasGoodsListBean> goodsList;//子分类

    /**
     * Declaring the String constructor removes Java's implicit no-arg constructor. Jackson needs
     * one to instantiate the class, so it is written out here.
     */
    public CategoryListBean() {
    }

    /**
     * Local entry that only carries a name, such as the recommend tab.
     */
    public CategoryListBean(String gcName) {
        // A name-only instance keeps gcId at 0 and goodsList null, so code reading those fields
        // must handle both.
        this.gcName = gcName;
    }

    public long getGcId() {
        return gcId;
    }

    public void setGcId(long gcId) {
        this.gcId = gcId;
    }

    public String getGcName() {
        return gcName;
    }

    public void setGcName(String gcName) {
        this.gcName = gcName;
    }

    public String getGcPic() {
        return gcPic;
    }

    public void setGcPic(String gcPic) {
        this.gcPic = gcPic;
    }

    public List<ClazzHasGoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<ClazzHasGoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}
