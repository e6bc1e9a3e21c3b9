package io.galvafen.utils.util;

/**
 * Null-safe string helpers.
 */
public class Strings {
    private Strings() {
        throw new Error("this is static util.");
    }

    public static boolean isEmpty(CharSequence text) {
        // Only length counts: "  " is not empty.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Two nulls are equal; null never equals a non-null string.
     */
    public static boolean isEquals(String a, String b) {
        // Case-sensitive comparison.
        return a == null ? b == null : a.equals(b);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
