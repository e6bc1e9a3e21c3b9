/*
 * Holds a team's summary figures, namely total, chief and manager counts and two amounts, all kept
 * as strings exactly as the JSON supplies them. Gson maps each field by its @SerializedName key.
 * Parceling writes the six strings in a fixed order that the Parcel constructor reads back
 * identically, and CREATOR connects the two for Android.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeamInfoEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    /**
     * The counts are strings, so callers parse them before doing math. For example,
     * Integer.parseInt("12") gives 12, while a null count makes parseInt throw
     * NumberFormatException.
     */
    @SerializedName("total_count")
    private String totalCount;
    @SerializedName("chief_count")
    private String chiefCount;
    @SerializedName("manager_count")
    private String managerCount;
    @SerializedName("total_amount")
    private String totalAmount;
    /**
     * This key mixes an underscore with camel case, unlike "total_amount". Gson matches keys
     * exactly, so the JSON must use this same spelling or the field stays null.
     */
    @SerializedName("point_totalAmount")
    private String pointTotalAmount;

    public TeamInfoEntity() {
    }

    /**
     * Reads id, totalCount, chiefCount, managerCount, totalAmount and pointTotalAmount in that
     * order, which must stay the same as writeToParcel, since a Parcel stores no names.
     */
    protected TeamInfoEntity(Parcel in) {
        id = in.readString();
        totalCount = in.readString();
        chiefCount = in.readString();
        managerCount = in.readString();
        totalAmount = in.readString();
        pointTotalAmount = in.readString();
    }

    /**
     * Android finds this field by name when unparceling and delegates to the protected
     * constructor.
     */
    public static final Creator<TeamInfoEntity> CREATOR = new Creator<TeamInfoEntity>() {
        @Override
        public TeamInfoEntity createFromParcel(Parcel in) {
            return new TeamInfoEntity(in);
        }

        @Override
        public TeamInfoEntity[] newArray(int size) {
            return new TeamInfoEntity[size];
        }
    };

    public String getChiefCount() {
        return chiefCount;
    }

    public String getId() {
        return id;
    }

    public String getManagerCount() {
        return managerCount;
    }

    public String getPointTotalAmount() {
        return pointTotalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setChiefCount(String chiefCount) {
        this.chiefCount = chiefCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManagerCount(String managerCount) {
        this.managerCount = managerCount;
    }

    public void setPointTotalAmount(String pointTotalAmount) {
        this.pointTotalAmount = pointTotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "TeamInfoEntity{" +
                "id='" + id + '\'' +
                ", totalCount='" + totalCount + '\'' +
                ", chiefCount='" + chiefCount + '\'' +
                ", managerCount='" + managerCount + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", pointTotalAmount='" + pointTotalAmount + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(totalCount);
        dest.writeString(chiefCount);
        dest.writeString(managerCount);
        dest.writeString(totalAmount);
        dest.writeString(pointTotalAmount);
    }
}
