/*
 * Backs a single password-entry item whose visibility toggle switches etPassword between visible
 * and masked input; EnterPwdInputWatcher keeps hasText in step with the field.
 */
package com.rensavio.android.viewmodel.item.password;

import android.databinding.ObservableBoolean;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.InputType;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemEnterPwdBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class EnterPwdVModel extends BaseViewModel<ViewInterface<ItemEnterPwdBinding>> {

    public RxProperty<Boolean> pwdVisible = new RxProperty<>(false);
    /**
     * Starts with no value; togglePwdVisible treats a missing value as empty text.
     */
    public RxProperty<String> pwdText = new RxProperty<>();
    public ObservableBoolean hasText = new ObservableBoolean(false);

    /**
     * Needs an attached view, because getView is used without a check. The cursor goes to the end
     * of pwdText, so "1234" puts it at 4, and it goes to 0 while pwdText has no value.
     */
    public void togglePwdVisible() {
        pwdVisible.setValue(!pwdVisible.getValue());
        getView().getBinding().etPassword
                .setInputType((pwdVisible.getValue() ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)));
        getView().getBinding().etPassword.setSelection(pwdText.getValue() == null ? 0 : pwdText.getValue().length());
    }

    public TextViewBindingAdapter.AfterTextChanged getPwdWatcher() {
        return new EnterPwdInputWatcher(this);
    }

    /**
     * Sets empty text rather than no value, so later length checks see 0.
     */
    public void clearPwd() {
        pwdText.setValue("");
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_enter_pwd;
    }

    @Override
    public void onViewAttached(View view) {

    }

}
