/*
 * Holds what an order submission sends: order number, address, coupon, remark, consignor and
 * payment mode, each under the Gson key shown on its field. Values can be set by the chained
 * methods named after each field, which return this, or by the plain setters, which return
 * nothing; both kinds write the same fields. It is Parcelable, and the parcel constructor reads
 * the six strings in the same order writeToParcel writes them.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderSubmitParam implements Parcelable {
    public static final Creator<OrderSubmitParam> CREATOR = new Creator<OrderSubmitParam>() {
        @Override
        public OrderSubmitParam createFromParcel(Parcel parcel) {
            return new OrderSubmitParam(parcel);
        }

        @Override
        public OrderSubmitParam[] newArray(int size) {
            return new OrderSubmitParam[size];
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
    @SerializedName("payment_mode")
    private String paymentMode;
    @SerializedName("remark")
    private String remark;

    /**
     * All six fields stay null until they are set.
     */
    public OrderSubmitParam() {
    }

    /**
     * Reads orderSn, addressId, couponId, remark, consignorId, paymentMode, which matches
     * writeToParcel but not the order the fields are declared in. All six are strings, so
     * reordering only one side would silently swap values instead of failing.
     */
    protected OrderSubmitParam(Parcel parcel) {
        this.orderSn = parcel.readString();
        this.addressId = parcel.readString();
        this.couponId = parcel.readString();
        this.remark = parcel.readString();
        this.consignorId = parcel.readString();
        this.paymentMode = parcel.readString();
    }

    /**
     * Returns this so that calls chain, for example new
     * OrderSubmitParam().orderSn(sn).addressId(id).paymentMode(mode); fields that are never set
     * stay null.
     */
    public OrderSubmitParam addressId(String addressId) {
        this.addressId = addressId;
        return this;
    }

    public OrderSubmitParam consignorId(String consignorId) {
        this.consignorId = consignorId;
        return this;
    }

    public OrderSubmitParam couponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddressId() {
        return this.addressId;
    }

    public String getConsignorId() {
        return this.consignorId;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public String getPaymentMode() {
        return this.paymentMode;
    }

    public String getRemark() {
        return this.remark;
    }

    public OrderSubmitParam orderSn(String orderSn) {
        this.orderSn = orderSn;
        return this;
    }

    public OrderSubmitParam paymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
        return this;
    }

    public OrderSubmitParam remark(String remark) {
        this.remark = remark;
        return this;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setConsignorId(String consignorId) {
        this.consignorId = consignorId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return "OrderSubmitParam{orderSn='" + this.orderSn + '\'' + ", addressId='" + this.addressId + '\'' + ", couponId='" + this.couponId + '\'' + ", remark='" + this.remark + '\'' + ", consignorId='" + this.consignorId + '\'' + ", paymentMode='" + this.paymentMode + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must stay in the same order as the reads in the parcel constructor.
        parcel.writeString(this.orderSn);
        parcel.writeString(this.addressId);
        parcel.writeString(this.couponId);
        parcel.writeString(this.remark);
        parcel.writeString(this.consignorId);
        parcel.writeString(this.paymentMode);
    }
}
