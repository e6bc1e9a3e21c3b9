/*
 * Gson fills payment data from JSON, including a nested WXPayDTO from the pay SDK built from the
 * pay_data object; alipayData, canUseWepay and payTotalAmount stay raw strings for callers to
 * interpret.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;
import io.galvafen.paysdk.wechat.WXPayDTO;

/**
 * Payment data: the signed Alipay order string or the WeChat pay request.
 */
public class PayEntity {

    @SerializedName("alipay_data")
    private String alipayData;
    @SerializedName("pay_data")
    private WXPayDTO payData;
    /**
     * A string flag, not a boolean, so callers compare its text.
     */
    @SerializedName("can_use_wepay")
    private String canUseWepay;
    @SerializedName("pay_total_amount")
    private String payTotalAmount;

    public String getAlipayData() {
        return alipayData;
    }

    public WXPayDTO getPayData() {
        return payData;
    }

    public String getCanUseWepay() {
        return canUseWepay;
    }

    public String getPayTotalAmount() {
        return payTotalAmount;
    }
}
