/*
 * Passes each OkHttp logging line to the app logger at debug level.
 */
package com.rensavio.android.http;

import io.galvafen.utils.util.log.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

final class HttpLogPrinter implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Logger.d(message);
    }
}
