/*
 * Groups a team id with a TeamInfoEntity summary and a TeamMemberEntity, both filled by Gson from
 * the "info" and "member" keys. When parceled, the id is written first, then the two nested
 * objects through writeParcelable. The Parcel constructor reads them back in that order, using
 * each class's loader.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeamEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("info")
    private TeamInfoEntity info;
    @SerializedName("member")
    private TeamMemberEntity member;

    public TeamEntity() {
    }

    /**
     * The reading order of id, info and member must match writeToParcel. A nested object that was
     * null when written reads back as null.
     */
    protected TeamEntity(Parcel in) {
        id = in.readString();
        info = in.readParcelable(TeamInfoEntity.class.getClassLoader());
        member = in.readParcelable(TeamMemberEntity.class.getClassLoader());
    }

    public static final Creator<TeamEntity> CREATOR = new Creator<TeamEntity>() {
        @Override
        public TeamEntity createFromParcel(Parcel in) {
            return new TeamEntity(in);
        }

        @Override
        public TeamEntity[] newArray(int size) {
            return new TeamEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public TeamInfoEntity getInfo() {
        return info;
    }

    public TeamMemberEntity getMember() {
        return member;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(TeamInfoEntity info) {
        this.info = info;
    }

    public void setMember(TeamMemberEntity member) {
        this.member = member;
    }

    @Override
    public String toString() {
        return "TeamEntity{" +
                "id='" + id + '\'' +
                ", info=" + info +
                ", member=" + member +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(info, flags);
        dest.writeParcelable(member, flags);
    }
}
