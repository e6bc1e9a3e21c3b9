package io.galvafen.utils.util.date;

/**
 * A {@link java.util.Date}: getYear() counts from 1900 and getMonth() from 0.
 */
public class BaseDate extends java.util.Date {

    public BaseDate(long millis) {
        super(millis);
    }

    /**
     * Parses text with the pattern in the default time zone; null when it does not match.
     */
    static java.util.Date parse(String pattern, String text) {
        if (text == null) {
            return null;
        }
        try {
            // A new formatter per call, since SimpleDateFormat is not thread-safe. parse(String)
            // reads from the start and ignores text after a match.
            return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).parse(text.trim());
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    static String format(String pattern, java.util.Date date) {
        // Default locale and time zone; DateTimeZone.formatFor checks for a null date before
        // calling this.
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(date);
    }
}
