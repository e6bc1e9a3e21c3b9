package com.rensavio.android.entity.params;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the SMS code request: the phone the code goes to.
 */
public class SMSParam {
    /**
     * Gson writes this field under the key "phone", whatever the Java field is called.
     */
    @SerializedName("phone")
    private String phone;

    public SMSParam(String phone) {
        this.phone = phone;
    }
}
