package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Whether the user may receive a free goods item; the meaning of cancelOrder and source depends on flag.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetFreeFlagData implements Serializable {
    /**
     * A missing flag parses as 0, and that 0 then decides how cancelOrder and source are read.
     * Both of those stay null when absent.
     */
    private int flag;
    private String cancelOrder;
    private String source;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCancelOrder() {
        return cancelOrder;
    }

    public void setCancelOrder(String cancelOrder) {
        this.cancelOrder = cancelOrder;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
