package io.galvafen.utils.util;

import java.util.regex.Pattern;

/**
 * Regex validators; null or empty input never matches.
 */
public class Regs {
    /** Mainland mobile number: 11 digits starting with 1. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The host part may not start with whitespace, /, $, ., ? or #, and no whitespace may appear
     * anywhere.
     */
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s/$.?#][^\\s]*$", Pattern.CASE_INSENSITIVE);
    /** 18-digit resident ID (last character may be X); callers read its birthday and 17th digit. */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    /**
     * Local part of letters, digits, _, ., + or -; the domain needs at least one dot.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private Regs() {
        throw new Error("this is static util.");
    }

    public static boolean isMobile(String text) {
        return matches(MOBILE, text);
    }

    public static boolean isUrl(String text) {
        return matches(URL, text);
    }

    public static boolean isIDCard(String text) {
        return matches(ID_CARD, text);
    }

    public static boolean isEmail(String text) {
        return matches(EMAIL, text);
    }

    private static boolean matches(Pattern pattern, String text) {
        // matches() tests the whole string, not a substring.
        return !Strings.isEmpty(text) && pattern.matcher(text).matches();
    }
}
