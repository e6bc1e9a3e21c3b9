package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery notification telling the agent to ship the order in sender.
 */
public class DeliveryNotificationEntity {

    /**
     * Fields have no setters; Gson fills them by reflection from these JSON keys.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("sender")
    private OrderEntity sender;

    public String getCreatedAt() {
        return createdAt;
    }

    public OrderEntity getSender() {
        return sender;
    }
}
