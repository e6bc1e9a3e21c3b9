/*
 * Holds coupons in two lists, which Gson fills from available_coupons and disable_coupons, and
 * makes them Parcelable. Both lists hold CouponsEntity, so in a parcel only the order of writes
 * and reads tells them apart: available first, disabled second.
 */
package com.rensavio.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.rensavio.android.entity.CouponsEntity;

import java.util.List;

/**
 * <pre>
 *     desc  :  购物车优惠券可用与不可用
 * </pre>
 */

public class CouponsAvailableDTO implements Parcelable {

    @SerializedName(value = "available_coupons")
    private List<CouponsEntity> availableCoupons;           //可用优惠券

    @SerializedName(value = "disable_coupons")
    private List<CouponsEntity> disableCoupons;            //不可用优惠券

    public List<CouponsEntity> getAvailableCoupons() {
        return availableCoupons;
    }

    public List<CouponsEntity> getDisableCoupons() {
        return disableCoupons;
    }

    public void setAvailableCoupons(List<CouponsEntity> availableCoupons) {
        this.availableCoupons = availableCoupons;
    }

    public void setDisableCoupons(List<CouponsEntity> disableCoupons) {
        this.disableCoupons = disableCoupons;
    }

    @Override
    public String toString() {
        return "CouponsAvailableDTO{" +
                "availableCoupons=" + availableCoupons +
                ", disableCoupons=" + disableCoupons +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count and read back as null, not as an empty list.
        dest.writeTypedList(this.availableCoupons);
        dest.writeTypedList(this.disableCoupons);
    }

    public CouponsAvailableDTO() {
    }

    protected CouponsAvailableDTO(Parcel in) {
        // Both reads use CouponsEntity.CREATOR, so swapping these two lines would still compile
        // but put each list in the other's field.
        this.availableCoupons = in.createTypedArrayList(CouponsEntity.CREATOR);
        this.disableCoupons = in.createTypedArrayList(CouponsEntity.CREATOR);
    }

    /**
     * Android looks up this public static field to rebuild the object and hands the parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<CouponsAvailableDTO> CREATOR = new Parcelable.Creator<CouponsAvailableDTO>() {
        @Override
        public CouponsAvailableDTO createFromParcel(Parcel source) {
            return new CouponsAvailableDTO(source);
        }

        @Override
        public CouponsAvailableDTO[] newArray(int size) {
            return new CouponsAvailableDTO[size];
        }
    };
}
