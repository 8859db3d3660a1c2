/*
 * Models the whole upload reply rather than just its payload: a numeric code, a msg string and a
 * nested DataBean read from the data key. Jackson fills both the outer object and the static
 * DataBean, ignoring unknown keys at both levels.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Reply of the image upload request: code, msg and the stored image path.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImgPathParent implements Serializable {
    private int code;
    private String msg;
    /**
     * Null when the reply has no data object, so check it before calling getImgpath.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the path of the uploaded image.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean implements Serializable {
        private String imgpath;

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }
}
