// Stand-in for Realm Java's RealmQuery: filters the in-memory store by field values (read by reflection).
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Tests recorded field/value pairs with equals on a store snapshot in findAll; unknown fields
 * throw there, not in equalTo as in Realm.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> isNull(String fieldName) {
        return equalTo(fieldName, null);
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : realm.snapshot(clazz)) {
            boolean matches = true;
            for (int i = 0; i < fields.size() && matches; i++) {
                Object actual = Realm.get(object, fields.get(i));
                Object expected = values.get(i);
                matches = expected == null ? actual == null : expected.equals(actual);
            }
            if (matches)
                found.add(object);
        }
        return new RealmResults<>(realm, clazz, found);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAll().sort(fieldName, sortOrder);
    }
}
