/*
 * Formats a date with a pattern by handing it to BaseDate.format, which uses the default locale.
 */
package io.galvafen.utils.util.date;

/**
 * Date formatting helpers.
 */
public class DateUtils {
    private DateUtils() {
        throw new Error("this is static util.");
    }

    public static String format(String pattern, java.util.Date date) {
        return BaseDate.format(pattern, date);
    }
}
