/*
 * Wraps the names list of KeyWordsBean keyword entries taken from a response, with unknown JSON
 * keys skipped.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.KeyWordsBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class KeyWordsData implements Serializable {
    /**
     * Null if names is absent.
     */
    private List<KeyWordsBean> names;

    public List<KeyWordsBean> getNames() {
        return names;
    }

    public void setNames(List<KeyWordsBean> names) {
        this.names = names;
    }
}
