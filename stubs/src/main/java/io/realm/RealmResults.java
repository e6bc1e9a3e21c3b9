// Stand-in for Realm Java's RealmResults: a read-only snapshot list of stored objects that can delete them from the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Wraps a fixed list that never reflects later store changes, unlike Realm's auto-updating
 * results; deletes remove objects by identity from the store and need no open transaction.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Nulls come first in ascending order. */
    public RealmResults<E> sort(final String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(objects);
        Comparator<E> comparator = new Comparator<E>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(E left, E right) {
                Comparable a = (Comparable) Realm.get(left, fieldName);
                Comparable b = (Comparable) Realm.get(right, fieldName);
                if (a == null || b == null)
                    return a == b ? 0 : a == null ? -1 : 1;
                return a.compareTo(b);
            }
        };
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
        return new RealmResults<>(realm, clazz, sorted);
    }

    public boolean deleteAllFromRealm() {
        if (objects.isEmpty())
            return false;
        for (E object : objects)
            realm.delete(clazz, object);
        objects.clear();
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (objects.isEmpty())
            return false;
        realm.delete(clazz, objects.remove(0));
        return true;
    }
}
