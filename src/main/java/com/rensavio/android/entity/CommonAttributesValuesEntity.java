/*
 * Holds one value of a product attribute with the ids of its attribute and product, as four
 * strings filled by Gson and carried as a Parcelable.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a product attribute.
 */
public class CommonAttributesValuesEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    /**
     * A plain id string; nothing here checks it against the AttributesEntity that lists this
     * value.
     */
    @SerializedName("attribute_id")
    private String attributeId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("value")
    private String value;

    public static final Creator<CommonAttributesValuesEntity> CREATOR = new Creator<CommonAttributesValuesEntity>() {
        @Override
        public CommonAttributesValuesEntity createFromParcel(Parcel in) {
            return new CommonAttributesValuesEntity(in);
        }

        @Override
        public CommonAttributesValuesEntity[] newArray(int size) {
            return new CommonAttributesValuesEntity[size];
        }
    };

    public CommonAttributesValuesEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CommonAttributesValuesEntity(Parcel in) {
        // Read in the order writeToParcel writes them: id, attributeId, productId, value. Since
        // all four are strings, swapping two would not fail but would silently exchange their
        // contents.
        id = in.readString();
        attributeId = in.readString();
        productId = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(attributeId);
        dest.writeString(productId);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the value text as sent, which may be null if the JSON lacked the key.
     */
    public String getValue() {
        return value;
    }
}
