/*
 * Lazily builds one RxSharedPreferences over the library Config's SharedPreferences and hands it
 * out. The volatile field and double-checked lock make concurrent first calls create only one
 * instance.
 */
package com.rensavio.android.util.preferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.galvafen.library.Config;

/**
 * Description:
 * 用户偏好单例
 */

public class RxPreferencesHolder {

    private static volatile RxSharedPreferences rxPreferences;

    /**
     * 获取用户偏好
     *
     * @return
     */
    public static RxSharedPreferences getRxPreferences() {
        if (rxPreferences == null) {
            synchronized (RxPreferencesHolder.class) {
                if (rxPreferences == null) {
                    rxPreferences = RxSharedPreferences.create(Config.getSharedPreferences());
                }
            }
        }
        return rxPreferences;
    }

}
