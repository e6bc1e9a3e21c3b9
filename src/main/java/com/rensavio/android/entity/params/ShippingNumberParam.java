/*
 * Carries three strings, orderSn, deliverPlace and shippingNumber, which Gson writes under the
 * JSON keys order_sn, deliver_place and shipping_number. Plain setters fill the fields. Parcelable
 * support writes and reads the three strings in one fixed order, and toString prints all three.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Desction:添加物流单号 实体类
 */
public class ShippingNumberParam implements Parcelable {

    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("deliver_place")
    private String deliverPlace;
    @SerializedName("shipping_number")
    private String shippingNumber;

    public ShippingNumberParam() {
    }

    public String getDeliverPlace() {
        return deliverPlace;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getShippingNumber() {
        return shippingNumber;
    }

    /**
     * These setters return void, so the calls cannot be chained the way the builder methods of the
     * other parameter classes can.
     */
    public void setDeliverPlace(String deliverPlace) {
        this.deliverPlace = deliverPlace;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setShippingNumber(String shippingNumber) {
        this.shippingNumber = shippingNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order orderSn, deliverPlace, shippingNumber must match the reads in the Parcel
        // constructor.
        dest.writeString(this.orderSn);
        dest.writeString(this.deliverPlace);
        dest.writeString(this.shippingNumber);
    }

    /**
     * Reads back exactly the three strings written above; if a field is added, it must be added to
     * both methods at the same position.
     */
    protected ShippingNumberParam(Parcel in) {
        this.orderSn = in.readString();
        this.deliverPlace = in.readString();
        this.shippingNumber = in.readString();
    }

    public static final Parcelable.Creator<ShippingNumberParam> CREATOR = new Parcelable.Creator<ShippingNumberParam>() {
        @Override
        public ShippingNumberParam createFromParcel(Parcel source) {
            return new ShippingNumberParam(source);
        }

        @Override
        public ShippingNumberParam[] newArray(int size) {
            return new ShippingNumberParam[size];
        }
    };

    @Override
    public String toString() {
        return "ShippingNumberParam{" +
                "orderSn='" + orderSn + '\'' +
                ", deliverPlace='" + deliverPlace + '\'' +
                ", shippingNumber='" + shippingNumber + '\'' +
                '}';
    }
}
