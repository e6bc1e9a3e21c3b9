/*
 * Shows the gender-selection layout and passes each click to the listener given at construction as
 * a string code.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeSelectGenderBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

/**
 * 选择性别VM
 */
public class GenderSelectViewModel extends BaseViewModel<ViewInterface<IncludeSelectGenderBinding>> {
    private Action1<String> listener;

    public GenderSelectViewModel(Action1<String> listener) {
        this.listener = listener;
    }

    public void onGenderClicked(View v) {
        if (null != listener) {
            // tv_male yields "1" and every other view wired to onGenderClicked yields "0"; with a
            // null listener, clicks are ignored.
            listener.call(v.getId() == R.id.tv_male ? "1" : "0");
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_select_gender;
    }

    @Override
    public void onViewAttached(View view) {
    }
}
