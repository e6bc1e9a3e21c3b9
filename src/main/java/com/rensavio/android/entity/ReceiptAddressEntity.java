/*
 * Represents one receipt address parsed by Gson and passed between Android components as a
 * Parcelable. Fields without @SerializedName map from JSON keys equal to their names, while
 * detailed_address, is_default and user use explicit keys. The name, phone, detailedAddress and
 * zip methods are chainable setters that return this, so an address can be built in one
 * expression, such as new ReceiptAddressEntity().name(n).phone(p).zip(z). The Parcel constructor
 * and writeToParcel must keep the same eight-field order, and isNull is not part of that pair.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReceiptAddressEntity extends BaseEntity implements Parcelable {
    private String id;
    private String name;
    private String phone;
    private String region;
    @SerializedName("detailed_address")
    private String detailedAddress;
    private String zip;
    /**
     * Kept as the text the JSON supplies rather than a boolean, so callers compare strings.
     */
    @SerializedName("is_default")
    private String isDefault;
    /**
     * Set only through the boolean constructor and never written to the parcel or printed, so an
     * instance rebuilt from a Parcel always reads false.
     */
    private boolean isNull = false;
    @SerializedName("user")
    private UserEntity user;
    
    public ReceiptAddressEntity() {
    }
    
    /**
     * Creates an instance whose only set field is isNull; every other field stays null.
     */
    public ReceiptAddressEntity(boolean isNull) {
        this.isNull = isNull;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public ReceiptAddressEntity detailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
        return this;
    }
    
    public String getDetailedAddress() {
        return detailedAddress;
    }
    
    public String getId() {
        return id;
    }
    
    public String getIsDefault() {
        return isDefault;
    }
    
    public String getName() {
        return name;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public String getRegion() {
        return region;
    }
    
    public UserEntity getUser() {
        return user;
    }
    
    public String getZip() {
        return zip;
    }
    
    public boolean isNull() {
        return isNull;
    }
    
    public ReceiptAddressEntity name(String name) {
        this.name = name;
        return this;
    }
    
    public ReceiptAddressEntity phone(String phone) {
        this.phone = phone;
        return this;
    }
    
    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public void setRegion(String region) {
        this.region = region;
    }
    
    public void setUser(UserEntity user) {
        this.user = user;
    }
    
    public void setZip(String zip) {
        this.zip = zip;
    }
    
    @Override
    public String toString() {
        return "ReceiptAddressEntity{" + "id='" + id + '\'' + ", name='" + name + '\'' + ", phone='" + phone + '\'' + ", region='" + region + '\'' + ", detailedAddress='" + detailedAddress + '\'' + ", zip='" + zip + '\'' + ", isDefault='" + isDefault + '\'' + ", user=" + user + '}';
    }
    
    /**
     * Reads in the same order writeToParcel writes. The nested user is loaded with the UserEntity
     * class loader and comes back null if null was written.
     */
    protected ReceiptAddressEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        region = in.readString();
        detailedAddress = in.readString();
        zip = in.readString();
        isDefault = in.readString();
        user = in.readParcelable(UserEntity.class.getClassLoader());
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(region);
        dest.writeString(detailedAddress);
        dest.writeString(zip);
        dest.writeString(isDefault);
        // The user is written last, and the incoming flags are passed on to its own writeToParcel.
        dest.writeParcelable(user, flags);
    }
    
    public static final Creator<ReceiptAddressEntity> CREATOR = new Creator<ReceiptAddressEntity>() {
        @Override
        public ReceiptAddressEntity createFromParcel(Parcel in) {
            return new ReceiptAddressEntity(in);
        }
        
        @Override
        public ReceiptAddressEntity[] newArray(int size) {
            return new ReceiptAddressEntity[size];
        }
    };
    
    public ReceiptAddressEntity zip(String zip) {
        this.zip = zip;
        return this;
    }
    
}
