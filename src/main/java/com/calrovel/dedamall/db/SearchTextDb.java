/*
 * Holds one search-history row: a nullable Long key, the query text and the time it was searched.
 * SearchTextDbDao builds these through the three-argument constructor in column order and refills
 * them through the setters.
 */
package com.calrovel.dedamall.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * 搜索历史：搜索词和搜索时间
 */
@Entity
public class SearchTextDb {

    /**
     * A null id means the row has not been inserted yet. After insert, the DAO writes the SQLite
     * row id back here.
     */
    @Id
    private Long id;
    private String searchText;
    private Date time;

    public SearchTextDb(Long id, String searchText, Date time) {
        this.id = id;
        this.searchText = searchText;
        this.time = time;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchText() {
        return this.searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public Date getTime() {
        return this.time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
