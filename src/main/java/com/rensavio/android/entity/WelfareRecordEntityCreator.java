/*
 * Serves as the Parcelable.Creator behind WelfareRecordEntity.CREATOR. It builds instances through
 * the protected Parcel constructor and allocates null-filled arrays in newArray.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class WelfareRecordEntityCreator  implements Parcelable.Creator<WelfareRecordEntity> {

    @Override
    public WelfareRecordEntity createFromParcel(Parcel source) {
        return new WelfareRecordEntity(source);
    }

    @Override
    public WelfareRecordEntity[] newArray(int size) {
        return new WelfareRecordEntity[size];
    }
}
