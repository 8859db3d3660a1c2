/*
 * Binds the csReasons key to a list of CsReasonsBean for the after-sale reasons. Unknown keys are
 * skipped, and a missing key leaves the list null.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.CsReasonsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后申请原因 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CsReasonsData implements Serializable{
    
    private List<CsReasonsBean> csReasons;

    public List<CsReasonsBean> getCsReasons() {
        return csReasons;
    }

    public void setCsReasons(List<CsReasonsBean> csReasons) {
        this.csReasons = csReasons;
    }
    
}
