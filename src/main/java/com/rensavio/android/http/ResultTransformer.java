/*
 * Applies ResponseMapper to a stream of HttpResponse objects, unwrapping each to its data or
 * turning a failed response into an error. The unchecked cast relies on the data being of type T.
 */
package com.rensavio.android.http;

import rx.Observable;

public class ResultTransformer<T> implements Observable.Transformer<HttpResponse<T>, T> {

    public Observable<T> transform(Observable<HttpResponse<T>> responseObservable) {
        return (Observable<T>) responseObservable.map(new ResponseMapper(this));
    }

    @Override
    public Observable<T> call(Observable<HttpResponse<T>> responseObservable) {
        return transform(responseObservable);
    }
}
