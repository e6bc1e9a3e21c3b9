/*
 * Cart screen backed by a CartViewModel built with a false flag. Binding starts a KeyboardWatcher
 * with this activity as its listener. A keyboard shown event is ignored, and a keyboard close is
 * broadcast on the RxBus under "close_key_board", the same tag HomeActivity sends.
 */
package com.rensavio.android.view.activity.cart;

import android.content.Context;
import android.content.Intent;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;
import com.rensavio.android.viewmodel.cart.CartViewModel;

import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description 购物车详情
 */
public class ShoppingCartActivity extends ViewModelActivity implements KeyboardWatcher.OnKeyboardToggleListener {

    public static Intent createIntent(Context context) {
        return new Intent(context, ShoppingCartActivity.class);
    }

    public CartViewModel buildViewModel() {
        return new CartViewModel(false);
    }


    /**
     * Kept in a field so the watcher stays referenced while the activity lives. It is null until
     * bindViewModel runs.
     */
    private KeyboardWatcher keyboardWatcher;

    public void bindViewModel(CartViewModel viewModel) {
        // Without setListener, the onKeyboardClosed broadcast would never fire.
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {

    }

    @Override
    public void onKeyboardClosed() {
        // Sends an empty payload, so listeners go by the tag alone.
        RxBus.getDefault().send("", "close_key_board");
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((CartViewModel) model);
    }

}
