/*
 * Gson fills one notification's id, type, title, body, creation time and sender type from JSON as
 * strings; nothing here checks type against the listed kinds or parses createdAt.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Notification; type point, system, welfare, delivery or upgrade.
 */
public class PointEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Kept separate from type; this class gives its values no meaning.
     */
    @SerializedName("sender_type")
    private String senderType;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getSenderType() {
        return senderType;
    }
}
