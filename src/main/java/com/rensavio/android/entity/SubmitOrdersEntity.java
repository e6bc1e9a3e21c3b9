/*
 * Holds an order as it is submitted or returned: the order, user, address and coupon ids, the
 * remark, freight and amounts as strings, plus a list of cart entries, one delivery address and a
 * list of consigners. Gson maps the JSON keys to fields through @SerializedName. For parceling,
 * writeToParcel writes the nine strings first and then the two lists and the address in a fixed
 * order, and the Parcel constructor reads them back in that same order. CartEntity,
 * ConsignerEntity and ReceiptAddressEntity must each be Parcelable and expose a CREATOR for this
 * to work.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitOrdersEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("address_id")
    private String addressId;
    @SerializedName("coupon_id")
    private String couponId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("freight")
    private String freight;
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("point_total_amount")
    private String pointTotalAmount;
    @SerializedName("order_sn")
    private String orderSn;
    /**
     * The JSON key "carts" is bound through the annotation, so renaming this field does not change
     * what Gson reads or writes.
     */
    @SerializedName("carts")
    private List<CartEntity> mCartEntities;
    @SerializedName("address")
    private ReceiptAddressEntity mAddressEntity;

    @SerializedName("consigners")
    private List<ConsignerEntity> consigners;

    public SubmitOrdersEntity() {
    }

    /**
     * Reads the nine strings, then the cart list, then the address, then the consigners, matching
     * writeToParcel. Reordering either method misaligns every value after the change.
     */
    protected SubmitOrdersEntity(Parcel in) {
        id = in.readString();
        userId = in.readString();
        addressId = in.readString();
        couponId = in.readString();
        remark = in.readString();
        freight = in.readString();
        totalAmount = in.readString();
        pointTotalAmount = in.readString();
        orderSn = in.readString();
        // writeTypedList writes the elements without class names, so the element CREATOR must be
        // supplied here. A list that was null when written comes back null, not as an empty list.
        mCartEntities = in.createTypedArrayList(CartEntity.CREATOR);
        // writeParcelable records the class name, and this class loader is used to resolve it. A
        // null address written there reads back as null.
        mAddressEntity = in.readParcelable(ReceiptAddressEntity.class.getClassLoader());
        consigners = in.createTypedArrayList(ConsignerEntity.CREATOR);
    }

    /**
     * Android looks up this field by name to rebuild an order from a Parcel, and the work is
     * delegated to the protected constructor.
     */
    public static final Creator<SubmitOrdersEntity> CREATOR = new Creator<SubmitOrdersEntity>() {
        @Override
        public SubmitOrdersEntity createFromParcel(Parcel in) {
            return new SubmitOrdersEntity(in);
        }

        @Override
        public SubmitOrdersEntity[] newArray(int size) {
            return new SubmitOrdersEntity[size];
        }
    };

    public ReceiptAddressEntity getAddressEntity() {
        return mAddressEntity;
    }

    public String getAddressId() {
        return addressId;
    }

    /**
     * Returns the list itself, so adding or removing carts through the result changes this entity
     * and what it later writes to a Parcel.
     */
    public List<CartEntity> getCartEntities() {
        return mCartEntities;
    }

    public List<ConsignerEntity> getConsigners() {
        return consigners;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getFreight() {
        return freight;
    }

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPointTotalAmount() {
        return pointTotalAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddressEntity(ReceiptAddressEntity addressEntity) {
        mAddressEntity = addressEntity;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCartEntities(List<CartEntity> cartEntities) {
        mCartEntities = cartEntities;
    }

    public void setConsigners(List<ConsignerEntity> consigners) {
        this.consigners = consigners;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPointTotalAmount(String pointTotalAmount) {
        this.pointTotalAmount = pointTotalAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "SubmitOrdersEntity{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", addressId='" + addressId + '\'' +
                ", couponId='" + couponId + '\'' +
                ", remark='" + remark + '\'' +
                ", freight='" + freight + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", pointTotalAmount='" + pointTotalAmount + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", mCartEntities=" + mCartEntities +
                ", mAddressEntity=" + mAddressEntity +
                ", consigners=" + consigners +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(addressId);
        dest.writeString(couponId);
        dest.writeString(remark);
        dest.writeString(freight);
        dest.writeString(totalAmount);
        dest.writeString(pointTotalAmount);
        dest.writeString(orderSn);
        dest.writeTypedList(mCartEntities);
        dest.writeParcelable(mAddressEntity, 0);
        dest.writeTypedList(consigners);
    }
}
