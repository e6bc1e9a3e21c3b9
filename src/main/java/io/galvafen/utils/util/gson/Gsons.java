/*
 * Routes all JSON conversion through one Gson with default settings, so every caller serializes
 * and parses the same way.
 */
package io.galvafen.utils.util.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared {@link Gson} instance.
 */
public class Gsons {
    /**
     * A Gson instance is thread-safe, so this one static instance serves every thread.
     */
    private static final Gson GSON = new Gson();

    private Gsons() {
        throw new Error("this is static util.");
    }

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
