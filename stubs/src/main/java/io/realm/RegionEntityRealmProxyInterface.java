// Stand-in for the Realm-generated accessor interface of com.rensavio.android.entity.RegionEntity.
package io.realm;

public interface RegionEntityRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$fullName();

    void realmSet$fullName(String fullName);

    String realmGet$pid();

    void realmSet$pid(String pid);
}
