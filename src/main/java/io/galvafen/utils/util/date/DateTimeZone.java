package io.galvafen.utils.util.date;

/**
 * Formats dates in the default time zone.
 */
public class DateTimeZone {
    private DateTimeZone() {
        throw new Error("this is static util.");
    }

    /**
     * Formats the date with the pattern (e.g. {@link DateTime#FORMATTER}); a null date gives "".
     */
    public static String formatFor(String formatter, BaseDate date) {
        // Uses the default time zone and locale at the time of the call.
        return date == null ? "" : BaseDate.format(formatter, date);
    }
}
