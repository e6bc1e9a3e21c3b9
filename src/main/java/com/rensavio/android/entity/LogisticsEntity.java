/*
 * Holds one time-and-text line of a logistics trace, filled by Gson from the time and context keys
 * and passed between components as a Parcelable that holds just those two strings.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One logistics trace line.
 */
public class LogisticsEntity implements Parcelable {

    @SerializedName("time")
    private String time;
    @SerializedName("context")
    private String context;

    /**
     * Android requires this to rebuild the object from a Parcel; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<LogisticsEntity> CREATOR = new Creator<LogisticsEntity>() {
        @Override
        public LogisticsEntity createFromParcel(Parcel in) {
            return new LogisticsEntity(in);
        }

        @Override
        public LogisticsEntity[] newArray(int size) {
            return new LogisticsEntity[size];
        }
    };

    public LogisticsEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LogisticsEntity(Parcel in) {
        // Read order matches the writes below, time and then context; a null in either comes back
        // as null because writeString keeps it.
        time = in.readString();
        context = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }
}
