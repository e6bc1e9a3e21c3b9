package io.galvafen.utils.util.date;

import java.util.Calendar;

/**
 * A date and time parsed from server text ("yyyy-MM-dd HH:mm:ss").
 */
public class DateTime extends BaseDate {
    public static final String FORMATTER = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMATTER_HH_MM = "HH:mm";
    public static final String FORMATTER_DATE = "yyyy-MM-dd";

    /**
     * Milliseconds: MINUTE is 60000 and HOUR 3600000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    public DateTime(long millis) {
        super(millis);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", or a bare "yyyy-MM-dd"; null when neither matches.
     */
    public static DateTime parseFor(String text) {
        // The full pattern is tried first: the date-only one would also match full text and
        // silently drop the time.
        java.util.Date date = parse(FORMATTER, text);
        if (date == null) {
            date = parse(FORMATTER_DATE, text);
        }
        return date == null ? null : new DateTime(date.getTime());
    }

    /**
     * Date text "yyyy-MM-dd".
     */
    public String toDate() {
        return format(FORMATTER_DATE, this);
    }

    /**
     * Friendly text relative to now: "刚刚", "N分钟前", "N小时前", "昨天 HH:mm", else the date
     * ("yyyy-MM-dd", with " HH:mm" when withTime).
     */
    public String toFriendly(boolean withTime) {
        long diff = System.currentTimeMillis() - getTime();
        // A time in the future gives a negative diff and goes straight to the date text.
        if (diff >= 0) {
            if (diff < MINUTE) {
                return "刚刚";
            }
            if (diff < HOUR) {
                // Integer division floors: 119 seconds ago gives 1分钟前, 23 h 59 min gives 23小时前.
                return diff / MINUTE + "分钟前";
            }
            if (diff < 24 * HOUR) {
                return diff / HOUR + "小时前";
            }
            // Only times 24 hours or more ago get here, so 昨天 covers the early part of the
            // previous calendar day. The year is compared because DAY_OF_YEAR repeats every year.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            Calendar self = Calendar.getInstance();
            self.setTime(this);
            if (self.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                    && self.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
                return "昨天 " + format(FORMATTER_HH_MM, this);
            }
        }
        return withTime ? format("yyyy-MM-dd HH:mm", this) : toDate();
    }
}
