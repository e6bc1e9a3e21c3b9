package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of server records: creation and update time ("yyyy-MM-dd HH:mm:ss").
 */
public abstract class BaseEntity implements Parcelable {

    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    public BaseEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; subclasses call this first.
     */
    protected BaseEntity(Parcel in) {
        createdAt = in.readString();
        updatedAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A subclass that overrides this must call super first. These two strings then lead the
        // parcel, which is what the Parcel constructor reads first.
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
