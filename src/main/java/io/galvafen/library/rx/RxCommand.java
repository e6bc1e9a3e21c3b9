/*
 * Holds an action object next to a bindable enabled flag; the constructor subscribes to canExecute
 * and copies each emitted value into the flag until unsubscribe is called.
 */
package io.galvafen.library.rx;

import android.databinding.ObservableBoolean;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * A command (for example a click listener) with an enabled flag that follows canExecute.
 */
public class RxCommand<T> implements Subscription {

    private final T exec;
    /**
     * Starts true, so a command with no canExecute, or whose source has not emitted yet, stays
     * enabled.
     */
    private final ObservableBoolean enabled = new ObservableBoolean(true);
    private final Subscription subscription;

    public RxCommand(Observable<Boolean> canExecute, T exec) {
        this.exec = exec;
        this.subscription = canExecute == null ? null : canExecute.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean canExecute) {
                enabled.set(canExecute != null && canExecute);
            }
        }, RxActions.printThrowable("RxCommand"));
    }

    public T getExec() {
        return exec;
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    @Override
    public void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        // Reports true when no canExecute was given, as nothing was subscribed.
        return subscription == null || subscription.isUnsubscribed();
    }
}
