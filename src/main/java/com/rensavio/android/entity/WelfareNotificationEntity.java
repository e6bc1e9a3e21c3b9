/*
 * Models a notification parsed by Gson that ties together a maker-up record, a member entry in it
 * and a sender, each a nested Parcelable of its own. Parcelling writes the scalar strings and the
 * action-type list, then places the three nested objects at fixed positions among the strings. The
 * Parcel constructor reads them back in that order and delegates each nested object to its class's
 * CREATOR. WelfareMakerUpMemberEntity does not parcel its map fields, so a notification passed
 * through a parcel loses those inside its member. toString nests the children's own toString
 * output.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelfareNotificationEntity implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    @SerializedName("sender_type")
    private String senderType;

    @SerializedName("receiver_user_id")
    private String receiverUserId;

    /**
     * A null list is written as count -1 and read back as null, and an empty list stays empty, so
     * callers can still tell the two apart after a round trip.
     */
    @SerializedName("action_types")
    private List<String> actionTypes;

    @SerializedName("maker_up_record_id")
    private String makerUpRecordId;

    /**
     * Nested objects go through writeParcelable, which records the class name first. Null is
     * allowed and comes back as null.
     */
    @SerializedName("maker_up_member")
    private WelfareMakerUpMemberEntity makerUpMember;

    @SerializedName("has_accepted")
    private String hasAccepted;


    @SerializedName("maker_up_record")
    private WelfareRecordEntity makerUpRecord;


    @SerializedName("sender")
    private WelfareSenderEntity sender;

    /**
     * A no-argument constructor lets Gson instantiate the class before it fills the fields.
     */
    public WelfareNotificationEntity() {

    }

    protected WelfareNotificationEntity(Parcel in) {
        this.id = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.type = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.senderType = in.readString();
        this.receiverUserId = in.readString();
        this.actionTypes = in.createStringArrayList();
        this.makerUpRecordId = in.readString();
        // The nested class's loader is passed so the class name written by writeParcelable can be
        // resolved to its CREATOR. hasAccepted, read next, sits between two nested objects to
        // match the write order.
        this.makerUpMember = in.readParcelable(WelfareMakerUpMemberEntity.class.getClassLoader());
        this.hasAccepted = in.readString();
        this.makerUpRecord = in.readParcelable(WelfareRecordEntity.class.getClassLoader());
        this.sender = in.readParcelable(WelfareSenderEntity.class.getClassLoader());
    }

    public List<String> getActionTypes() {
        return actionTypes;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getHasAccepted() {
        return hasAccepted;
    }

    public String getId() {
        return id;
    }

    public WelfareMakerUpMemberEntity getMakerUpMember() {
        return makerUpMember;
    }

    public WelfareRecordEntity getMakerUpRecord() {
        return makerUpRecord;
    }

    public String getMakerUpRecordId() {
        return makerUpRecordId;
    }

    public String getReceiverUserId() {
        return receiverUserId;
    }

    public WelfareSenderEntity getSender() {
        return sender;
    }

    public String getSenderType() {
        return senderType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setActionTypes(List<String> actionTypes) {
        this.actionTypes = actionTypes;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHasAccepted(String hasAccepted) {
        this.hasAccepted = hasAccepted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMakerUpMember(WelfareMakerUpMemberEntity makerUpMember) {
        this.makerUpMember = makerUpMember;
    }

    public void setMakerUpRecord(WelfareRecordEntity makerUpRecord) {
        this.makerUpRecord = makerUpRecord;
    }

    public void setMakerUpRecordId(String makerUpRecordId) {
        this.makerUpRecordId = makerUpRecordId;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setSender(WelfareSenderEntity sender) {
        this.sender = sender;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return "WelfareNotificationEntity{" +
                "id='" + id + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", senderType='" + senderType + '\'' +
                ", receiverUserId='" + receiverUserId + '\'' +
                ", actionTypes=" + actionTypes +
                ", makerUpRecordId='" + makerUpRecordId + '\'' +
                ", makerUpMember=" + makerUpMember +
                ", hasAccepted='" + hasAccepted + '\'' +
                ", makerUpRecord=" + makerUpRecord +
                ", sender=" + sender +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each position must line up with the Parcel constructor. Changing one side without the
        // other shifts every later field.
        dest.writeString(id);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(senderType);
        dest.writeString(receiverUserId);
        dest.writeStringList(actionTypes);
        dest.writeString(makerUpRecordId);
        // flags are passed down so the nested objects see the same write context as this one, for
        // example PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(makerUpMember, flags);
        dest.writeString(hasAccepted);
        dest.writeParcelable(makerUpRecord, flags);
        dest.writeParcelable(sender, flags);
    }

    /**
     * Android finds this field by reflection when it unparcels the class, and
     * WelfareNotificationEntityCreator does the work.
     */
    public static final Parcelable.Creator<WelfareNotificationEntity> CREATOR = new WelfareNotificationEntityCreator();
}
