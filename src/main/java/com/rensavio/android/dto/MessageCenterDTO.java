/*
 * Holds two MessageCenterInfoEntity values, which Gson fills from the last_system_message and
 * last_point_message keys. It has no Parcelable support and no logic beyond accessors and
 * toString.
 */
package com.rensavio.android.dto;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.entity.MessageCenterInfoEntity;

/**
 * <pre>
 *     desc  : 消息中心最新的系统消息与积分消息
 * </pre>
 */

public class MessageCenterDTO {
    /**
     * Either field stays null when its key is missing from the JSON, so readers must check before
     * use.
     */
    @SerializedName("last_system_message")
    private MessageCenterInfoEntity lastSystemMessage;

    @SerializedName("last_point_message")
    private MessageCenterInfoEntity lastPointMessage;

    public MessageCenterInfoEntity getLastPointMessage() {
        return lastPointMessage;
    }

    public MessageCenterInfoEntity getLastSystemMessage() {
        return lastSystemMessage;
    }

    public void setLastPointMessage(MessageCenterInfoEntity lastPointMessage) {
        this.lastPointMessage = lastPointMessage;
    }

    public void setLastSystemMessage(MessageCenterInfoEntity lastSystemMessage) {
        this.lastSystemMessage = lastSystemMessage;
    }

    @Override
    public String toString() {
        return "MessageCenterDTO{" +
                "lastSystemMessage=" + lastSystemMessage +
                ", lastPointMessage=" + lastPointMessage +
                '}';
    }
}
