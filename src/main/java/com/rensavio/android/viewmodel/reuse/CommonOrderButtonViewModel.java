/*
 * A single order action button. Its label, a primary flag and a click action are all fixed by the
 * constructor, and handleClick forwards each click to that action. Attaching the view does no
 * extra work.
 */
package com.rensavio.android.viewmodel.reuse;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeCommonOrderButtonBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

/**
 * order button
 */

public class CommonOrderButtonViewModel extends BaseViewModel<ViewInterface<IncludeCommonOrderButtonBinding>> {

    /**
     * Starts empty, then takes the constructor's text; a null text argument leaves it null.
     */
    public ObservableField<String> text = new ObservableField<>("");

    /**
     * Set only by the constructor. Nothing in this class reads it.
     */
    public boolean primary = false;

    /**
     * Public, so it can be swapped after construction; handleClick reads it at click time.
     */
    public Action1<View> action;

    public CommonOrderButtonViewModel(String text, boolean primary, Action1<View> action) {
        this.text.set(text);
        this.primary = primary;
        this.action = action;
    }

    //============================================================= handle event start ===========================================================
    public void handleClick(View view) {
        // A null action makes the click a no-op; otherwise the clicked view is passed on so the
        // action can use it.
        if (action != null) {
            action.call(view);
        }
    }
//============================================================= handle event end ===========================================================

    //============================================================= init start ===========================================================
    @Override
    public int getItemLayoutId() {
        return R.layout.include_common_order_button;
    }

    @Override
    public void onViewAttached(View view) {

    }
    //============================================================= init end ===========================================================

}
