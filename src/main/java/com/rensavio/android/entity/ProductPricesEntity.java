/*
 * Carries one role-specific price entry for a product. Gson fills it from JSON through the
 * @SerializedName keys, and it moves between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same six-field order, with the boxed price and point going
 * through writeValue and readValue so null values survive.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 商品角色价格
 */
public class ProductPricesEntity implements Parcelable {
    @SerializedName(value = "role_id")
    private String roleId;
    /**
     * Boxed, so an absent price in the JSON leaves null rather than 0.0.
     */
    @SerializedName(value = "price")
    private Double price;
    @SerializedName(value = "point")
    private Integer point;
    @SerializedName(value = "type")
    private String type;
    @SerializedName(value = "role_name")
    private String roleName;
    /**
     * Kept as a String rather than a boolean, so callers must compare the text instead of testing
     * a flag.
     */
    @SerializedName(value = "canBuy")
    private String canBuy;
    
    public ProductPricesEntity() {
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String getCanBuy() {
        return canBuy;
    }
    
    public Integer getPoint() {
        return point;
    }
    
    public Double getPrice() {
        return price;
    }
    
    public String getRoleId() {
        return roleId;
    }
    
    public String getRoleName() {
        return roleName;
    }
    
    public String getType() {
        return type;
    }
    
    public void setCanBuy(String canBuy) {
        this.canBuy = canBuy;
    }
    
    public void setPoint(Integer point) {
        this.point = point;
    }
    
    public void setPrice(Double price) {
        this.price = price;
    }
    
    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
    
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    @Override
    public String toString() {
        // With roleId "3", price 9.5 and nothing else set, this gives
        // ProductPricesEntity{roleId='3', price=9.5, point=null, type='null', roleName='null',
        // canBuy='null'}.
        return "ProductPricesEntity{" + "roleId='" + roleId + '\'' + ", price=" + price + ", point=" + point + ", type='" + type + '\'' + ", roleName='" + roleName + '\'' + ", canBuy='" + canBuy + '\'' + '}';
    }
    
    /**
     * Mirrors writeToParcel field for field; the casts on readValue fail if the two sides drift
     * apart.
     */
    protected ProductPricesEntity(Parcel in) {
        roleId = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        point = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        roleName = in.readString();
        canBuy = in.readString();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roleId);
        dest.writeValue(price);
        dest.writeValue(point);
        dest.writeString(type);
        dest.writeString(roleName);
        dest.writeString(canBuy);
    }
    
    /**
     * Android uses this to rebuild instances through the protected Parcel constructor, and
     * newArray supplies sized arrays of nulls.
     */
    public static final Creator<ProductPricesEntity> CREATOR = new Creator<ProductPricesEntity>() {
        @Override
        public ProductPricesEntity createFromParcel(Parcel in) {
            return new ProductPricesEntity(in);
        }
        
        @Override
        public ProductPricesEntity[] newArray(int size) {
            return new ProductPricesEntity[size];
        }
    };
}
