/*
 * Represents a named entry with an image that can hold two nested lists of the same type, children
 * and data, so one object can carry a whole tree. Gson builds it from JSON, and the Parcelable
 * form writes the tree recursively.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Category or filter option: categories nest through children, filter groups list their options in data.
 */
public class CommonEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    /**
     * Both lists hold CommonEntity, so how deep the nesting goes is set only by the data.
     */
    @SerializedName("children")
    private List<CommonEntity> children;
    @SerializedName("data")
    private List<CommonEntity> data;

    public static final Creator<CommonEntity> CREATOR = new Creator<CommonEntity>() {
        @Override
        public CommonEntity createFromParcel(Parcel in) {
            return new CommonEntity(in);
        }

        @Override
        public CommonEntity[] newArray(int size) {
            return new CommonEntity[size];
        }
    };

    public CommonEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CommonEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
        // Each nested entry is rebuilt by this same CREATOR, so reading recurses through the tree;
        // children must come before data, as writeToParcel writes them.
        children = in.createTypedArrayList(CommonEntity.CREATOR);
        data = in.createTypedArrayList(CommonEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeTypedList(children);
        dest.writeTypedList(data);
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

    public String getImage() {
        return image;
    }

    public List<CommonEntity> getChildren() {
        return children;
    }

    public List<CommonEntity> getData() {
        return data;
    }
}
