/*
 * Collects user profile fields, including contact, identity, birth and bank details, through
 * chainable methods that each set one field and return this. The class has no getters and is not
 * Parcelable. Its values leave the object only through reflection-based serialization such as
 * Gson's, or through toString. Fields with @SerializedName use snake_case JSON keys, while email,
 * identity, phone, birthday and gender keep their Java names as keys.
 */
package com.rensavio.android.entity.params;

import com.google.gson.annotations.SerializedName;

public class UserInfoParam {

    /**
     * Unset fields stay null. By default Gson leaves null fields out when writing JSON, so only
     * the values set through the builder methods appear in the output.
     */
    private String email;
    @SerializedName("user_code")
    private String userCode;
    private String identity;
    /**
     * The JSON key is realname, all in lowercase, while the Java field and its setter use
     * realName.
     */
    @SerializedName("realname")
    private String realName;
    private String phone;
    private String birthday;
    private String gender;
    @SerializedName("bank_card_number")
    private String bankCardNumber;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("bank_account")
    private String bankAccount;
    @SerializedName("mailing_address")
    private String mailingAddress;
    @SerializedName("birth_address")
    private String birthAddress;


    public UserInfoParam bankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        return this;
    }

    public UserInfoParam bankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
        return this;
    }

    public UserInfoParam bankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public UserInfoParam birthAddress(String birthAddress) {
        this.birthAddress = birthAddress;
        return this;
    }

    public UserInfoParam birthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public UserInfoParam email(String email) {
        this.email = email;
        return this;
    }

    public UserInfoParam gender(String gender) {
        this.gender = gender;
        return this;
    }

    public UserInfoParam identity(String identity) {
        this.identity = identity;
        return this;
    }

    public UserInfoParam mailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
        return this;
    }

    public UserInfoParam phone(String phone) {
        this.phone = phone;
        return this;
    }

    public UserInfoParam realName(String realName) {
        this.realName = realName;
        return this;
    }

    @Override
    public String toString() {
        // Lists all twelve fields, in a fixed order that differs from the declaration order and
        // starts with userCode.
        return "UserInfoParam{" +
                "userCode='" + userCode + '\'' +
                ", realName='" + realName + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", identity='" + identity + '\'' +
                ", birthday='" + birthday + '\'' +
                ", gender='" + gender + '\'' +
                ", bankCardNumber='" + bankCardNumber + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                ", mailingAddress='" + mailingAddress + '\'' +
                ", birthAddress='" + birthAddress + '\'' +
                '}';
    }

    public UserInfoParam userCode(String userCode) {
        this.userCode = userCode;
        return this;
    }
}
