package io.galvafen.library.exception;

/**
 * The server answered with an error code.
 */
public class ServerException extends RuntimeException {

    /**
     * The code is kept only in the message text; no field holds it, so handlers cannot read it
     * back as a number.
     */
    public ServerException(int code) {
        super("服务器异常，错误码：" + code);
    }
}
