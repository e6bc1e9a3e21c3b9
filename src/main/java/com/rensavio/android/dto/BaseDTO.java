/*
 * Holds the message, status and code strings of a response and offers two static helpers that turn
 * JSON into objects through Gsons.fromJson. Both parse overloads catch any exception, log it under
 * the HttpResponse tag and return null instead of throwing. Callers must therefore check the
 * result for null.
 */
package com.rensavio.android.dto;

import android.util.Log;

import io.galvafen.utils.util.gson.Gsons;

import java.lang.reflect.Type;

public class BaseDTO {

    private String message;
    private String status;
    private String code;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BaseDTO{" +
                "message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", code='" + code + '\'' +
                '}';
    }

    /**
     * 从json串中获取实体对象
     */
    public static <V> V parse(String json, Class<V> clazz) {
        // Starts as null, so a parse that throws below leaves null as the result.
        V mV = null;
        try {
            mV = Gsons.fromJson(json, clazz);
        } catch (Exception e) {
            Log.e("HttpResponse", "entity error.", e);
        }
        return mV;
    }

    /**
     * parse list<Entity> json
     */
    public static <V> V parse(String json, Type type) {
        V mV = null;
        try {
            // Takes a reflect Type, so generic targets such as a List of an entity keep their
            // element type, which a Class argument loses through erasure.
            mV = Gsons.fromJson(json, type);
        } catch (Exception e) {
            Log.e("HttpResponse", "entity error.", e);
        }
        return mV;

    }
}
