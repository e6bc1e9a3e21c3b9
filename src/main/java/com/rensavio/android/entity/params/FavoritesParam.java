/*
 * Sends a single target id under the JSON key "target_id" and carries it between Android
 * components as a Parcelable that writes and reads that one string.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FavoritesParam
        implements Parcelable {
    public static final Creator<FavoritesParam> CREATOR = new Creator<FavoritesParam>() {
        @Override
        public FavoritesParam createFromParcel(Parcel parcel) {
            return new FavoritesParam(parcel);
        }

        @Override
        public FavoritesParam[] newArray(int size) {
            return new FavoritesParam[size];
        }
    };
    @SerializedName("target_id")
    private String targetId;

    public FavoritesParam() {
    }

    /**
     * Reads the one string that writeToParcel writes; a null id comes back as null.
     */
    protected FavoritesParam(Parcel parcel) {
        this.targetId = parcel.readString();
    }

    public FavoritesParam(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return "FavoritesParam{targetId='" + this.targetId + '\'' + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.targetId);
    }
}
