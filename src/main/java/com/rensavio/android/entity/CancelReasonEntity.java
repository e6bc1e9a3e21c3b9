/*
 * Wraps a list of cancel-reason strings so that Gson can fill it from a "reason" key and Android
 * can pass it through a Parcel as a string list.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 订单取消原因
 */
public class CancelReasonEntity implements Parcelable {

    private List<String> reason;

    public static final Creator<CancelReasonEntity> CREATOR = new Creator<CancelReasonEntity>() {
        @Override
        public CancelReasonEntity createFromParcel(Parcel in) {
            return new CancelReasonEntity(in);
        }

        @Override
        public CancelReasonEntity[] newArray(int size) {
            return new CancelReasonEntity[size];
        }
    };

    public CancelReasonEntity() {
    }

    protected CancelReasonEntity(Parcel in) {
        // createStringArrayList returns null when a null list was written and an empty list when
        // an empty one was, so both states survive the round trip.
        reason = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(reason);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getReason() {
        return reason;
    }

    public void setReason(List<String> reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "CancelReasonEntity{" +
                "reason=" + reason +
                '}';
    }
}
