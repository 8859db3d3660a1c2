/*
 * Holds two wallet balances and an integral value from a JSON response, bound by Jackson through
 * matching setters.
 */
package com.calrovel.net.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletInfoData  implements Serializable {


    /**
     * The balances are doubles and integral an int; each stays 0 when its key is missing, so an
     * absent value looks the same as a zero balance.
     */
    private double availableCommission;
    private double availablePredeposit;
    private int integral;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getAvailablePredeposit() {
        return availablePredeposit;
    }

    public void setAvailablePredeposit(double availablePredeposit) {
        this.availablePredeposit = availablePredeposit;
    }

    public double getAvailableCommission() {
        return availableCommission;
    }

    public void setAvailableCommission(double availableCommission) {
        this.availableCommission = availableCommission;
    }
}
