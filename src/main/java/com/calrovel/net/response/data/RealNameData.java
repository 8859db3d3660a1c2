/*
 * Wraps a single nested object bound from the realNameVo key of a JSON response, ignoring unknown
 * keys.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.RealNameBean;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RealNameData implements Serializable {
    /**
     * Left null unless the response carries realNameVo.
     */
    private RealNameBean realNameVo;

    public RealNameBean getRealNameVo() {
        return realNameVo;
    }

    public void setRealNameVo(RealNameBean realNameVo) {
        this.realNameVo = realNameVo;
    }
}
