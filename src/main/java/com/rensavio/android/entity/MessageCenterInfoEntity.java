/*
 * Gson fills the body text and creation time of one message from JSON; both stay null if their
 * keys are absent, and nothing here parses the time.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Latest message of one notification kind.
 */
public class MessageCenterInfoEntity {

    @SerializedName("body")
    private String body;
    @SerializedName("created_at")
    private String createdAt;

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
