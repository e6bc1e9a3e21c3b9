package com.rensavio.android.dto;

/**
 * <pre>
 *     desc  : base User
 * </pre>
 */

public class UserDTO<T> {
    public T user;

    public T getUser() {
        return user;
    }
}
