/*
 * Holds a favourite's id as Gson fills it from JSON and carries it between Android components as a
 * Parcelable. The Parcel holds only that one string, so the Parcel constructor and writeToParcel
 * must change together if a field is added.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The current user's favourite record of a product.
 */
public class FavouriteEntity implements Parcelable {

    @SerializedName("id")
    private String id;

    /**
     * Android looks this field up by its exact name when unparcelling, so it must stay public
     * static final and named CREATOR.
     */
    public static final Creator<FavouriteEntity> CREATOR = new Creator<FavouriteEntity>() {
        @Override
        public FavouriteEntity createFromParcel(Parcel in) {
            return new FavouriteEntity(in);
        }

        @Override
        public FavouriteEntity[] newArray(int size) {
            return new FavouriteEntity[size];
        }
    };

    public FavouriteEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected FavouriteEntity(Parcel in) {
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps null, so a favourite without an id reads back with id null.
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }
}
