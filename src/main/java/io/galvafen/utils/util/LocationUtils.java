package io.galvafen.utils.util;

/**
 * Grid position helpers.
 */
public class LocationUtils {
    private LocationUtils() {
        throw new Error("this is static util.");
    }

    /**
     * True when the item at position sits in the first (left) column of a grid with spanCount
     * columns.
     */
    public static boolean isLeft(int position, int spanCount) {
        // A span count of zero or less puts every item in the left column and avoids a division by
        // zero. With 3 columns, positions 0, 3 and 6 are left.
        return spanCount <= 0 || position % spanCount == 0;
    }
}
