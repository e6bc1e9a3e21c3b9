/*
 * Adds threading and user-facing error handling on top of the response mapping in
 * ResultTransformer. Upstream work is subscribed on the IO scheduler, results are delivered on the
 * Android main thread, and errors go to a NetworkErrorAction bound to this transformer. The fluent
 * setters configure that action and must be called before the transformer is applied: whether
 * messages show as snackbars, whether network failures run the completion callback, and which
 * callback that is.
 */
package com.rensavio.android.http;

import android.view.View;

import io.galvafen.library.AppManager;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.utils.common.UIHelper;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ErrorHandlingTransformer<T> extends ResultTransformer<T> {

    Action0 completeAction;
    private boolean showErrorToast = true;
    boolean completeOnNetworkError = true;

    void showMessage(String message) {
        if (showErrorToast) {
            // Needs a current activity, because the snackbar attaches to that activity's root
            // content view.
            final View contentView = AppManager.currentActivity().findViewById(android.R.id.content);
            UIHelper.snackBar(contentView, "" + message);
        }
    }

    /**
     * Only reached for HttpException instances. A 401 sends a logout event on the bus and always
     * shows the re-login snackbar, even when toasts are turned off. Other codes go through
     * showMessage.
     */
    void handleError(Throwable error) {
        final HttpException exception = (HttpException) error;
        if ((exception != null) && (exception.code() == 401)) {
            RxBus.getDefault().send(exception.code(), "user_logout_success_event");
            final View contentView = AppManager.currentActivity().findViewById(android.R.id.content);
            UIHelper.snackBar(contentView, "该账号已在其他设备登陆，请重新登陆");
        } else {
            showMessage(error.getMessage());
        }
    }

    public ErrorHandlingTransformer<T> setCompleteAction(Action0 action0) {
        this.completeAction = action0;
        return this;
    }

    public ErrorHandlingTransformer<T> setShowErrorToast(boolean show) {
        this.showErrorToast = show;
        return this;
    }

    public ErrorHandlingTransformer<T> setCompleteOnNetworkError(boolean completeOnError) {
        this.completeOnNetworkError = completeOnError;
        return this;
    }

    @Override
    public Observable<T> transform(Observable<HttpResponse<T>> responseObservable) {
        // doOnError only observes the failure, so subscribers still receive onError after the
        // action has run.
        return super.transform(responseObservable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new NetworkErrorAction(this));
    }

    @Override
    public Observable<T> call(Observable<HttpResponse<T>> responseObservable) {
        return transform(responseObservable);
    }

}
