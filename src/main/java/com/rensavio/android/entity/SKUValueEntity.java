/*
 * Describes one value of a SKU attribute, read from JSON by Gson and passed between Android
 * components as a Parcelable, with the related AttributesEntity nested as its own Parcelable.
 * writeToParcel and the Parcel constructor must list id, attributeId, value, image and attribute
 * in the same order.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * sku属性值
 */
public class SKUValueEntity implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("attribute_id")
    private String attributeId;
    @SerializedName("value")
    private String value;
    @SerializedName("image")
    private String image;
    /**
     * Nested object from the attribute key; it can be null, and writeParcelable and readParcelable
     * carry that null through.
     */
    @SerializedName("attribute")
    private AttributesEntity attribute;
    
    public SKUValueEntity() {
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public AttributesEntity getAttribute() {
        return attribute;
    }
    
    public String getAttributeId() {
        return attributeId;
    }
    
    public String getId() {
        return id;
    }
    
    public String getImage() {
        return image;
    }
    
    public String getValue() {
        return value;
    }
    
    public void setAttribute(AttributesEntity attribute) {
        this.attribute = attribute;
    }
    
    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setImage(String image) {
        this.image = image;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    @Override
    public String toString() {
        // Includes the nested attribute through its own toString, or the text null when it is
        // absent.
        return "SKUValueEntity{" + "id='" + id + '\'' + ", attributeId='" + attributeId + '\'' + ", value='" + value + '\'' + ", image='" + image + '\'' + ", attribute=" + attribute + '}';
    }
    
    protected SKUValueEntity(Parcel in) {
        id = in.readString();
        attributeId = in.readString();
        value = in.readString();
        image = in.readString();
        // Uses the AttributesEntity class loader so its CREATOR can be found when the nested
        // object is rebuilt.
        attribute = in.readParcelable(AttributesEntity.class.getClassLoader());
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(attributeId);
        dest.writeString(value);
        dest.writeString(image);
        dest.writeParcelable(attribute, flags);
    }
    
    /**
     * Android rebuilds instances through the protected constructor here, and newArray gives a
     * sized array of nulls.
     */
    public static final Creator<SKUValueEntity> CREATOR = new Creator<SKUValueEntity>() {
        @Override
        public SKUValueEntity createFromParcel(Parcel in) {
            return new SKUValueEntity(in);
        }
        
        @Override
        public SKUValueEntity[] newArray(int size) {
            return new SKUValueEntity[size];
        }
    };
}
