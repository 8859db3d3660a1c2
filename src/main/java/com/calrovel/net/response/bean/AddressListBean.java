/*
 * Jackson-bound holder for one address record. Each JSON key fills the field of the same name
 * through its setter, keys without a field are skipped, and missing keys leave the ids and status
 * at 0 and the strings null. Because the class is Serializable, an instance can be carried whole
 * by Java serialization, for example inside an Android Bundle.
 */
package com.calrovel.net.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One shipping address of the user; status 1 marks the default address.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressListBean implements Serializable {
    private long addressId;//地址id
    private String person;//收货人
    private String phone;//手机号
    /**
     * The three region ids are plain longs, so an absent key reads as 0 rather than null. Test
     * against 0 when checking whether a level is set.
     */
    private long provinceId;
    private long cityId;
    private long areaId;
    private String provinceName;//省名称
    /**
     * area already contains the province, so showing it next to provinceName repeats the province.
     */
    private String area;//省市区
    private String address;//详细地址
    private String postcode;//邮编
    /**
     * Any value other than 1 means not the default, including the 0 a missing key gives.
     */
    private int status;//1默认地址

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
