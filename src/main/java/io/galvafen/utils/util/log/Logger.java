/*
 * Forwards each level's call to one shared printer, so every message logs under one tag and is
 * formatted only when arguments are given.
 */
package io.galvafen.utils.util.log;

/**
 * Static logger over one shared {@link LoggerPrinter}.
 */
public class Logger {
    /**
     * A null context makes the printer use its default tag "Logger".
     */
    private static final LoggerPrinter PRINTER = new LoggerPrinter(null);

    private Logger() {
        throw new Error("this is static util.");
    }

    public static void d(String message, Object... args) {
        PRINTER.d(message, args);
    }

    public static void i(String message, Object... args) {
        PRINTER.i(message, args);
    }

    public static void w(String message, Object... args) {
        PRINTER.w(message, args);
    }

    public static void e(String message, Object... args) {
        PRINTER.e(message, args);
    }
}
