/*
 * Binds the articleTypeToList key to ArticleTypeBean items and ignores unknown keys. An absent key
 * leaves the list null rather than empty, so iterating it unchecked would throw.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.ArticleTypeBean;

import java.io.Serializable;
import java.util.List;

/**
 * 文章类型对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleTypeData implements Serializable{
    
    private List<ArticleTypeBean> articleTypeToList;

    public List<ArticleTypeBean> getArticleTypeToList() {
        return articleTypeToList;
    }

    public void setArticleTypeToList(List<ArticleTypeBean> articleTypeToList) {
        this.articleTypeToList = articleTypeToList;
    }
    
}
