package io.galvafen.utils.util.log;

import android.content.Context;
import android.util.Log;

/**
 * Prints log lines under one tag. Messages are formatted with {@link String#format} only when
 * arguments are given, so a message holding '%' prints as is.
 */
public class LoggerPrinter {
    private static final String DEFAULT_TAG = "Logger";

    private final String tag;

    /**
     * The tag is the simple class name of the context; a null context gives the default tag.
     */
    public LoggerPrinter(Context context) {
        // The runtime class's simple name, so a subclass logs under its own name.
        this.tag = context == null ? DEFAULT_TAG : context.getClass().getSimpleName();
    }

    public void d(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void i(String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public void w(String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public void e(String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    private static String format(String message, Object... args) {
        // A null message is logged as the text "null"; String.format never sees it.
        if (message == null) {
            return "null";
        }
        // Calling without arguments gives an empty array; with arguments, an unescaped '%' in the
        // message is read as a format specifier.
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
