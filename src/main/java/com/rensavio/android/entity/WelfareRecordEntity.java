/*
 * Describes a maker-up record, as mapped from JSON keys by Gson: a referring user, an inventory
 * item, a group of member ids and its maximum size, plus status strings. It parcels one string
 * list and nine strings in a fixed order, mirrored field for field by the Parcel constructor, and
 * is nested inside WelfareNotificationEntity's parcel. Counts and flags stay as strings. Nothing
 * here converts or checks them, so memberGroupMaxCount is never compared with the size of
 * memberIdsGroup.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelfareRecordEntity implements Parcelable {
    @SerializedName("recommend_register_user_id")
    private String recommendRegisterUserId;

    @SerializedName("inventory_id")
    private String inventoryId;

    /**
     * Because writeStringList writes -1 for null, null survives the parcel round trip as null and
     * an empty list as empty.
     */
    @SerializedName("member_ids_group")
    private List<String> memberIdsGroup;

    /**
     * This is kept as a string, so any numeric use requires callers to parse it.
     */
    @SerializedName("member_group_max_count")
    private String memberGroupMaxCount;

    @SerializedName("recommend_register_user_has_buy")
    private String recommendRegisterUserHasBuy;

    @SerializedName("mark_need_product_or_point")
    private String markNeedProductOrPoint;

    @SerializedName("has_received")
    private String hasReceived;

    @SerializedName("has_noticed")
    private String hasNoticed;

    @SerializedName("order_sn")
    private String orderSn;

    @SerializedName("has_order")
    private String hasOrder;


    /**
     * A no-argument constructor lets Gson instantiate the class before it sets the fields.
     */
    public WelfareRecordEntity() {

    }

    protected WelfareRecordEntity(Parcel in) {
        this.recommendRegisterUserId = in.readString();
        this.inventoryId = in.readString();
        // The list is third in both write and read order. Reading it consumes its count and then
        // each element before the next string is read.
        this.memberIdsGroup = in.createStringArrayList();
        this.memberGroupMaxCount = in.readString();
        this.recommendRegisterUserHasBuy = in.readString();
        this.markNeedProductOrPoint = in.readString();
        this.hasReceived = in.readString();
        this.hasNoticed = in.readString();
        this.orderSn = in.readString();
        this.hasOrder = in.readString();
    }

    public String getHasNoticed() {
        return hasNoticed;
    }

    public String getHasOrder() {
        return hasOrder;
    }

    public String getHasReceived() {
        return hasReceived;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public String getMarkNeedProductOrPoint() {
        return markNeedProductOrPoint;
    }

    public String getMemberGroupMaxCount() {
        return memberGroupMaxCount;
    }

    public List<String> getMemberIdsGroup() {
        return memberIdsGroup;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getRecommendRegisterUserHasBuy() {
        return recommendRegisterUserHasBuy;
    }

    public String getRecommendRegisterUserId() {
        return recommendRegisterUserId;
    }

    public void setHasNoticed(String hasNoticed) {
        this.hasNoticed = hasNoticed;
    }

    public void setHasOrder(String hasOrder) {
        this.hasOrder = hasOrder;
    }

    public void setHasReceived(String hasReceived) {
        this.hasReceived = hasReceived;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setMarkNeedProductOrPoint(String markNeedProductOrPoint) {
        this.markNeedProductOrPoint = markNeedProductOrPoint;
    }

    public void setMemberGroupMaxCount(String memberGroupMaxCount) {
        this.memberGroupMaxCount = memberGroupMaxCount;
    }

    public void setMemberIdsGroup(List<String> memberIdsGroup) {
        this.memberIdsGroup = memberIdsGroup;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRecommendRegisterUserHasBuy(String recommendRegisterUserHasBuy) {
        this.recommendRegisterUserHasBuy = recommendRegisterUserHasBuy;
    }

    public void setRecommendRegisterUserId(String recommendRegisterUserId) {
        this.recommendRegisterUserId = recommendRegisterUserId;
    }

    @Override
    public String toString() {
        // memberIdsGroup is quoted like a string, so a list [a, b] prints as memberIdsGroup='[a,
        // b]'.
        return "WelfareRecordEntity{" +
                "recommendRegisterUserId='" + recommendRegisterUserId + '\'' +
                ", inventoryId='" + inventoryId + '\'' +
                ", memberIdsGroup='" + memberIdsGroup + '\'' +
                ", memberGroupMaxCount='" + memberGroupMaxCount + '\'' +
                ", recommendRegisterUserHasBuy='" + recommendRegisterUserHasBuy + '\'' +
                ", markNeedProductOrPoint='" + markNeedProductOrPoint + '\'' +
                ", hasReceived='" + hasReceived + '\'' +
                ", hasNoticed='" + hasNoticed + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", hasOrder='" + hasOrder + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence must mirror the Parcel constructor, with the list third. Moving it would
        // misalign every later read.
        dest.writeString(recommendRegisterUserId);
        dest.writeString(inventoryId);
        dest.writeStringList(memberIdsGroup);
        dest.writeString(memberGroupMaxCount);
        dest.writeString(recommendRegisterUserHasBuy);
        dest.writeString(markNeedProductOrPoint);
        dest.writeString(hasReceived);
        dest.writeString(hasNoticed);
        dest.writeString(orderSn);
        dest.writeString(hasOrder);
    }

    /**
     * Android resolves this public static field by reflection, and WelfareRecordEntityCreator
     * builds the instances.
     */
    public static final Parcelable.Creator<WelfareRecordEntity> CREATOR = new WelfareRecordEntityCreator();
}
