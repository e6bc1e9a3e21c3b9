/*
 * Holds one balance record of string values, which Gson fills from JSON and which Android passes
 * through a Parcel after the fields BaseEntity writes. The superclass data goes first in both
 * directions, followed by the six own fields in one fixed order, so the constructor and
 * writeToParcel must stay in step.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 余额与流水
 */
public class BalanceRecordEntity extends BaseEntity implements Parcelable {

    private String id;
    private String remark;
    /**
     * Kept as a string; this class does no arithmetic or parsing on it.
     */
    private String amount;
    private String type;
    @SerializedName("user_id")
    private String userId;
    private String year_month;

    /**
     * Android looks up this field by the name CREATOR when unparcelling.
     */
    public static final Creator<BalanceRecordEntity> CREATOR = new Creator<BalanceRecordEntity>() {
        @Override
        public BalanceRecordEntity createFromParcel(Parcel in) {
            return new BalanceRecordEntity(in);
        }

        @Override
        public BalanceRecordEntity[] newArray(int size) {
            return new BalanceRecordEntity[size];
        }
    };

    public BalanceRecordEntity() {
    }

    protected BalanceRecordEntity(Parcel in) {
        // Must run before the own fields are read, to match super.writeToParcel running first in
        // writeToParcel.
        super(in);
        id = in.readString();
        remark = in.readString();
        amount = in.readString();
        type = in.readString();
        userId = in.readString();
        year_month = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(remark);
        dest.writeString(amount);
        dest.writeString(type);
        dest.writeString(userId);
        dest.writeString(year_month);
    }

    /**
     * Zero means no file descriptors are in the written content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getYear_month() {
        return year_month;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setYear_month(String year_month) {
        this.year_month = year_month;
    }

    @Override
    public String toString() {
        return "BalanceRecordEntity{" +
                "id='" + id + '\'' +
                ", remark='" + remark + '\'' +
                ", amount='" + amount + '\'' +
                ", type='" + type + '\'' +
                ", userId='" + userId + '\'' +
                ", year_month='" + year_month + '\'' +
                '}';
    }
}
