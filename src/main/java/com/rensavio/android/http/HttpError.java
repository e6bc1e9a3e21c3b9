/*
 * Holds a server error code and message. Only the message has a getter; toString includes both for
 * logging.
 */
package com.rensavio.android.http;

public class HttpError {

    private String code;
    private String message;

    public HttpError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "HttpError{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
