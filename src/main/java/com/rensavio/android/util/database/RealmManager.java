/*
 * Base for the database managers: it holds the Application from the latest constructor and one
 * static Realm. The Realm is opened on the first getRealm call, with a fixed file name and schema
 * version 2, and it is deleted instead of migrated when the schema changes. Every manager shares
 * this Realm, and a Realm instance may only be used on the thread that opened it.
 */
package com.rensavio.android.util.database;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Description:
 * 数据库管理类基类
 */

public class RealmManager {
    protected static Application application;
    protected static Realm realm = null;
    private static String getRealmName() {
        return "REALM_NAME_JIU_GONG";
    }
    protected RealmManager(Application application) {
        RealmManager.application = application;
    }
    public static Realm getRealm(){
        if (realm == null) {
            Realm.setDefaultConfiguration(
                    new RealmConfiguration.Builder().build()
            );
            // No migrations: the database is recreated when the schema version changes
            RealmConfiguration config = new RealmConfiguration.Builder().name(getRealmName())
                    .deleteRealmIfMigrationNeeded().schemaVersion(2L).build();
            realm = Realm.getInstance(config);
        }
        return realm;
    }

}
