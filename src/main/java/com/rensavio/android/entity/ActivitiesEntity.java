/*
 * Holds one promotion activity as Gson fills it from server JSON by the @SerializedName keys; it
 * has only getters, so its values come from deserialization.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Promotion activity; status "finish" means ended.
 */
public class ActivitiesEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("status")
    private String status;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    /**
     * Kept as the raw string the server sends; nothing here parses it into a number.
     */
    @SerializedName("limit_discount")
    private String limitDiscount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getLimitDiscount() {
        return limitDiscount;
    }
}
