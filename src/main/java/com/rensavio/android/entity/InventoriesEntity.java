/*
 * Describes one stock unit of a product: stock count, image, prices, role id, its attribute
 * values, an activity entry, a list of prices and the owning product. Gson fills it from JSON, and
 * it is carried between components as a Parcelable. The Parcel constructor and writeToParcel
 * handle the ten fields in the same order, using a different Parcel call for each kind of field:
 * boxed numbers, strings, typed lists and nested Parcelables.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stock unit of a product: one value per attribute, in the order of the attributes.
 */
public class InventoriesEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    /**
     * Boxed, so an absent key stays null rather than 0; callers that unbox it for a stock check
     * must test for null first.
     */
    @SerializedName("number")
    private Integer number;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private Double price;
    @SerializedName("mark_price")
    private Double markPrice;
    @SerializedName("role_id")
    private String roleId;
    @SerializedName("attribute_values")
    private List<CommonAttributesValuesEntity> attributeValues;
    @SerializedName("product_activity_inventories")
    private ProductActivityInventoriesEntity productActivityInventories;
    @SerializedName("product_prices")
    private List<ProductPricesEntity> productPrices;
    @SerializedName("product")
    private ProductEntity product;

    public static final Creator<InventoriesEntity> CREATOR = new Creator<InventoriesEntity>() {
        @Override
        public InventoriesEntity createFromParcel(Parcel in) {
            return new InventoriesEntity(in);
        }

        @Override
        public InventoriesEntity[] newArray(int size) {
            return new InventoriesEntity[size];
        }
    };

    public InventoriesEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected InventoriesEntity(Parcel in) {
        id = in.readString();
        // readValue reads back the type tag that writeValue stored, so a null number survives the
        // round trip, which writeInt could not do.
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        image = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        markPrice = (Double) in.readValue(Double.class.getClassLoader());
        roleId = in.readString();
        // createTypedArrayList rebuilds each element with its CREATOR and returns null if
        // writeTypedList was given a null list.
        attributeValues = in.createTypedArrayList(CommonAttributesValuesEntity.CREATOR);
        // readParcelable needs a class loader that can find ProductActivityInventoriesEntity; it
        // returns null where a null was written.
        productActivityInventories = in.readParcelable(ProductActivityInventoriesEntity.class.getClassLoader());
        productPrices = in.createTypedArrayList(ProductPricesEntity.CREATOR);
        // The nested product is written and read through its own Parcelable methods, so its size
        // adds to this parcel's.
        product = in.readParcelable(ProductEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeValue(number);
        dest.writeString(image);
        dest.writeValue(price);
        dest.writeValue(markPrice);
        dest.writeString(roleId);
        dest.writeTypedList(attributeValues);
        // flags are passed on so the nested objects are written with the same write flags as this
        // one.
        dest.writeParcelable(productActivityInventories, flags);
        dest.writeTypedList(productPrices);
        dest.writeParcelable(product, flags);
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

    public String getImage() {
        return image;
    }

    public Double getPrice() {
        return price;
    }

    public Double getMarkPrice() {
        return markPrice;
    }

    public String getRoleId() {
        return roleId;
    }

    public List<CommonAttributesValuesEntity> getAttributeValues() {
        return attributeValues;
    }

    public ProductActivityInventoriesEntity getProductActivityInventories() {
        return productActivityInventories;
    }

    public List<ProductPricesEntity> getProductPrices() {
        return productPrices;
    }

    public ProductEntity getProduct() {
        return product;
    }
}
