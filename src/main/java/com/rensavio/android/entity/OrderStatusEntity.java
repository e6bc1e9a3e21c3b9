/*
 * Gson fills four order counts by status from JSON. The fields are primitive ints, so a key
 * missing from the response reads as 0 rather than null, and a zero count cannot be told apart
 * from an absent one.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Order counts per status.
 */
public class OrderStatusEntity {

    @SerializedName("waiting_pay")
    private int waitingPay;
    @SerializedName("waiting_deliver")
    private int waitingDeliver;
    @SerializedName("delivered")
    private int delivered;
    @SerializedName("after_market")
    private int afterMarket;

    public int getWaitingPay() {
        return waitingPay;
    }

    public int getWaitingDeliver() {
        return waitingDeliver;
    }

    public int getDelivered() {
        return delivered;
    }

    public int getAfterMarket() {
        return afterMarket;
    }
}
