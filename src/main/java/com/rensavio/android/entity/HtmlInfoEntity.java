/*
 * Carries a page title and URL, filled by Gson from JSON and passed between Android components as
 * a Parcelable by writing and reading both strings in the same fixed order.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Web page a banner opens.
 */
public class HtmlInfoEntity implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("page_url")
    private String pageUrl;

    /**
     * Android finds this by name to rebuild the object; newArray only allocates an empty array of
     * the given size.
     */
    public static final Creator<HtmlInfoEntity> CREATOR = new Creator<HtmlInfoEntity>() {
        @Override
        public HtmlInfoEntity createFromParcel(Parcel in) {
            return new HtmlInfoEntity(in);
        }

        @Override
        public HtmlInfoEntity[] newArray(int size) {
            return new HtmlInfoEntity[size];
        }
    };

    public HtmlInfoEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected HtmlInfoEntity(Parcel in) {
        // title is read first because writeToParcel writes it first; swapping either pair would
        // swap the two values on the receiving side.
        title = in.readString();
        pageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(pageUrl);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getPageUrl() {
        return pageUrl;
    }
}
