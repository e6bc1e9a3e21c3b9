/*
 * Rebuilds OrderStatusEvent objects from parcels through their parcel constructor and creates
 * typed arrays, as the Parcelable creator contract requires.
 */
package com.rensavio.android.event;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderStatusEventCreator implements Parcelable.Creator<OrderStatusEvent> {
    @Override
    public OrderStatusEvent createFromParcel(Parcel source) {
        return new OrderStatusEvent(source);
    }

    @Override
    public OrderStatusEvent[] newArray(int size) {
        return new OrderStatusEvent[size];
    }
}
