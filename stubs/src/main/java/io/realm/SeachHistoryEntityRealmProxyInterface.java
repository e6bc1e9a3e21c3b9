// Stand-in for the Realm-generated accessor interface of com.rensavio.android.entity.SeachHistoryEntity.
package io.realm;

public interface SeachHistoryEntityRealmProxyInterface {
    long realmGet$date();

    void realmSet$date(long date);

    String realmGet$searchName();

    void realmSet$searchName(String searchName);
}
