/*
 * Parcelable creator that rebuilds a WXPayDTO from a Parcel and allocates WXPayDTO arrays of the
 * requested size.
 */
package io.galvafen.paysdk.wechat;

import android.os.Parcel;
import android.os.Parcelable;

final class WXPayDTOCreator implements Parcelable.Creator<WXPayDTO> {
    @Override
    public WXPayDTO createFromParcel(Parcel source) {
        return new WXPayDTO(source);
    }

    @Override
    public WXPayDTO[] newArray(int size) {
        return new WXPayDTO[size];
    }
}
