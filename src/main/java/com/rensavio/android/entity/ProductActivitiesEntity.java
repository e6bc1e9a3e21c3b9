/*
 * Describes one product promotion as received from JSON through Gson, and lets it pass between
 * Android components as a Parcelable. Gson fills the fields by their @SerializedName keys.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The threshold and reduction amounts are boxed
 * Doubles so they can be null, while the times, status and limited price stay as raw strings.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class：产品活动表实体类
 */
public class ProductActivitiesEntity implements Parcelable {
    /**
     * 产品活动表id
     */
    @SerializedName("id")
    private String id;

    /**
     * 活动开始时间
     */
    @SerializedName("start_time")
    private String startTime;

    /**
     * 活动结束时间
     */
    @SerializedName("end_time")
    private String endTime;

    /**
     * 活动类型
     */
    @SerializedName("type")
    private String type;

    /**
     * 满多少
     */
    @SerializedName("enough")
    private Double enough;

    /**
     * 减多少
     */
    @SerializedName("minus")
    private Double minus;

    /**
     * 产品活动图片
     */
    @SerializedName("image")
    private String image;

    /**
     * 产品活动标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 限时活动价格
     */
    @SerializedName("limit_discount")
    private String limitDiscount;

    /**
     * 活动状态
     */
    @SerializedName("status")
    private String status;

     /**
     * 购物车数据
     */
    @SerializedName("carts")
    private List<CartEntity> mCartEntities;

     /**
     * 当前系统时间
     */
    @SerializedName("current_time")
    private String currentTime;

    /**
     * Each read must mirror writeToParcel field for field and in the same sequence. A Parcel
     * carries no field names, so one misplaced read shifts every later value.
     */
    protected ProductActivitiesEntity(Parcel in) {
        id = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        type = in.readString();
        // readValue pairs with writeValue, which records a type tag, so a null enough or minus
        // comes back as null instead of 0.0.
        enough = (Double) in.readValue(Double.class.getClassLoader());
        minus = (Double) in.readValue(Double.class.getClassLoader());
        image = in.readString();
        title = in.readString();
        limitDiscount = in.readString();
        status = in.readString();
        // Builds a new ArrayList through CartEntity.CREATOR, or returns null when a null list was
        // written.
        mCartEntities = in.createTypedArrayList(CartEntity.CREATOR);
        currentTime = in.readString();
    }

    public ProductActivitiesEntity() {
    }

    public List<CartEntity> getCartEntities() {
        return mCartEntities;
    }

    /**
     * Zero declares that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Double getEnough() {
        return enough;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLimitDiscount() {
        return limitDiscount;
    }

    public Double getMinus() {
        return minus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCartEntities(List<CartEntity> cartEntities) {
        mCartEntities = cartEntities;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setEnough(final Double enough) {
        this.enough = enough;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public void setLimitDiscount(final String limitDiscount) {
        this.limitDiscount = limitDiscount;
    }

    public void setMinus(final Double minus) {
        this.minus = minus;
    }

    public void setStartTime(final String starTime) {
        this.startTime = starTime;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setType(final String type) {
        this.type = type;
    }

    /**
     * Debug text of every field. The cart list prints through its own toString, and null fields
     * appear as the text null.
     */
    @Override
    public String toString() {
        return "ProductActivitiesEntity{" +
                "id='" + id + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", type='" + type + '\'' +
                ", enough=" + enough +
                ", minus=" + minus +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", limitDiscount='" + limitDiscount + '\'' +
                ", status='" + status + '\'' +
                ", mCartEntities=" + mCartEntities +
                ", currentTime='" + currentTime + '\'' +
                '}';
    }


    /**
     * Writes in the exact order the Parcel constructor reads. Adding, removing or moving a field
     * needs the same change in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(type);
        // writeValue rather than writeDouble keeps null distinguishable, because unboxing a null
        // Double for writeDouble would throw NullPointerException.
        dest.writeValue(enough);
        dest.writeValue(minus);
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(limitDiscount);
        dest.writeString(status);
        // Stores the size and then each CartEntity's own flattening, or a marker for a null list.
        dest.writeTypedList(mCartEntities);
        dest.writeString(currentTime);
    }

    /**
     * Factory Android uses to unparcel this type. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<ProductActivitiesEntity> CREATOR = new Creator<ProductActivitiesEntity>() {
        @Override
        public ProductActivitiesEntity createFromParcel(Parcel in) {
            return new ProductActivitiesEntity(in);
        }

        @Override
        public ProductActivitiesEntity[] newArray(int size) {
            return new ProductActivitiesEntity[size];
        }
    };
}
