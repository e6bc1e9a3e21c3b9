/*
 * Turns a UserEntity into twelve bindable string properties for a user profile form and packs
 * their edited values into a UserInfoParam. The constructor fills each property from the matching
 * entity getter, except gender, which comes from UserUtils.getGenderText(). toParam reads every
 * property through the trimmed helper at the moment it is called. It also passes gender through
 * UserUtils.genderToCode, so the form works with display text while the param carries a code.
 */
package com.rensavio.android.entity.observables;

import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.entity.params.UserInfoParam;
import com.rensavio.android.util.UserUtils;

import io.galvafen.library.rx.RxProperty;

public class UserInfoObservable {
    private RxProperty<String> bankAccount;
    private RxProperty<String> bankCardNumber;
    private RxProperty<String> bankName;
    private RxProperty<String> birthAddress;
    private RxProperty<String> birthday;
    private RxProperty<String> email;
    private RxProperty<String> gender;
    private RxProperty<String> identity;
    private RxProperty<String> mailingAddress;
    private RxProperty<String> phone;
    private RxProperty<String> realName;
    private RxProperty<String> userCode;

    public UserInfoObservable(UserEntity entity) {
        this.userCode = new RxProperty<>(entity.getUserCode());
        this.realName = new RxProperty<>(entity.getRealName());
        this.phone = new RxProperty<>(entity.getPhone());
        this.email = new RxProperty<>(entity.getEmail());
        this.identity = new RxProperty<>(entity.getIdentity());
        this.birthday = new RxProperty<>(entity.getBirthday());
        // Gender is not read from the entity passed in; the call takes no argument, and the
        // property starts with whatever text UserUtils.getGenderText() returns at construction.
        this.gender = new RxProperty<>(UserUtils.getGenderText());
        this.bankCardNumber = new RxProperty<>(entity.getBankCardNumber());
        this.bankName = new RxProperty<>(entity.getBankName());
        this.bankAccount = new RxProperty<>(entity.getBankAccount());
        this.mailingAddress = new RxProperty<>(entity.getMailingAddress());
        this.birthAddress = new RxProperty<>(entity.getBirthAddress());
    }

    public RxProperty<String> getBankAccount() {
        return this.bankAccount;
    }

    public RxProperty<String> getBankCardNumber() {
        return this.bankCardNumber;
    }

    public RxProperty<String> getBankName() {
        return this.bankName;
    }

    public RxProperty<String> getBirthAddress() {
        return this.birthAddress;
    }

    public RxProperty<String> getBirthday() {
        return this.birthday;
    }

    public RxProperty<String> getEmail() {
        return this.email;
    }

    public RxProperty<String> getGender() {
        return this.gender;
    }

    public RxProperty<String> getIdentity() {
        return this.identity;
    }

    public RxProperty<String> getMailingAddress() {
        return this.mailingAddress;
    }

    public RxProperty<String> getPhone() {
        return this.phone;
    }

    public RxProperty<String> getRealName() {
        return this.realName;
    }

    public RxProperty<String> getUserCode() {
        return this.userCode;
    }

    /**
     * Every property is trimmed, and a property holding null is passed on as null; gender is
     * turned back into a code by UserUtils.genderToCode after trimming.
     */
    public UserInfoParam toParam() {
        // Each value is read once when this runs, so edits made to the properties afterwards do
        // not change a param that has already been built.
        return new UserInfoParam().userCode(trimmed(this.userCode)).realName(trimmed(this.realName)).phone(trimmed(this.phone)).email(trimmed(this.email)).identity(trimmed(this.identity)).birthday(trimmed(this.birthday)).gender(UserUtils.genderToCode(trimmed(this.gender))).bankCardNumber(trimmed(this.bankCardNumber)).bankName(trimmed(this.bankName)).bankAccount(trimmed(this.bankAccount)).mailingAddress(trimmed(this.mailingAddress)).birthAddress(trimmed(this.birthAddress));
    }

    /**
     * Removes only leading and trailing whitespace and keeps inner spaces, so "  Ann Lee " gives
     * "Ann Lee".
     */
    private static String trimmed(RxProperty<String> property) {
        String value = property.getValue();
        return value == null ? null : value.trim();
    }
}
