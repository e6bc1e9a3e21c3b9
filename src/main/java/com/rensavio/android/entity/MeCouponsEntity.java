package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Coupon claimed by the user; status "1" means used.
 */
public class MeCouponsEntity {

    /**
     * Read only; Gson fills both fields by reflection from these keys.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("coupon")
    private CouponsEntity coupon;

    public String getStatus() {
        return status;
    }

    public CouponsEntity getCoupon() {
        return coupon;
    }
}
