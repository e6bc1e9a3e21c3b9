/*
 * Gson fills the single service phone string from JSON; it stays null when the key is absent.
 */
package com.rensavio.android.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Customer-service phone.
 */
public class ServicePhoneEntity {

    @SerializedName("service_phone")
    private String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }
}
