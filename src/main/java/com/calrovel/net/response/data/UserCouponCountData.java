/*
 * Wraps the nested userCouponCount object of a JSON response so it can be read through one getter,
 * skipping any other keys.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calrovel.net.response.bean.UserCouponCountBean;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCouponCountData implements Serializable {

    /**
     * Null when the response lacks userCouponCount.
     */
    private UserCouponCountBean userCouponCount;

    public UserCouponCountBean getUserCouponCount() {
        return userCouponCount;
    }

    public void setUserCouponCount(UserCouponCountBean userCouponCount) {
        this.userCouponCount = userCouponCount;
    }
}
