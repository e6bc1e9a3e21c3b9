/*
 * Func1 that ignores the incoming product list and emits the captured item list as a single
 * Observable value.
 */
package com.rensavio.android.util;

import com.rensavio.android.viewmodel.item.OrderProductViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class JustListFunc implements Func1<List<OrderProductViewModel>, Observable<List<BaseViewModel>>> {

    final List items;

    JustListFunc(List items) {
        this.items = items;
    }

    @Override
    public Observable<List<BaseViewModel>> call(List<OrderProductViewModel> orderProductViewModels) {
        // The same list object is emitted, so any items added to it before this point are
        // included.
        return Observable.just(items);
    }
}
