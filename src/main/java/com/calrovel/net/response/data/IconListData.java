/*
 * Wraps a list of IconListBean items read from the JSON key iconList, and Jackson builds that
 * list. Keys other than iconList are ignored, and the field stays null when the key is absent.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.IconListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Shortcut icons of the home page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IconListData implements Serializable {
    private List<IconListBean> iconList;

    public List<IconListBean> getIconList() {
        return iconList;
    }

    public void setIconList(List<IconListBean> iconList) {
        this.iconList = iconList;
    }
}
