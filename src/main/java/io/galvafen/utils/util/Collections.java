package io.galvafen.utils.util;

import io.galvafen.library.ui.adapter.v7.ListAdapter;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe collection helpers.
 */
public class Collections {
    private Collections() {
        throw new Error("this is static util.");
    }

    public static boolean isEmpty(Collection<?> collection) {
        // Null counts as empty.
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        // Null counts as empty, as for collections.
        return map == null || map.isEmpty();
    }

    /**
     * An adapter is empty when it holds no data (a load-more footer does not count).
     */
    public static boolean isEmpty(ListAdapter<?, ?> adapter) {
        // A null adapter is empty too.
        return adapter == null || adapter.isEmpty();
    }
}
