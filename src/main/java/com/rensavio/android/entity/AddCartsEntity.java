/*
 * Holds six cart values, five string ids and one count, which Gson fills from snake_case JSON keys
 * and which Android can pass through a Parcel. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so the two methods must change together.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 加入购物车entity
 */
public class AddCartsEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("role_id")
    private String roleId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("inventory_id")
    private String inventoryId;
    /**
     * Boxed Integer so that a count missing from the JSON stays null instead of becoming 0.
     */
    @SerializedName("number")
    private Integer number;

    /**
     * Android finds this public static field by the name CREATOR to rebuild objects from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<AddCartsEntity> CREATOR = new Creator<AddCartsEntity>() {
        @Override
        public AddCartsEntity createFromParcel(Parcel in) {
            return new AddCartsEntity(in);
        }

        @Override
        public AddCartsEntity[] newArray(int size) {
            return new AddCartsEntity[size];
        }
    };

    public AddCartsEntity() {
    }

    protected AddCartsEntity(Parcel in) {
        id = in.readString();
        userId = in.readString();
        roleId = in.readString();
        productId = in.readString();
        inventoryId = in.readString();
        // The cast is needed because readValue returns Object; it pairs with writeValue, which
        // tags a null, so a null count comes back as null rather than 0.
        number = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(roleId);
        dest.writeString(productId);
        dest.writeString(inventoryId);
        dest.writeValue(number);
    }

    /**
     * Zero means the written content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return "AddCartsEntity{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", roleId='" + roleId + '\'' +
                ", productId='" + productId + '\'' +
                ", inventoryId='" + inventoryId + '\'' +
                ", number=" + number +
                '}';
    }
}
