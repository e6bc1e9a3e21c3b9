package io.galvafen.library.rx;

import java.util.Collection;

import rx.Observable;
import rx.functions.Func1;

public final class RxCollections {

    private RxCollections() {
    }

    /**
     * Emits the items of the collection each source item maps to, in order; a null collection
     * emits nothing.
     */
    public static <T, R> Observable.Transformer<T, R> emitItems(final Func1<T, ? extends Collection<R>> func) {
        return new Observable.Transformer<T, R>() {
            @Override
            public Observable<R> call(Observable<T> source) {
                // concatMap keeps source order: every item of one collection is emitted before any
                // item of the next source item's collection.
                return source.concatMap(new Func1<T, Observable<R>>() {
                    @Override
                    public Observable<R> call(T t) {
                        Collection<R> items = func.call(t);
                        // The collection is iterated only when its inner observable is subscribed.
                        return items == null ? Observable.<R>empty() : Observable.from(items);
                    }
                });
            }
        };
    }
}
