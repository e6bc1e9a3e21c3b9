/*
 * An RxJava predicate that lets an emission through only when AppManager reports no LoginActivity.
 * While that screen exists, downstream steps are skipped. The Integer value plays no part.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.view.activity.login.LoginActivity;

import io.galvafen.library.AppManager;

import rx.functions.Func1;

class NotLoggedInFilter implements Func1 {
    final HomeViewModel viewModel;

    NotLoggedInFilter(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Boolean testNotLoggedIn(Integer integer) {
        return !AppManager.containsActivity(LoginActivity.class);
    }

    @Override
    public Object call(Object o) {
        return testNotLoggedIn((Integer) o);
    }
}
