/*
 * Carries one appointment's six string fields, filled by Gson from JSON or set through setters,
 * and moves between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in one fixed order, so a new field must go at the same place in both.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Appointment; datetime like "03-07 14:30".
 */
public class AppointmentEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("number")
    private String number;
    @SerializedName("content")
    private String content;
    @SerializedName("datetime")
    private String datetime;

    /**
     * Android uses createFromParcel to rebuild one appointment and newArray to size arrays when a
     * list is read back.
     */
    public static final Creator<AppointmentEntity> CREATOR = new Creator<AppointmentEntity>() {
        @Override
        public AppointmentEntity createFromParcel(Parcel in) {
            return new AppointmentEntity(in);
        }

        @Override
        public AppointmentEntity[] newArray(int size) {
            return new AppointmentEntity[size];
        }
    };

    /**
     * Lets Gson and callers build an empty appointment to fill through the setters.
     */
    public AppointmentEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AppointmentEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        number = in.readString();
        content = in.readString();
        datetime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(number);
        dest.writeString(content);
        dest.writeString(datetime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }

    /**
     * Setters store values unchecked, so datetime keeps whatever format the caller passes.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
