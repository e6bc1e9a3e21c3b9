/*
 * Gson fills six money totals of a pre-order from JSON as boxed Doubles, so any amount the server
 * leaves out is null rather than 0 and must be checked before unboxing. Double holds binary
 * fractions, so sums can pick up rounding errors; for example, 0.1 plus 0.2 gives
 * 0.30000000000000004.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Totals of a pre-order for the chosen address, coupon and consigner.
 */
public class PayfeeEntity {

    @SerializedName("pay_total_amount")
    private Double payTotalAmount;
    @SerializedName("total_amount")
    private Double totalAmount;
    @SerializedName("shipping_fee")
    private Double shippingFee;
    @SerializedName("coupon_discount_value")
    private Double couponDiscountValue;
    @SerializedName("activity_discount_value")
    private Double activityDiscountValue;
    @SerializedName("total_point_amount")
    private Double totalPointAmount;

    public Double getPayTotalAmount() {
        return payTotalAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getShippingFee() {
        return shippingFee;
    }

    public Double getCouponDiscountValue() {
        return couponDiscountValue;
    }

    public Double getActivityDiscountValue() {
        return activityDiscountValue;
    }

    public Double getTotalPointAmount() {
        return totalPointAmount;
    }
}
