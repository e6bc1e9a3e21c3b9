package com.rensavio.android.viewmodel.activity;

import com.galvafen.tab.OnTabSelectListener;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.login.LoginActivity;

import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.utils.util.Systems;

/**
 * Tabs 3 (cart) and 4 (mine) require login. These indexes must match the page order in
 * HomeViewModel.buildFragments.
 */
class HomeTabSelectListener implements OnTabSelectListener {
    final HomeViewModel homeViewModel;

    HomeTabSelectListener(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    /**
     * handles a tab click: opens login for the cart and mine tabs when not logged in.
     */
    @Override
    public void onTabSelected(int position) {
        Systems.hideKeyboard(homeViewModel.getRootView());
        // A tap on cart or mine while logged out opens the login screen. canSelectTab blocks the
        // switch itself.
        boolean needLogin = (position == 4 || position == 3)
                && !UserModel.getInstance().isLoggedIn();
        if (needLogin)
            homeViewModel.getContext().startActivity(LoginActivity.newIntent(homeViewModel.getContext()));
        else if (UserModel.getInstance().isLoggedIn()
                && position == 4) {
            // Reopening the mine tab while logged in sends an event with an empty payload, asking
            // for the order status to refresh.
            RxBus.getDefault().send("", "order_status_event");
        }
    }

    /**
     * whether the tab at position may be selected; the cart and mine tabs need login.
     */
    @Override
    public boolean canSelectTab(int position) {
        // Every tab except cart and mine can always be selected. Those two can be selected only
        // while a user is logged in.
        return (position != 4
                && position != 3)
                || UserModel.getInstance().isLoggedIn();
    }

}
