/*
 * Gson-mapped envelope around a server answer, generic over the payload type T. Deserialization
 * fills the four fields and callers read them back through the getters; the class has no setters.
 */
package com.rensavio.android.http;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every server answer: {"status", "code", "message", "data"}. Code 0 is success.
 */
public class HttpResponse<T> {
    @SerializedName("status")
    private String status;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
