/*
 * Turns a BaseDTO whose status equals "error" into an HttpError that holds its code and message.
 * Any other object, including null, yields null so that ApiClient can try the next parser.
 */
package com.rensavio.android.http;

import com.rensavio.android.dto.BaseDTO;

import io.galvafen.utils.util.Strings;

final class BaseDtoErrorParser implements ApiClient.ErrorParser {

    @Override
    public <T> HttpError parseError(T data) {
        if (data instanceof BaseDTO) {
            BaseDTO responseDTO = (BaseDTO) data;

            if (Strings.isEquals(responseDTO.getStatus(), "error")) {
                return new HttpError(responseDTO.getCode(), responseDTO.getMessage());
            }
        }
        return null;
    }
}
