/*
 * An RxJava predicate that passes an emission only while the home view model's logout dialog is
 * not showing. The Integer value is ignored.
 */
package com.rensavio.android.viewmodel.activity;

import rx.functions.Func1;

class NotBusyFilter implements Func1 {
    final HomeViewModel viewModel;

    NotBusyFilter(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Boolean testNotBusy(Integer integer) {
        return !viewModel.isLogoutDialogShowing();
    }

    @Override
    public Object call(Object o) {
        return testNotBusy((Integer) o);
    }
}
