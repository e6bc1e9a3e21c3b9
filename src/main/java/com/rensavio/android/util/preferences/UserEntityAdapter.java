/*
 * Adapter that lets an RxSharedPreferences Preference store a UserEntity as a JSON string under
 * its key. get and set delegate to readUser and writeUser, which are also public for direct use
 * with a key and preferences.
 */
package com.rensavio.android.util.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.f2prateek.rx.preferences.Preference;
import com.rensavio.android.entity.UserEntity;

import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.gson.Gsons;

/**
 * Description:
 * 用户偏好存储与提取*
 * 提供解析转换功能
 * 将外部传入类型在偏好和外部解析
 */

public class UserEntityAdapter implements Preference.Adapter<UserEntity> {
    @Override
    public UserEntity get(@NonNull String key, @NonNull SharedPreferences preferences) {
        return readUser(key, preferences);
    }

    @Override
    public void set(@NonNull String key, @NonNull UserEntity userEntity, @NonNull SharedPreferences.Editor editor) {
        writeUser(key, userEntity, editor);
    }

    /**
     * 获取用户信息
     * @param key
     * @param preferences
     * @return
     */
    public UserEntity readUser(@NonNull String key, @NonNull SharedPreferences preferences) {
        String s = preferences.getString(key, null);
        // A missing key reads as null through the default, and both null and an empty string
        // return null instead of being parsed.
        return !Strings.isEmpty(s) ? Gsons.fromJson(s, UserEntity.class) : null;
    }

    /**
     * 更新用户信息
     * @param key
     * @param userEntity
     * @param editor
     */
    public void writeUser(@NonNull String key, @NonNull UserEntity userEntity, @NonNull SharedPreferences.Editor editor) {
        editor.putString(key, Gsons.toJson(userEntity));
        // apply saves in the background without blocking, and the in-memory preferences show the
        // new value at once.
        editor.apply();
    }
}
