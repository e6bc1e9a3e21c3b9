/*
 * Describes one cart entry for the server, serialized by Gson under the keys product_id, role_id,
 * inventory_id and number. It is Parcelable so it can pass between Android components. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CartsParam implements Parcelable {
    public static final Creator<CartsParam> CREATOR = new Creator<CartsParam>() {
        @Override
        public CartsParam createFromParcel(Parcel parcel) {
            return new CartsParam(parcel);
        }

        @Override
        public CartsParam[] newArray(int size) {
            return new CartsParam[size];
        }
    };
    @SerializedName("product_id")
    private String productId;
    @SerializedName("role_id")
    private String roleId;
    @SerializedName("inventory_id")
    private String inventoryId;
    /**
     * A boxed Integer, so the count can be null when it has not been set.
     */
    @SerializedName("number")
    private Integer number;

    public CartsParam() {
    }

    /**
     * Reads in the order roleId, productId, inventoryId, number, which differs from the order the
     * fields are declared in. The three strings cannot be told apart, so changing the order on
     * only one side would shift values into the wrong fields.
     */
    protected CartsParam(Parcel parcel) {
        this.roleId = parcel.readString();
        this.productId = parcel.readString();
        this.inventoryId = parcel.readString();
        // readValue pairs with writeValue, so a null number survives as null; the cast is needed
        // because readValue returns Object.
        this.number = ((Integer) parcel.readValue(Integer.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getInventoryId() {
        return this.inventoryId;
    }

    public Integer getNumber() {
        return this.number;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getRoleId() {
        return this.roleId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    @Override
    public String toString() {
        return "CartsParam{roleId='" + this.roleId + '\'' + ", productId='" + this.productId + '\'' + ", inventoryId='" + this.inventoryId + '\'' + ", number=" + this.number + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.roleId);
        parcel.writeString(this.productId);
        parcel.writeString(this.inventoryId);
        parcel.writeValue(this.number);
    }
}
