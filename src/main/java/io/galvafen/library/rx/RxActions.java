package io.galvafen.library.rx;

import android.app.Activity;
import android.util.Log;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Ready-made actions, mostly logging error handlers for subscribe(...).
 */
public final class RxActions {

    private static final String TAG = "RxActions";

    private RxActions() {
    }

    public static Action1<Throwable> printThrowable() {
        // This overload logs under the shared "RxActions" tag.
        return printThrowable(TAG);
    }

    /**
     * Logs the error under the tag.
     */
    public static Action1<Throwable> printThrowable(final String tag) {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // String.valueOf turns a null throwable into the text "null" instead of throwing,
                // so the handler cannot fail.
                Log.e(tag, String.valueOf(throwable), throwable);
            }
        };
    }

    public static <T> Action1<T> printVariable() {
        return printVariable(TAG);
    }

    /**
     * Logs the value (or error) it receives under the tag.
     */
    public static <T> Action1<T> printVariable(final String tag) {
        return new Action1<T>() {
            @Override
            public void call(T value) {
                // A Throwable is logged at error level with its stack trace. Anything else, null
                // included, is logged at debug level.
                if (value instanceof Throwable) {
                    Log.e(tag, String.valueOf(value), (Throwable) value);
                } else {
                    Log.d(tag, String.valueOf(value));
                }
            }
        };
    }

    /**
     * Finishes the activity; a null activity is ignored.
     */
    public static Action0 finishActivity(final Activity activity) {
        return new Action0() {
            @Override
            public void call() {
                if (activity != null) {
                    activity.finish();
                }
            }
        };
    }
}
