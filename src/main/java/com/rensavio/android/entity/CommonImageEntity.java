/*
 * Holds a single image URL, filled by Gson from the url key and passed as a Parcelable of one
 * string.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Image of a product.
 */
public class CommonImageEntity implements Parcelable {

    @SerializedName("url")
    private String url;

    public static final Creator<CommonImageEntity> CREATOR = new Creator<CommonImageEntity>() {
        @Override
        public CommonImageEntity createFromParcel(Parcel in) {
            return new CommonImageEntity(in);
        }

        @Override
        public CommonImageEntity[] newArray(int size) {
            return new CommonImageEntity[size];
        }
    };

    public CommonImageEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CommonImageEntity(Parcel in) {
        // With one field the read and write order line up trivially; any new field must be added
        // to both methods at the same position.
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }
}
