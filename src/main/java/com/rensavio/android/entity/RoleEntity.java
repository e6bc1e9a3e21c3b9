/*
 * Holds a role's numeric id and name as Gson reads them, and moves them between components as a
 * Parcelable by writing the id with writeInt and the name with writeString in one fixed order.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * User role: id 1 to 4 and its display name ("散客" for the plain customer).
 */
public class RoleEntity implements Parcelable {

    /**
     * A primitive int, so a role without an id key reads as 0, which lies outside the range 1 to
     * 4.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public static final Creator<RoleEntity> CREATOR = new Creator<RoleEntity>() {
        @Override
        public RoleEntity createFromParcel(Parcel in) {
            return new RoleEntity(in);
        }

        @Override
        public RoleEntity[] newArray(int size) {
            return new RoleEntity[size];
        }
    };

    public RoleEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RoleEntity(Parcel in) {
        // readInt must come first because writeToParcel writes the int before the string.
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
