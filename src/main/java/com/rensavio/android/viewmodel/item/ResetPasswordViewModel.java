/*
 * Holds the two password entries of a reset-password list item as reactive properties that start
 * as empty strings, so a reader gets "" rather than null before any input. It supplies its layout
 * and does nothing when its view attaches.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemResetPasswordBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class ResetPasswordViewModel extends BaseViewModel<ViewInterface<ItemResetPasswordBinding>> {
    public RxProperty<String> password = new RxProperty<>("");
    public RxProperty<String> confirmPassword = new RxProperty<>("");

    @Override public int getItemLayoutId() {
        return R.layout.item_reset_password;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
