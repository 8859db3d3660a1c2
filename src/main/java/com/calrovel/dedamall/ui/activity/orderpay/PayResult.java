/*
 * Reads the map returned by the Alipay payment call and keeps its resultStatus, result and memo
 * strings. A null map leaves all three fields null. Keys missing from the map also leave their
 * field null.
 */
package com.calrovel.dedamall.ui.activity.orderpay;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 Map）
 * resultStatus 为 9000 表示支付成功，8000 表示结果确认中
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
