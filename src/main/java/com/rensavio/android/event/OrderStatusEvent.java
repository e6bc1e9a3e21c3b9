/*
 * Carries an order serial string and an order type as an Android Parcelable, so the pair can
 * travel in bundles or intents. Parceling writes the string and then the type's ordinal, and the
 * protected parcel constructor, reached through the shared creator, reads them back in that same
 * order.
 */
package com.rensavio.android.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.rensavio.android.enums.OrderType;

public class OrderStatusEvent implements Parcelable {
    /**
     * The Android framework looks up this field by name to rebuild instances from a parcel.
     */
    public static final Creator<OrderStatusEvent> CREATOR = new OrderStatusEventCreator();
    private String orderSn;
    private OrderType orderType;

    public OrderStatusEvent(String orderSn, OrderType orderType) {
        this.orderSn = orderSn;
        this.orderType = orderType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "OrderStatusEvent{" +
                "orderSn='" + orderSn + '\'' +
                ", orderType=" + orderType +
                '}';
    }

    @SuppressWarnings("WeakerAccess")
    protected OrderStatusEvent(Parcel in) {
        this.orderSn = in.readString();
        int tmpType = in.readInt();
        // A value of -1 stands for a null type, and any other value indexes OrderType.values(), so
        // reordering the enum constants changes how parcels that were already written decode.
        this.orderType = tmpType == -1 ? null : OrderType.values()[tmpType];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
        // The write order must match the read order in the parcel constructor: the string first,
        // then the ordinal or -1.
        dest.writeInt(this.orderType == null ? -1 : this.orderType.ordinal());
    }
}
