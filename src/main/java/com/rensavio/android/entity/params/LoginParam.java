/*
 * Collects login input (phone, password, code and check) in public fields filled by chained
 * setters that each return this; it is Serializable rather than Parcelable and has no Gson key
 * annotations.
 */
package com.rensavio.android.entity.params;

import java.io.Serializable;

public class LoginParam
        implements Serializable {
    public String check;
    public String code;
    public String password;
    public String phone;

    public LoginParam check(String check) {
        this.check = check;
        return this;
    }

    public LoginParam code(String code) {
        this.code = code;
        return this;
    }

    public LoginParam password(String password) {
        this.password = password;
        return this;
    }

    public LoginParam phone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String toString() {
        return "LoginParam{phone='" + this.phone + '\'' + ", password='" + this.password + '\'' + ", code='" + this.code + '\'' + ", check='" + this.check + '\'' + '}';
    }
}
