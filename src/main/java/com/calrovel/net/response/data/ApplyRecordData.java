/*
 * Wraps one ApplyRecordBean under the subRecordVo key rather than a list. Unknown keys are
 * ignored, and the value stays null if the response omits it.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.ApplyRecordBean;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplyRecordData implements Serializable {

    private ApplyRecordBean subRecordVo;

    public ApplyRecordBean getSubRecordVo() {
        return subRecordVo;
    }

    public void setSubRecordVo(ApplyRecordBean subRecordVo) {
        this.subRecordVo = subRecordVo;
    }
}
