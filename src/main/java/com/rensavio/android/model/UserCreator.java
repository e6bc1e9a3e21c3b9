/*
 * Rebuilds User objects from parcels through the User parcel constructor and creates typed arrays,
 * as the Parcelable creator contract requires.
 */
package com.rensavio.android.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UserCreator implements Parcelable.Creator<User> {
    @Override
    public User createFromParcel(Parcel source) {
        return new User(source);
    }

    @Override
    public User[] newArray(int size) {
        return new User[size];
    }
}
