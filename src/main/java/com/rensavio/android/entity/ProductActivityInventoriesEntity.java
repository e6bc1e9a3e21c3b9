/*
 * Carries the stock limit for one product promotion, read from JSON by Gson and passed between
 * Android components as a Parcelable. The activity stock count is a boxed Integer, while the sold
 * count stays the string received. writeToParcel and the Parcel constructor move the three fields
 * in one shared order.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Class：产品活动限制库存实体类
 */
public class ProductActivityInventoriesEntity implements Parcelable {
    /**
     * 产品活动库存数据表id
     */
    @SerializedName("id")
    private String id;

    /**
     * 活动库存数量
     */
    @SerializedName("number")
    private Integer number;

    /**
     * 销售数量
     */
    @SerializedName("sales_number")
    private String salesNumber;

    protected ProductActivityInventoriesEntity(Parcel in) {
        id = in.readString();
        // readValue matches the writeValue call, so a null number comes back as null rather than
        // 0.
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        salesNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public Integer getNumber() {
        return number;
    }

    public String getSalesNumber() {
        return salesNumber;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setNumber(final Integer number) {
        this.number = number;
    }

    public void setSalesNumber(String salesNumber) {
        this.salesNumber = salesNumber;
    }

    @Override
    public String toString() {
        return "ProductActivityInventoriesEntity{" +
                "id='" + id + '\'' +
                ", number=" + number +
                ", salesNumber='" + salesNumber + '\'' +
                '}';
    }

    /**
     * The order must stay id, number, salesNumber to match the Parcel constructor; changing one
     * side alone misreads the others.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeValue(number);
        dest.writeString(salesNumber);
    }

    public static final Creator<ProductActivityInventoriesEntity> CREATOR = new Creator<ProductActivityInventoriesEntity>() {
        @Override
        public ProductActivityInventoriesEntity createFromParcel(Parcel in) {
            return new ProductActivityInventoriesEntity(in);
        }

        @Override
        public ProductActivityInventoriesEntity[] newArray(int size) {
            return new ProductActivityInventoriesEntity[size];
        }
    };
}
