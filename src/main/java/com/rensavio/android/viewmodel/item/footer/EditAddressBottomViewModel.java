/*
 * Footer view model that holds a flag stored as the string "0" or "1", together with an optional
 * callback.
 */
package com.rensavio.android.viewmodel.item.footer;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.EditAddressBottomBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

import rx.functions.Action0;

/**
 * 编辑/新增收货地址
 */
public class EditAddressBottomViewModel extends BaseViewModel<ViewInterface<EditAddressBottomBinding>> {
    private RxProperty<String> checked = new RxProperty<>("0");
    private Action0 callback;

    public EditAddressBottomViewModel(RxProperty<String> checked, Action0 callback) {
        // The caller's property replaces the initial "0", so toggles are seen by anyone holding
        // the same property.
        this.checked = checked;
        this.callback = callback;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit_address_bottom;
    }

    @Override
    public void onViewAttached(View view) {

    }

    public void toggle() {
        // Writes "0" when isChecked is true and "1" otherwise, e.g. "1" becomes "0" and "0"
        // becomes "1".
        checked.setValue(isChecked() ? "0" : "1");
    }

    public void invokeCallback() {
        // The callback may be null, in which case this does nothing.
        if (callback != null) {
            callback.call();
        }
    }

    public boolean isChecked() {
        return Strings.isEquals(checked.getValue(), "1");
    }
}
