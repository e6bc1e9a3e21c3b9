/*
 * Holds a product attribute with its list of values, parsed by Gson and passed between components
 * as a Parcelable that nests each value's own parcel form.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Product attribute with its values.
 */
public class AttributesEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("values")
    private List<CommonAttributesValuesEntity> values;

    public static final Creator<AttributesEntity> CREATOR = new Creator<AttributesEntity>() {
        @Override
        public AttributesEntity createFromParcel(Parcel in) {
            return new AttributesEntity(in);
        }

        @Override
        public AttributesEntity[] newArray(int size) {
            return new AttributesEntity[size];
        }
    };

    public AttributesEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AttributesEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        // The list is rebuilt through CommonAttributesValuesEntity.CREATOR and must be read right
        // after the two strings, matching the position of writeTypedList in writeToParcel.
        values = in.createTypedArrayList(CommonAttributesValuesEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // Writes each value through its own writeToParcel, so that class's field order governs
        // this part of the parcel.
        dest.writeTypedList(values);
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

    public List<CommonAttributesValuesEntity> getValues() {
        return values;
    }
}
