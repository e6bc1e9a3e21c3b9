/*
 * Holds an agent's id, name and description as strings, filled by Gson and carried between
 * components as a Parcelable.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Agent able to ship an order.
 */
public class ConsignerEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;

    /**
     * Android calls createFromParcel to rebuild one agent and newArray to size arrays when a list
     * is read back.
     */
    public static final Creator<ConsignerEntity> CREATOR = new Creator<ConsignerEntity>() {
        @Override
        public ConsignerEntity createFromParcel(Parcel in) {
            return new ConsignerEntity(in);
        }

        @Override
        public ConsignerEntity[] newArray(int size) {
            return new ConsignerEntity[size];
        }
    };

    public ConsignerEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ConsignerEntity(Parcel in) {
        // The three strings are read in the order writeToParcel writes them; since all share a
        // type, a mismatch would not fail but would put values in the wrong fields.
        id = in.readString();
        name = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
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

    public String getDescription() {
        return description;
    }
}
