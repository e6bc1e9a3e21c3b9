/*
 * Maps order status strings from the API to enum constants and turns a constant into a localized
 * label. The two static methods are independent of each other. The label lookup needs the current
 * activity from AppManager to reach the string resources.
 */
package com.rensavio.android.enums;

import android.content.res.Resources;

import com.rensavio.android.R;

import io.galvafen.library.AppManager;

import java.io.Serializable;

/**
 * 订单状态
 */
public enum OrderType implements Serializable {
    /**
     * 待付款
     */
    WAITING_PAYMENT,
    /**
     * 待发货
     */
    WAITING_DELIVERY,
    /**
     * 待收货
     */
    DELIVERED,
    /**
     * 交易成功
     */
    TRANSACTION_COMPLETE,
    /**
     * 已取消
     */
    TRANSACTION_CANCEL,
    /**
     * 发货提醒
     */
    DELIVERY_NOTIFICATION;

    /**
     * Matches exact, case-sensitive strings, and any unknown value falls back to
     * TRANSACTION_CANCEL. A null value throws NullPointerException, because a switch on a String
     * dereferences it. DELIVERY_NOTIFICATION is never returned here.
     */
    public static OrderType fromApiValue(String value) {
        switch (value) {
            //待付款
            case "waiting_pay":
                return WAITING_PAYMENT;
            //待发货
            case "waiting_deliver":
                return WAITING_DELIVERY;
            //待收货
            case "delivered":
                return DELIVERED;
            //交易成功
            case "completed":
                return TRANSACTION_COMPLETE;
            //交易取消
            case "cancelled":
                return TRANSACTION_CANCEL;
            default:
                return TRANSACTION_CANCEL;
        }
    }

    public static String getDisplayName(OrderType orderStatus) {
        // The resources come from whichever activity AppManager reports as current, so this call
        // depends on AppManager having one.
        Resources resources = AppManager.currentActivity().getResources();
        switch (orderStatus) {
            case WAITING_PAYMENT:
                return resources.getString(R.string.pending_payment);
            case WAITING_DELIVERY:
                return resources.getString(R.string.pending_delivery);
            case DELIVERED:
                return resources.getString(R.string.delivering);
            case TRANSACTION_COMPLETE:
                return resources.getString(R.string.transaction_complete);
            case TRANSACTION_CANCEL:
                return resources.getString(R.string.transaction_cancel);
            // DELIVERY_NOTIFICATION has no case and reaches this branch, which gives an empty
            // label.
            default:
                return "";
        }
    }
}
