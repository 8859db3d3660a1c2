/*
 * Holds a list under the articels key, binding each item to Articlesbean. Jackson derives that key
 * from the getter and setter names. Unknown keys are skipped.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.Articlesbean;

import java.io.Serializable;
import java.util.List;

/**
 * 具体类型文章列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticlesData implements Serializable{
    
    private List<Articlesbean> articels;

    public List<Articlesbean> getArticels() {
        return articels;
    }

    public void setArticels(List<Articlesbean> articels) {
        this.articels = articels;
    }
    
    

}
