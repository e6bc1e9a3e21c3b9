/*
 * Holds the server's reply to an action: an order number, a has-order flag kept as a string, and a
 * message, each mapped from JSON through @SerializedName. The class is Parcelable, and its only
 * constructor reads from a Parcel. Code outside this package and its subclasses therefore gets
 * instances through CREATOR, then changes them with the setters.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WelfareActionEntity implements Parcelable {

    @SerializedName("order_sn")
    private String orderSn;
    /**
     * Kept as the raw string from the JSON, so callers compare against the exact value the server
     * sends rather than a boolean.
     */
    @SerializedName("has_order")
    private String hasOrder;
    @SerializedName("message")
    private String message;

    /**
     * Reads orderSn, hasOrder and message in the same order writeToParcel writes them. Changing
     * one side alone swaps the values.
     */
    protected WelfareActionEntity(Parcel in) {
        orderSn = in.readString();
        hasOrder = in.readString();
        message = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild an instance, and the work is delegated to the
     * protected constructor.
     */
    public static final Creator<WelfareActionEntity> CREATOR = new Creator<WelfareActionEntity>() {
        @Override
        public WelfareActionEntity createFromParcel(Parcel in) {
            return new WelfareActionEntity(in);
        }

        @Override
        public WelfareActionEntity[] newArray(int size) {
            return new WelfareActionEntity[size];
        }
    };

    public String getHasOrder() {
        return hasOrder;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setHasOrder(String hasOrder) {
        this.hasOrder = hasOrder;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public String toString() {
        return "WelfareActionEntity{" +
                "orderSn='" + orderSn + '\'' +
                ", hasOrder='" + hasOrder + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderSn);
        dest.writeString(hasOrder);
        dest.writeString(message);
    }
}
