/*
 * Holds one member's state within a maker-up record, as read from JSON by Gson through the
 * @SerializedName keys, and carries it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order: seven strings, then
 * the refund list. The three Object-typed map fields are left out of that stream, so an instance
 * rebuilt through CREATOR has them null. toString prints every field, including the ones the
 * parcel drops.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WelfareMakerUpMemberEntity implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("maker_up_record_id")
    private String makerUpRecordId;

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives; for a JSON object
     * that is a map.
     */
    @SerializedName("member_purchase_id_number_map")
    private Object memberPurchaseIdNumberMap;

    /**
     * Flags like this stay as raw strings; nothing in this class turns them into booleans.
     */
    @SerializedName("has_order")
    private String hasOrder;

    @SerializedName("order_sn")
    private String orderSn;

    @SerializedName("actionable")
    private String actionable;

    @SerializedName("purchasable")
    private String purchasable;

    @SerializedName("mark_need_product_or_point")
    private String markNeedProductOrPoint;

    @SerializedName("exchanged_product_number_id_number_map")
    private Object exchangedProductNumberIdNumberMap;

    @SerializedName("exchanged_point_number_id_number_map")
    private Object exchangedPointNumberIdNumberMap;

    /**
     * The elements go through Parcel.writeList, so each one must be a type that Parcel.writeValue
     * accepts, or writing throws.
     */
    @SerializedName("product_refund_info_json")
    private List<Object> productRefundInfoJson;

    /**
     * A no-argument constructor lets Gson create the instance before it sets the annotated fields
     * by reflection.
     */
    public WelfareMakerUpMemberEntity() {

    }

    protected WelfareMakerUpMemberEntity(Parcel in) {
        // The map fields are not written to the parcel, so they are not read back here
        this.id = in.readString();
        this.makerUpRecordId = in.readString();
        this.hasOrder = in.readString();
        this.orderSn = in.readString();
        this.actionable = in.readString();
        this.purchasable = in.readString();
        this.markNeedProductOrPoint = in.readString();
        // A fresh list is needed because readList appends into the list it is given. If null was
        // written, the stored count is -1 and the list comes back empty rather than null.
        this.productRefundInfoJson = new ArrayList<Object>();
        in.readList(this.productRefundInfoJson, Object.class.getClassLoader());
    }

    public String getActionable() {
        return actionable;
    }

    public String getHasOrder() {
        return hasOrder;
    }

    public String getId() {
        return id;
    }

    public String getMakerUpRecordId() {
        return makerUpRecordId;
    }

    public String getMarkNeedProductOrPoint() {
        return markNeedProductOrPoint;
    }

    public Object getMemberPurchaseIdNumberMap() {
        return memberPurchaseIdNumberMap;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPurchasable() {
        return purchasable;
    }

    public void setActionable(String actionable) {
        this.actionable = actionable;
    }

    public void setHasOrder(String hasOrder) {
        this.hasOrder = hasOrder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMakerUpRecordId(String makerUpRecordId) {
        this.makerUpRecordId = makerUpRecordId;
    }

    public void setMarkNeedProductOrPoint(String markNeedProductOrPoint) {
        this.markNeedProductOrPoint = markNeedProductOrPoint;
    }

    public void setMemberPurchaseIdNumberMap(Object memberPurchaseIdNumberMap) {
        this.memberPurchaseIdNumberMap = memberPurchaseIdNumberMap;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPurchasable(String purchasable) {
        this.purchasable = purchasable;
    }

    @Override
    public String toString() {
        return "WelfareMakerUpMemberEntity{" +
                "id='" + id + '\'' +
                ", makerUpRecordId='" + makerUpRecordId + '\'' +
                ", memberPurchaseIdNumberMap=" + memberPurchaseIdNumberMap +
                ", hasOrder='" + hasOrder + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", actionable='" + actionable + '\'' +
                ", purchasable='" + purchasable + '\'' +
                ", markNeedProductOrPoint='" + markNeedProductOrPoint + '\'' +
                ", exchangedProductNumberIdNumberMap=" + exchangedProductNumberIdNumberMap +
                ", exchangedPointNumberIdNumberMap=" + exchangedPointNumberIdNumberMap +
                ", productRefundInfoJson=" + productRefundInfoJson +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly. The strings carry no names, so
        // swapping two writes would put values into the wrong fields without any error.
        dest.writeString(id);
        dest.writeString(makerUpRecordId);
        dest.writeString(hasOrder);
        dest.writeString(orderSn);
        dest.writeString(actionable);
        dest.writeString(purchasable);
        dest.writeString(markNeedProductOrPoint);
        dest.writeList(productRefundInfoJson);
    }

    /**
     * Android looks up this public static field by reflection when it unparcels the class, for
     * example from an Intent extra. The work is delegated to WelfareMakerUpMemberEntityCreator.
     */
    public static final Parcelable.Creator<WelfareMakerUpMemberEntity> CREATOR = new WelfareMakerUpMemberEntityCreator();
}
