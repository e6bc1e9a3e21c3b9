/*
 * Rebuilds WelfareMakerUpMemberEntity objects for Android's Parcel machinery, reached through the
 * entity's CREATOR field. createFromParcel hands the parcel to the entity's protected constructor,
 * and newArray returns a null-filled array of the requested size.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WelfareMakerUpMemberEntityCreator  implements Parcelable.Creator<WelfareMakerUpMemberEntity> {

    @Override
    public WelfareMakerUpMemberEntity createFromParcel(Parcel source) {
        return new WelfareMakerUpMemberEntity(source);
    }

    @Override
    public WelfareMakerUpMemberEntity[] newArray(int size) {
        return new WelfareMakerUpMemberEntity[size];
    }
}
