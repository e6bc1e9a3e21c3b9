/*
 * Holds a news category's id, name and type string as Gson reads them, and moves them between
 * components as a Parcelable by writing and reading the three strings in the same order.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * News type; type is "article" or "video".
 */
public class NewsTypeEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Kept as a raw string; nothing in this class checks it against the two listed values, so any
     * other value passes through unchanged.
     */
    @SerializedName("type")
    private String type;

    public static final Creator<NewsTypeEntity> CREATOR = new Creator<NewsTypeEntity>() {
        @Override
        public NewsTypeEntity createFromParcel(Parcel in) {
            return new NewsTypeEntity(in);
        }

        @Override
        public NewsTypeEntity[] newArray(int size) {
            return new NewsTypeEntity[size];
        }
    };

    public NewsTypeEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected NewsTypeEntity(Parcel in) {
        // The order id, name, type must match writeToParcel exactly, because a Parcel keeps no
        // field names.
        id = in.readString();
        name = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
