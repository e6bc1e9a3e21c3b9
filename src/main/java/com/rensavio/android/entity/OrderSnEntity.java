package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Result of submitting an order; isPay true means go to payment.
 */
public class OrderSnEntity {

    @SerializedName("order_sn")
    private String orderSn;
    /**
     * Primitive boolean: a missing is_pay key leaves it false.
     */
    @SerializedName("is_pay")
    private boolean pay;

    public String getOrderSn() {
        return orderSn;
    }

    public boolean isPay() {
        return pay;
    }
}
