/*
 * Holds one coupon as Gson reads it from the server, with a received flag, and carries it as a
 * Parcelable. Strings and the boolean are written in one fixed order that the Parcel constructor
 * mirrors.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Coupon; status "useful" means usable, value is display text.
 */
public class CouponsEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("value")
    private String value;
    @SerializedName("status")
    private String status;
    /**
     * Mapped from is_received; it stays false when the key is absent, since Gson leaves the field
     * at its default.
     */
    @SerializedName("is_received")
    private boolean received;
    /**
     * Kept as the server's display string; nothing here compares it with the current date.
     */
    @SerializedName("coupons_validity_date")
    private String couponsValidityDate;

    public static final Creator<CouponsEntity> CREATOR = new Creator<CouponsEntity>() {
        @Override
        public CouponsEntity createFromParcel(Parcel in) {
            return new CouponsEntity(in);
        }

        @Override
        public CouponsEntity[] newArray(int size) {
            return new CouponsEntity[size];
        }
    };

    public CouponsEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CouponsEntity(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        value = in.readString();
        status = in.readString();
        // The flag travels as one byte: any non-zero value reads back as received.
        received = in.readByte() != 0;
        couponsValidityDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(value);
        dest.writeString(status);
        // Written as 1 for received and 0 otherwise, the byte the constructor turns back into a
        // boolean.
        dest.writeByte((byte) (received ? 1 : 0));
        dest.writeString(couponsValidityDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public String getStatus() {
        return status;
    }

    public boolean isReceived() {
        return received;
    }

    public String getCouponsValidityDate() {
        return couponsValidityDate;
    }
}
