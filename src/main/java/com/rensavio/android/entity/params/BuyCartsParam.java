/*
 * Carries a list of cart entry ids under the JSON key "carts", and as a Parcelable it can pass
 * between Android components.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BuyCartsParam
        implements Parcelable {
    /**
     * Android uses this creator to rebuild the object from a parcel and to allocate typed arrays
     * of it.
     */
    public static final Creator<BuyCartsParam> CREATOR = new Creator<BuyCartsParam>() {
        @Override
        public BuyCartsParam createFromParcel(Parcel parcel) {
            return new BuyCartsParam(parcel);
        }

        @Override
        public BuyCartsParam[] newArray(int size) {
            return new BuyCartsParam[size];
        }
    };
    @SerializedName("carts")
    private ArrayList<String> carts;

    public BuyCartsParam() {
    }

    protected BuyCartsParam(Parcel parcel) {
        // Reads the list that writeToParcel writes; a null list written there comes back as null.
        this.carts = parcel.createStringArrayList();
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public BuyCartsParam(ArrayList<String> carts) {
        this.carts = carts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<String> getCarts() {
        return this.carts;
    }

    public void setCarts(ArrayList<String> carts) {
        this.carts = carts;
    }

    @Override
    public String toString() {
        return "BuyCartsParam{carts=" + this.carts + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.carts);
    }
}
