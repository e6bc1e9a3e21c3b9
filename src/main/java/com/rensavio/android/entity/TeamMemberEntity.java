/*
 * Holds one team member's profile: id, avatar, username, gender, pay-password flag, QR code value
 * and role name, all as strings mapped from JSON by Gson through @SerializedName. TeamEntity nests
 * one of these. For parceling, the seven strings are written in a fixed order and read back in
 * that same order by the Parcel constructor that CREATOR calls.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeamMemberEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("username")
    private String username;
    @SerializedName("gender")
    private String gender;
    /**
     * A string, not a boolean, so callers test the exact value the server sends.
     */
    @SerializedName("has_pay_password")
    private String hasPayPassword;
    @SerializedName("qrcode")
    private String qrcode;
    @SerializedName("role_name")
    private String roleName;

    /**
     * Leaves every field null until Gson or the setters fill it.
     */
    public TeamMemberEntity() {
    }

    /**
     * Reads the seven strings in the same order writeToParcel writes them. Inserting a field in
     * only one of the two moves every later value into the wrong field, for example putting
     * roleName into qrcode.
     */
    protected TeamMemberEntity(Parcel in) {
        id = in.readString();
        avatarUrl = in.readString();
        username = in.readString();
        gender = in.readString();
        hasPayPassword = in.readString();
        qrcode = in.readString();
        roleName = in.readString();
    }


    /**
     * Android uses this field when rebuilding a member from a Parcel, including when TeamEntity
     * reads it through readParcelable.
     */
    public static final Creator<TeamMemberEntity> CREATOR = new Creator<TeamMemberEntity>() {
        @Override
        public TeamMemberEntity createFromParcel(Parcel in) {
            return new TeamMemberEntity(in);
        }

        @Override
        public TeamMemberEntity[] newArray(int size) {
            return new TeamMemberEntity[size];
        }
    };

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getHasPayPassword() {
        return hasPayPassword;
    }

    public String getId() {
        return id;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasPayPassword(String hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "TeamMemberEntity{" +
                "id='" + id + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", username='" + username + '\'' +
                ", gender='" + gender + '\'' +
                ", hasPayPassword='" + hasPayPassword + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", roleName='" + roleName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(avatarUrl);
        dest.writeString(username);
        dest.writeString(gender);
        dest.writeString(hasPayPassword);
        dest.writeString(qrcode);
        dest.writeString(roleName);
    }
}
