/*
 * Carries the parts of a share: title, description, content, web page URL, summary, remote image
 * URL and local image path. They are filled through chainable setters or assigned through the
 * public fields directly. Every field starts as an empty string, so a share built with only some
 * setters leaves the rest empty rather than null. The object can be passed between components as a
 * Parcelable, and toString prints all seven fields.
 */
package com.rensavio.android.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desction: 分享内容实体类
 */
public class ShareContentParams implements Parcelable {
    /**
     * The fields are public and carry no Gson annotations, so callers may read or assign them
     * directly and bypass the setters.
     */
    public String title = "";
    public String description = "";
    public String content = "";
    public String webpageUrl = "";
    public String summary = "";
    public String imageUrl = "";
    public String imagePath = "";

    public ShareContentParams() {
    }

    public ShareContentParams title(String title) {
        // A null argument is stored as is and replaces the empty-string default.
        this.title = title;
        return this;
    }

    public ShareContentParams description(String description) {
        this.description = description;
        return this;
    }

    public ShareContentParams content(String content) {
        this.content = content;
        return this;
    }

    public ShareContentParams webpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
        return this;
    }

    public ShareContentParams summary(String summary) {
        this.summary = summary;
        return this;
    }

    public ShareContentParams imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareContentParams imagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings are written in this order. The Parcel constructor must read them in the
        // same order, or values shift into the wrong fields; for example, title would land in
        // description.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.content);
        dest.writeString(this.webpageUrl);
        dest.writeString(this.summary);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imagePath);
    }

    @Override
    public String toString() {
        return "ShareContentParams{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", content='" + content + '\'' +
                ", webpageUrl='" + webpageUrl + '\'' +
                ", summary='" + summary + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }

    /**
     * Restores the fields in writeToParcel order. The field initializers run first, so these
     * assignments replace their empty strings.
     */
    protected ShareContentParams(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.content = in.readString();
        this.webpageUrl = in.readString();
        this.summary = in.readString();
        this.imageUrl = in.readString();
        this.imagePath = in.readString();
    }

    public static final Parcelable.Creator<ShareContentParams> CREATOR = new Parcelable.Creator<ShareContentParams>() {
        @Override
        public ShareContentParams createFromParcel(Parcel source) {
            return new ShareContentParams(source);
        }

        @Override
        public ShareContentParams[] newArray(int size) {
            return new ShareContentParams[size];
        }
    };
}
