/*
 * An RxJava predicate whose answer depends only on the status code fixed at construction. When
 * that code is 401 every emission passes, and otherwise none does.
 */
package com.rensavio.android.viewmodel.activity;

import rx.functions.Func1;

class StatusCodeFilter implements Func1 {
    final HomeViewModel viewModel;
    final int statusCode;

    StatusCodeFilter(HomeViewModel viewModel, int statusCode) {
        this.viewModel = viewModel;
        this.statusCode = statusCode;
    }

    public Boolean testStatusCode(Integer integer) {
        return statusCode == 401;
    }

    @Override
    public Object call(Object o) {
        return testStatusCode((Integer) o);
    }
}
