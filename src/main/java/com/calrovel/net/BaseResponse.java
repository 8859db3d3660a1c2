/*
 * Jackson-mapped envelope for server replies. The getters and setters let Jackson fill code, msg,
 * data and serverTime, and data's type comes from T at the call site. Unknown JSON fields are
 * skipped rather than failing the parse.
 */
package com.calrovel.net;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 服务器返回的统一结构：code 为 0 表示成功，msg 为提示信息，data 为数据，serverTime 为服务器时间。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse<T> implements Serializable {

    private int code;
    private String msg;
    private T data;
    private long serverTime;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public String toString() {
        // The output includes data's own toString(), so large payloads yield long strings.
        return "BaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + ", serverTime=" + serverTime + "}";
    }
}
