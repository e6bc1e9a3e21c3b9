/*
 * Rewrites every outgoing request to add the default headers from ApiClient. For a logged-in user
 * it also adds a Basic Authorization header built from the token.
 */
package com.rensavio.android.http;

import com.rensavio.android.model.UserModel;

import io.galvafen.utils.util.crypto.Base64;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

final class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        for (String key : ApiClient.defaultHeaders.keySet()) {
            builder.addHeader(key, ApiClient.defaultHeaders.get(key));
        }
        // If the token property is null, the user is logged out here and the request continues
        // without credentials.
        if (UserModel.getInstance().isLoggedIn()) {
            if (UserModel.getInstance().getToken() != null) {
                // The header value is the Base64 encoding of the UTF-8 bytes of "username:"
                // followed by the current token value.
                builder.addHeader("Authorization",
                        "Basic " + Base64.encode(("username:"
                                + UserModel.getInstance().getToken().getValue()).getBytes(Charset
                                .forName("UTF-8"))));
            } else {
                UserModel.getInstance().logout();
            }
        }

        return chain.proceed(builder.build());
    }
}
