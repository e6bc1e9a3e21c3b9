package com.rensavio.android.Exception;

/**
 * Thrown when the server answers that the requested record does not exist (code 551).
 */
public class InexistenceException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public InexistenceException(String message, int code) {
        super(message);
    }
}
