/*
 * Holds one name-and-value pair of a product specification, filled by Gson and passed between
 * components as a Parcelable holding just those two strings in a fixed order.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Product specification line.
 */
public class StandardEntity implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public static final Creator<StandardEntity> CREATOR = new Creator<StandardEntity>() {
        @Override
        public StandardEntity createFromParcel(Parcel in) {
            return new StandardEntity(in);
        }

        @Override
        public StandardEntity[] newArray(int size) {
            return new StandardEntity[size];
        }
    };

    public StandardEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected StandardEntity(Parcel in) {
        // The name is read before the value to match writeToParcel; reversing one side would show
        // each value as a name.
        name = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
