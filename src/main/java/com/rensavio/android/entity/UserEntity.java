/*
 * Holds a user's profile, token, bank details, referrer, role and agent fields as Gson reads them,
 * and carries them between components as a Parcelable. writeToParcel writes twenty-three strings
 * plus two nested Parcelables, a referrer UserEntity and a RoleEntity, and the Parcel constructor
 * reads them back in the same order. Most fields are set only by Gson or by unparcelling. Eight
 * setters let the app update the token, user name, avatar, gender, pay-password flag, referrer,
 * role and agent id on an existing object.
 */
package com.rensavio.android.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * User as the server sends it from auth/login, auth/register and GET my; flags are "1"/"0" strings.
 */
public class UserEntity implements Parcelable {

    @SerializedName("id")
    private String id;
    /**
     * Written to the Parcel like every other string, so any component that receives the parcelled
     * user also receives the token.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("username")
    private String userName;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("realname")
    private String realName;
    @SerializedName("user_code")
    private String userCode;
    @SerializedName("gender")
    private String gender;
    @SerializedName("qrcode")
    private String qrCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("identity")
    private String identity;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("email")
    private String email;
    /**
     * Flags such as this one are "1"/"0" strings; writing "1".equals(isVerify) does not throw when
     * the key was absent and the field is null, and that case counts as not verified.
     */
    @SerializedName("is_verify")
    private String isVerify;
    @SerializedName("upgrade_result")
    private String upgradeResult;
    @SerializedName("has_pay_password")
    private String hasPayPassword;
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
    /**
     * This field has the same type as the enclosing class, so Gson builds a nested user from the
     * referer object, and that nested user may have its own referer. writeParcelable recurses down
     * that chain, writing one nested parcel per level, and a null referer ends it.
     */
    @SerializedName("referer")
    private UserEntity referer;
    @SerializedName("role")
    private RoleEntity role;
    @SerializedName("agent_id")
    private String agentId;
    @SerializedName("agent_name")
    private String agentName;
    @SerializedName("recommend_register_user_id")
    private String recommendRegisterUserId;

    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    /**
     * Gson can use this no-argument constructor; every field then starts null until the JSON
     * values are set.
     */
    public UserEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UserEntity(Parcel in) {
        // Twenty string reads, then two Parcelables, then three strings, exactly in the write
        // order; readParcelable returns null wherever writeParcelable wrote null.
        id = in.readString();
        token = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
        realName = in.readString();
        userCode = in.readString();
        gender = in.readString();
        qrCode = in.readString();
        phone = in.readString();
        identity = in.readString();
        birthday = in.readString();
        email = in.readString();
        isVerify = in.readString();
        upgradeResult = in.readString();
        hasPayPassword = in.readString();
        bankCardNumber = in.readString();
        bankName = in.readString();
        bankAccount = in.readString();
        mailingAddress = in.readString();
        birthAddress = in.readString();
        // UserEntity's class loader is passed so the nested referrer can be recreated through this
        // class's CREATOR.
        referer = in.readParcelable(UserEntity.class.getClassLoader());
        // Likewise for the role, which is rebuilt through RoleEntity.CREATOR.
        role = in.readParcelable(RoleEntity.class.getClassLoader());
        agentId = in.readString();
        agentName = in.readString();
        recommendRegisterUserId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(userName);
        dest.writeString(avatarUrl);
        dest.writeString(realName);
        dest.writeString(userCode);
        dest.writeString(gender);
        dest.writeString(qrCode);
        dest.writeString(phone);
        dest.writeString(identity);
        dest.writeString(birthday);
        dest.writeString(email);
        dest.writeString(isVerify);
        dest.writeString(upgradeResult);
        dest.writeString(hasPayPassword);
        dest.writeString(bankCardNumber);
        dest.writeString(bankName);
        dest.writeString(bankAccount);
        dest.writeString(mailingAddress);
        dest.writeString(birthAddress);
        // flags are passed on so the nested objects are written with the same write flags as this
        // one.
        dest.writeParcelable(referer, flags);
        dest.writeParcelable(role, flags);
        dest.writeString(agentId);
        dest.writeString(agentName);
        dest.writeString(recommendRegisterUserId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getGender() {
        return gender;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdentity() {
        return identity;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public String getUpgradeResult() {
        return upgradeResult;
    }

    public String getHasPayPassword() {
        return hasPayPassword;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public String getBirthAddress() {
        return birthAddress;
    }

    public UserEntity getReferer() {
        return referer;
    }

    public RoleEntity getRole() {
        return role;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getRecommendRegisterUserId() {
        return recommendRegisterUserId;
    }

    /**
     * Replaces the token on this instance only; a parcelled copy made earlier keeps the old value.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasPayPassword(String hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    /**
     * Accepts null, which clears the referrer so that writeToParcel writes a null in its place.
     */
    public void setReferer(UserEntity referer) {
        this.referer = referer;
    }

    public void setRole(RoleEntity role) {
        this.role = role;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
