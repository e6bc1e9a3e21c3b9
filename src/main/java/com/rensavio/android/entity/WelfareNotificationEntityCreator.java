/*
 * Rebuilds WelfareNotificationEntity objects for Android's Parcel machinery through the entity's
 * CREATOR field. createFromParcel defers to the protected Parcel constructor, and newArray
 * allocates a null-filled array.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WelfareNotificationEntityCreator  implements Parcelable.Creator<WelfareNotificationEntity> {

    @Override
    public WelfareNotificationEntity createFromParcel(Parcel source) {
        return new WelfareNotificationEntity(source);
    }

    @Override
    public WelfareNotificationEntity[] newArray(int size) {
        return new WelfareNotificationEntity[size];
    }
}
