/*
 * Holds a user, lists of attributes, inventories and product prices, and one product activity.
 * Gson fills them from the user, attributes, inventories, product_prices and product_activity
 * keys. It is Parcelable: writeToParcel flattens the five fields, and the protected constructor
 * rebuilds them. CREATOR links that constructor to Android's unparcelling.
 */
package com.rensavio.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.entity.AttributesEntity;
import com.rensavio.android.entity.InventoriesEntity;
import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.entity.ProductPricesEntity;
import com.rensavio.android.entity.UserEntity;

import java.util.List;

/**
 * <pre>
 *     desc  :  数据传输对象
 *          包含以下几个对象
 *          {
 *             List<AttributesEntity> attributes;    属性
 *             List<InventoriesEntity> inventories;  库存
 *             List<ProductPricesEntity> productPrices; 产品价格
 *             ProductActivitiesEntity productActivity; //单独活动
 *          }
 *
 * </pre>
 */

public class CartsInventoryDTO implements Parcelable {

    /**
     * Mapped from the user key; it is the first value in the parcel.
     */
    @SerializedName(value = "user")
    private UserEntity userEntity;

    @SerializedName(value = "attributes")
    private List<AttributesEntity> attributes;

    @SerializedName(value = "inventories")
    private List<InventoriesEntity> inventories;

    @SerializedName(value = "product_prices")
    private List<ProductPricesEntity> productPrices;

    @SerializedName(value = "product_activity")
    private ProductActivitiesEntity productActivity;


    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    public List<InventoriesEntity> getInventories() {
        return inventories;
    }

    public ProductActivitiesEntity getProductActivity() {
        return productActivity;
    }

    public List<ProductPricesEntity> getProductPrices() {
        return productPrices;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setAttributes(List<AttributesEntity> attributes) {
        this.attributes = attributes;
    }

    public void setInventories(List<InventoriesEntity> inventories) {
        this.inventories = inventories;
    }

    public void setProductActivity(ProductActivitiesEntity productActivity) {
        this.productActivity = productActivity;
    }

    public void setProductPrices(List<ProductPricesEntity> productPrices) {
        this.productPrices = productPrices;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    @Override
    public String toString() {
        return "CartsInventoryDTO{" +
                "attributes=" + attributes +
                ", inventories=" + inventories +
                ", productPrices=" + productPrices +
                ", productActivity=" + productActivity +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is user, attributes, inventories, prices, then activity. The constructor
        // reads in exactly this order.
        dest.writeParcelable(this.userEntity, flags);
        // A null list is written as a -1 count, which createTypedArrayList reads back as null
        // rather than an empty list.
        dest.writeTypedList(this.attributes);
        dest.writeTypedList(this.inventories);
        dest.writeTypedList(this.productPrices);
        // Passes 0 as flags for the activity, while the user gets the caller's flags, so a flag
        // such as PARCELABLE_WRITE_RETURN_VALUE reaches only the user's writeToParcel.
        dest.writeParcelable(this.productActivity, 0);
    }

    public CartsInventoryDTO() {
    }

    protected CartsInventoryDTO(Parcel in) {
        // readParcelable needs a class loader that can find UserEntity and returns null when null
        // was written.
        this.userEntity = in.readParcelable(UserEntity.class.getClassLoader());
        this.attributes = in.createTypedArrayList(AttributesEntity.CREATOR);
        this.inventories = in.createTypedArrayList(InventoriesEntity.CREATOR);
        // Each list read uses its element type's CREATOR to build the entries.
        this.productPrices = in.createTypedArrayList(ProductPricesEntity.CREATOR);
        this.productActivity = in.readParcelable(ProductActivitiesEntity.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when unparcelling and hands the parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<CartsInventoryDTO> CREATOR = new Parcelable.Creator<CartsInventoryDTO>() {
        @Override
        public CartsInventoryDTO createFromParcel(Parcel source) {
            return new CartsInventoryDTO(source);
        }

        @Override
        public CartsInventoryDTO[] newArray(int size) {
            return new CartsInventoryDTO[size];
        }
    };
}
