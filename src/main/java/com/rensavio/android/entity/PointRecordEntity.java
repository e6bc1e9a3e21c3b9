/*
 * Gson fills a point change record from JSON; point and type are strings, so callers parse the
 * amount and compare type as text, and createdAt is left unparsed.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Point record; type "1" means income.
 */
public class PointRecordEntity {

    @SerializedName("point")
    private String point;
    @SerializedName("type")
    private String type;
    @SerializedName("remark")
    private String remark;
    @SerializedName("created_at")
    private String createdAt;

    public String getPoint() {
        return point;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
