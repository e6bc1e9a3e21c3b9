/*
 * Holds a reusable transformer for compose(...) that passes through only non-null items, leaving
 * order and terminal events unchanged.
 */
package io.galvafen.library.rx;

import rx.Observable;
import rx.functions.Func1;

public final class RxFilter {

    private RxFilter() {
    }

    /**
     * Drops null items.
     */
    public static <T> Observable.Transformer<T, T> filterNotNull() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.filter(new Func1<T, Boolean>() {
                    @Override
                    public Boolean call(T t) {
                        // Items failing this check are skipped, not reported as errors.
                        return t != null;
                    }
                });
            }
        };
    }
}
