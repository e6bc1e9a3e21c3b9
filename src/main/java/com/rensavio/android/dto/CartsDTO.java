/*
 * Carries a cart response made of product activities and cart items, which Gson fills from the
 * product_activities and carts keys. It is Parcelable: writeToParcel and the Parcel constructor
 * must handle the two lists in the same order, activities first. CREATOR is the entry point
 * Android calls to rebuild it.
 */
package com.rensavio.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.entity.CartEntity;
import com.rensavio.android.entity.ProductActivitiesEntity;

import java.util.List;

/**
 * <pre>
 *     desc  : Carts数据传输对象
 *          包含以下几个对象
 *          {
 *              List<ProductActivitiesEntity> productActivities;    //商品活动
 *              List<CartEntity> carts;                             //商品数据
 *          }
 * </pre>
 */
public class CartsDTO implements Parcelable {

    @SerializedName(value = "product_activities")
    private List<ProductActivitiesEntity> productActivities;

    @SerializedName(value = "carts")
    private List<CartEntity> carts;



    public List<CartEntity> getCarts() {
        return carts;
    }

    public List<ProductActivitiesEntity> getProductActivities() {
        return productActivities;
    }

    public void setCarts(List<CartEntity> carts) {
        this.carts = carts;
    }

    public void setProductActivities(List<ProductActivitiesEntity> productActivities) {
        this.productActivities = productActivities;
    }

    @Override
    public String toString() {
        return "CartsDTO{" +
                "productActivities=" + productActivities +
                ", carts=" + carts +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing special, such as a file descriptor, is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a -1 count for a null list, and createTypedArrayList turns that
        // back into null, so a missing list stays null after the round trip.
        dest.writeTypedList(this.productActivities);
        dest.writeTypedList(this.carts);
    }

    public CartsDTO() {
    }

    protected CartsDTO(Parcel in) {
        // Each read needs the element type's CREATOR. Reading in any order other than
        // writeToParcel's would misread the bytes.
        this.productActivities = in.createTypedArrayList(ProductActivitiesEntity.CREATOR);
        this.carts = in.createTypedArrayList(CartEntity.CREATOR);
    }

    public static final Parcelable.Creator<CartsDTO> CREATOR = new Parcelable.Creator<CartsDTO>() {
        @Override
        public CartsDTO createFromParcel(Parcel source) {
            return new CartsDTO(source);
        }

        @Override
        public CartsDTO[] newArray(int size) {
            return new CartsDTO[size];
        }
    };
}
