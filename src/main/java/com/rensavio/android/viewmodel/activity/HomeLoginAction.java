/*
 * On each login-success event, re-runs registerUnreadListener, which adds the listener only for a
 * logged-in user.
 */
package com.rensavio.android.viewmodel.activity;

import rx.functions.Action1;

class HomeLoginAction implements Action1<Object> {
    final HomeViewModel homeViewModel;

    HomeLoginAction(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public void call(Object o) {
        homeViewModel.registerUnreadListener();
    }
}
