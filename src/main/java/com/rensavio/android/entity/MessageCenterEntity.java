/*
 * Stores, for each message kind, the latest text, its time, a read flag and an unread count as a
 * Realm object, with plain getters and setters for reading and updating it. No field is marked
 * @PrimaryKey, so Realm itself does not enforce one row per key.
 */
package com.rensavio.android.entity;

import io.realm.RealmObject;

/**
 * Latest message of one message-centre kind, kept in Realm under its key with read state and
 * unread count.
 */
public class MessageCenterEntity extends RealmObject {
    private String key;
    private String message;
    private String time;
    private boolean read;
    private int unReadNumber;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public MessageCenterEntity() {
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public boolean isRead() {
        return read;
    }

    public int getUnReadNumber() {
        return unReadNumber;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setUnReadNumber(int unReadNumber) {
        // Any int is accepted; nothing here keeps the count at or above zero or ties it to the
        // read flag.
        this.unReadNumber = unReadNumber;
    }
}
