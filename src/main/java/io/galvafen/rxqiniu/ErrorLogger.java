/*
 * Rx error action that logs any Throwable through Uploader.logError, with the stored tag used as
 * the prefix of the message.
 */
package io.galvafen.rxqiniu;

import rx.functions.Action1;

/**
 * description: 错误日志
 */
class ErrorLogger implements Action1<Throwable> {

    final Uploader owner;
    final String tag;

    ErrorLogger(Uploader owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    public void logError(Throwable throwable) {
        Uploader.logError("%s_onError: ", tag, throwable);
    }

    @Override
    public void call(Throwable throwable) {
        logError(throwable);
    }
}
