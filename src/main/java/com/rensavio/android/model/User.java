package com.rensavio.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable user model read back through UserCreator. No caller stores fields in it, so nothing
 * crosses the Parcel.
 */
public class User implements Parcelable {
    public static final Parcelable.Creator<User> CREATOR = new UserCreator();

    public User() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; the two must read and write in the same
     * order.
     */
    User(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
