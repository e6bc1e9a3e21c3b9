package io.galvafen.utils.util.date;

/**
 * A date parsed from server text.
 */
public class Date extends BaseDate {
    public static final String PATTERN_HMS = "yyyy-MM-dd HH:mm:ss";
    /**
     * Parsing with this pattern stops after the day, so the result is midnight of that day in the
     * default time zone.
     */
    public static final String PATTERN = "yyyy-MM-dd";

    public Date(long millis) {
        super(millis);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; null when the text does not match.
     */
    public static Date parseForHMS(String text) {
        java.util.Date date = parse(PATTERN_HMS, text);
        // Rewrapped so callers get this class and its toFormat.
        return date == null ? null : new Date(date.getTime());
    }

    /**
     * Parses "yyyy-MM-dd" (any time part after it is ignored); null when the text does not match.
     */
    public static Date parseFor(String text) {
        java.util.Date date = parse(PATTERN, text);
        return date == null ? null : new Date(date.getTime());
    }

    /**
     * Formats in the default locale and time zone.
     */
    public String toFormat(String pattern) {
        return format(pattern, this);
    }
}
