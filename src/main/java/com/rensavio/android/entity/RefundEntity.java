/*
 * Holds one refund record from JSON and parcels it on top of the fields BaseEntity handles.
 * writeToParcel and the Parcel constructor both call the superclass first, so the base fields come
 * before the six refund strings in the parcel, and the two sides must keep that order. toString
 * adds the createdAt and updatedAt values read through the inherited getters.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefundEntity extends BaseEntity {
    @SerializedName(value = "id")
    private String id;
    /**
     * Mapped from the JSON key amound, not from the field name.
     */
    @SerializedName(value = "amound")
    private String amount;
    @SerializedName(value = "amount_type")
    private String amountType;
    @SerializedName(value = "order_product_id")
    private String orderProductId;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "refund_no")
    private String refundNo;
    
    public RefundEntity() {
    }
    
    /**
     * Returns 0 because nothing in the parcel carries file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String getAmount() {
        return amount;
    }
    
    public String getAmountType() {
        return amountType;
    }
    
    public String getId() {
        return id;
    }
    
    public String getOrderProductId() {
        return orderProductId;
    }
    
    public String getRefundNo() {
        return refundNo;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setAmount(String amount) {
        this.amount = amount;
    }
    
    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }
    
    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    @Override
    public String toString() {
        // With id "5" and status "1" and nothing else set, this prints id='5' and status='1',
        // shows the remaining fields as 'null', and ends with the base timestamps.
        return "RefundEntity{" + "id='" + id + '\'' + ", amount='" + amount + '\'' + ", amountType='" + amountType + '\'' + ", orderProductId='" + orderProductId + '\'' + ", status='" + status + '\'' + ", refundNo='" + refundNo + '\'' + ", createdAt='" + getCreatedAt() + '\'' + ", updatedAt='" + getUpdatedAt() + '\'' + '}';
    }
    
    protected RefundEntity(Parcel in) {
        // The base class reads its own fields first, matching the earlier super.writeToParcel
        // call; swapping either call shifts every later string into the wrong field.
        super(in);
        id = in.readString();
        amount = in.readString();
        amountType = in.readString();
        orderProductId = in.readString();
        status = in.readString();
        refundNo = in.readString();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(amount);
        dest.writeString(amountType);
        dest.writeString(orderProductId);
        dest.writeString(status);
        dest.writeString(refundNo);
    }
    
    /**
     * Declared as Parcelable.Creator so Android can rebuild a RefundEntity through the protected
     * constructor, which in turn runs the base class's Parcel constructor.
     */
    public static final Parcelable.Creator<RefundEntity> CREATOR = new Parcelable.Creator<RefundEntity>() {
        @Override
        public RefundEntity createFromParcel(Parcel in) {
            return new RefundEntity(in);
        }
        
        @Override
        public RefundEntity[] newArray(int size) {
            return new RefundEntity[size];
        }
    };
}
