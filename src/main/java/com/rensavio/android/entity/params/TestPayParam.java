/*
 * Pairs an orderSn with a payType string. Gson serializes them as order_sn and pay_type, and the
 * object can be passed between components as a Parcelable.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TestPayParam implements Parcelable {

    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("pay_type")
    private String payType;

    public TestPayParam() {
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Although these are named like setters, they return this, so both values can be set in one
     * chained expression.
     */
    public TestPayParam setOrderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public TestPayParam setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    @Override
    public String toString() {
        return "TestPayParam{" +
                "orderSn='" + orderSn + '\'' +
                ", payType='" + payType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // orderSn goes first and payType second, and the Parcel constructor reads them back in
        // that order.
        dest.writeString(this.orderSn);
        dest.writeString(this.payType);
    }

    protected TestPayParam(Parcel in) {
        this.orderSn = in.readString();
        this.payType = in.readString();
    }

    public static final Parcelable.Creator<TestPayParam> CREATOR = new Parcelable.Creator<TestPayParam>() {
        @Override
        public TestPayParam createFromParcel(Parcel source) {
            return new TestPayParam(source);
        }

        @Override
        public TestPayParam[] newArray(int size) {
            return new TestPayParam[size];
        }
    };
}
