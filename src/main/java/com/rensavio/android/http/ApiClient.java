/*
 * Builds one OkHttp client and one Retrofit setup that all API calls share, and hands out a cached
 * service proxy for each interface class. The static initializer adds the auth interceptor before
 * the logging interceptor, so logged requests already carry the default and auth headers. It then
 * registers the error parsers and builds the client. The auth interceptor reads the mutable
 * default-header map on every request, so removeHeader affects later requests. parseError lets the
 * response mapper ask the registered parsers in turn to turn a response body into an HttpError.
 */
package com.rensavio.android.http;

import com.rensavio.android.AppEnvironment;

import io.galvafen.utils.util.gson.Gsons;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 文件描述: retrofit client 工具类
 */
public class ApiClient {

    private static OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
    /**
     * The base URL comes from a system property and falls back to a built-in value. Gson
     * conversion and the RxJava call adapter let service methods return Observables.
     */
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl(System.getProperty("rensavio.api.url", "https://api.shop.example/api/"))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gsons.getGson()));
    private static Map<Class, Object> serviceCache = new ConcurrentHashMap<>();
    private static Deque<ErrorParser> errorParsers = new LinkedList<>();
    /**
     * Package-visible so that AuthInterceptor can copy every entry onto each outgoing request.
     */
    static Map<String, String> defaultHeaders = new HashMap<String, String>() {
        {
            put("Accept", "application/x.apiator.v1+json");
            put("If-Modified-Since", "0");
        }
    };
    private static OkHttpClient client;

    static {
        AuthInterceptor authInterceptor = new AuthInterceptor();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogPrinter());
        // Full body logging happens only in debug builds. In other builds the interceptor stays in
        // the chain but logs nothing.
        logging.setLevel(AppEnvironment.isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        clientBuilder.interceptors().add(authInterceptor);
        clientBuilder.interceptors().add(logging);
        registerErrorParsers();

        client = clientBuilder.build();
    }


    /**
     * Asks the parsers in registration order and returns the first non-null error. With only the
     * DTO parser registered, null or non-DTO data yields null.
     */
    public static <T> HttpError parseError(T data) {
        for (ErrorParser errorParser : errorParsers) {
            HttpError error = errorParser.parseError(data);
            if (error != null) {
                return error;
            }
        }
        return null;
    }

    public static <S> S createService(Class<S> serviceClass) {
        S service;
        if (serviceCache.containsKey(serviceClass)) {
            service = (S) serviceCache.get(serviceClass);
        } else {
            // Each cache miss builds a new Retrofit instance on the shared client. After that, the
            // cache returns the same proxy for that interface class.
            service = retrofitBuilder.client(client)
                    .build()
                    .create(serviceClass);
            serviceCache.put(serviceClass, service);
        }
        return service;
    }

    /**
     * 移除http请求header
     */
    public static boolean removeHeader(String key) {
        if (defaultHeaders == null) {
            return false;
        }
        defaultHeaders.remove(key);
        return true;
    }

    private static void registerErrorParsers() {
        errorParsers.add(new BaseDtoErrorParser());
    }

    interface ErrorParser {

        <T> HttpError parseError(T data);
    }

}
