/*
 * Wraps a list of ids under the JSON key "id" and parcels it as a string list, so it can go both
 * to the server and between Android components.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListParam implements Parcelable {
    public static final Creator<ListParam> CREATOR = new Creator<ListParam>() {
        @Override
        public ListParam createFromParcel(Parcel parcel) {
            return new ListParam(parcel);
        }

        @Override
        public ListParam[] newArray(int size) {
            return new ListParam[size];
        }
    };
    @SerializedName("id")
    private ArrayList<String> id;

    public ListParam() {
    }

    protected ListParam(Parcel parcel) {
        this.id = parcel.createStringArrayList();
    }

    /**
     * Keeps the list passed in rather than a copy, so changes the caller makes to it afterwards
     * show up here.
     */
    public ListParam(ArrayList<String> id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<String> getId() {
        return this.id;
    }

    public void setId(ArrayList<String> id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ListParam{id=" + this.id + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.id);
    }
}
