/*
 * Maps each HttpResponse to its data, or throws so that server-side failures reach onError as
 * RxJava errors. The checks run in a fixed order: the code range first, then 401, then an error
 * status, and last the registered error parsers applied to the data.
 */
package com.rensavio.android.http;

import com.rensavio.android.Exception.InexistenceException;

import io.galvafen.library.exception.ServerException;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.log.Logger;

import rx.functions.Func1;

class ResponseMapper implements Func1<HttpResponse, Object> {

    final ResultTransformer transformer;

    ResponseMapper(ResultTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public Object call(HttpResponse httpResponse) {
        // Codes from 1 to 300 take this branch. Codes 201 to 299 throw the response message. The
        // rest, such as 200 or 300, post a "500" bus event and throw the message of a
        // ServerException. A code of 0 skips the branch entirely.
        if (httpResponse.getCode() != 0 && httpResponse.getCode() <= 300) {
            if (httpResponse.getCode() > 200 && httpResponse.getCode() < 300) {
                throw new RuntimeException(httpResponse.getMessage());
            }
            Logger.d("response code:server error");
            RxBus.getDefault().send("", "500");
            throw new RuntimeException(new ServerException(httpResponse.getCode()).getMessage());
        }

        //如果code = 401 则重新登陆
        if (httpResponse.getCode() == 401) {
            throw new RuntimeException("该账号已在其他设备登陆，请重新登陆");
        }

        // An error status with code 551 raises InexistenceException. An error status with an empty
        // message does not throw here and falls through to the parser check.
        if (Strings.isEquals(httpResponse.getStatus(), "error")) {
            if (httpResponse.getCode() == 551) {
                throw new InexistenceException(httpResponse.getMessage(), 551);
            }
            if (io.galvafen.utils.util.Strings.isNotEmpty(httpResponse.getMessage())) {
                throw new RuntimeException(httpResponse.getMessage());
            }
        }

        HttpError error = ApiClient.parseError(httpResponse.getData());
        if (error != null) {
            Logger.w("intercept http error:" + error);
            throw new RuntimeException(error.getMessage());
        }
        return httpResponse.getData();
    }
}
