/*
 * Carries an order number plus address, coupon and consignor ids under their Gson keys, both to
 * the server and between Android components as a Parcelable. The four-argument constructor, the
 * parcel constructor and writeToParcel all use the same order: orderSn, addressId, couponId,
 * consignorId.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayfeeParam implements Parcelable {
    public static final Creator<PayfeeParam> CREATOR = new Creator<PayfeeParam>() {
        @Override
        public PayfeeParam createFromParcel(Parcel parcel) {
            return new PayfeeParam(parcel);
        }

        @Override
        public PayfeeParam[] newArray(int size) {
            return new PayfeeParam[size];
        }
    };
    @SerializedName("address_id")
    private String addressId;
    @SerializedName("consignor_id")
    private String consignorId;
    @SerializedName("coupon_id")
    private String couponId;
    @SerializedName("order_sn")
    private String orderSn;

    public PayfeeParam() {
    }

    /**
     * Must read in the order writeToParcel writes; a null field comes back as null because
     * writeString accepts null.
     */
    protected PayfeeParam(Parcel parcel) {
        this.orderSn = parcel.readString();
        this.addressId = parcel.readString();
        this.couponId = parcel.readString();
        this.consignorId = parcel.readString();
    }

    /**
     * Every argument is a String, so passing them in a different order still compiles and puts
     * values into the wrong fields.
     */
    public PayfeeParam(String orderSn, String addressId, String couponId, String consignorId) {
        this.orderSn = orderSn;
        this.addressId = addressId;
        this.couponId = couponId;
        this.consignorId = consignorId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddressId() {
        return this.addressId;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public String toString() {
        return "PayfeeParam{orderSn='" + this.orderSn + '\'' + ", addressId='" + this.addressId + '\'' + ", couponId='" + this.couponId + '\'' + ", consignorId='" + this.consignorId + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.orderSn);
        parcel.writeString(this.addressId);
        parcel.writeString(this.couponId);
        parcel.writeString(this.consignorId);
    }
}
