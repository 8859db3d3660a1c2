/*
 * Describes one store: a numeric id, a branch name, an address, an image, opening-hours text and a
 * phone number. Jackson binds each field through its getter and setter pair and skips unknown
 * keys.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DedaStoreData implements Serializable{
    
    /**
     * Held as a long, so an id beyond int range still fits; if the key is missing, it reads 0.
     */
    private long dedaStoreId;
	private String subbranchName;
    private String storeAddress;
    private String storeImage;
    /**
     * Opening hours are kept as free text rather than parsed into times, so any format the server
     * sends passes through unchanged.
     */
    private String doBusiTime;
    private String mobile;
    
	/**
	 * 店铺ID
	 */
    public long getDedaStoreId() {
		return dedaStoreId;
	}
	public void setDedaStoreId(long dedaStoreId) {
		this.dedaStoreId = dedaStoreId;
	}
	/**
	 * 店铺名字
	 */
    public String getSubbranchName() {
		return subbranchName;
	}
	public void setSubbranchName(String subbranchName) {
		this.subbranchName = subbranchName;
	}
	/**
	 * 店铺地址
	 */
    public String getStoreAddress() {
		return storeAddress;
	}
	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}
	/**
	 * 店铺图片
	 */
    public String getStoreImage() {
		return storeImage;
	}
	public void setStoreImage(String storeImage) {
		this.storeImage = storeImage;
	}
	/**
	 * 店铺营业时间
	 */
    public String getDoBusiTime() {
		return doBusiTime;
	}
	public void setDoBusiTime(String doBusiTime) {
		this.doBusiTime = doBusiTime;
	}
	/**
	 * 店铺电话
	 */
    public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

    
}
