/*
 * Gson fills the share title, text, image and link strings from JSON; the class has only getters,
 * so every value comes from the response and any missing key yields null.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Share content.
 */
public class ShareEntity {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("image")
    private String image;
    @SerializedName("share_url")
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
