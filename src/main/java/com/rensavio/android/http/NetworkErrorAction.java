/*
 * Error callback for ErrorHandlingTransformer that sorts a failure into one of three groups: HTTP
 * errors, connection-level failures, and everything else. It reacts to each group according to the
 * owner's settings. Whatever the group, the loading indicator is hidden at the end.
 */
package com.rensavio.android.http;

import io.galvafen.library.exception.ServerException;
import io.galvafen.utils.common.LoadingHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

class NetworkErrorAction implements Action1<Throwable> {
    final ErrorHandlingTransformer owner;

    NetworkErrorAction(ErrorHandlingTransformer owner) {
        this.owner = owner;
    }

    @Override
    public void call(Throwable throwable) {

        if (throwable instanceof HttpException) {
            owner.handleError(throwable);
        } else if (throwable instanceof UnknownHostException || throwable
                instanceof SocketTimeoutException || throwable instanceof ServerException) {
            // When completeOnNetworkError is off, unknown-host, timeout and server errors show no
            // message and skip the completion callback.
            if (owner.completeOnNetworkError) {
                if (owner.completeAction != null) {
                    owner.completeAction.call();
                }
                owner.showMessage("网络错误");
            }
        } else {
            owner.showMessage(throwable.getMessage());
        }
        LoadingHelper.hideMaterLoading();
    }
}
