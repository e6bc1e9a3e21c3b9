/*
 * Supplies WelfareSenderEntity.CREATOR. createFromParcel calls the entity's protected Parcel
 * constructor, and newArray returns a null-filled array of the given size.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WelfareSenderEntityCreator  implements Parcelable.Creator<WelfareSenderEntity> {

    @Override
    public WelfareSenderEntity createFromParcel(Parcel source) {
        return new WelfareSenderEntity(source);
    }

    @Override
    public WelfareSenderEntity[] newArray(int size) {
        return new WelfareSenderEntity[size];
    }
}
