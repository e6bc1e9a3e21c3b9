/*
 * Shows a payment outcome as one list item. The success flag is fixed at construction. When the
 * view attaches, onViewAttached picks the matching title and hint strings. Clicks go through
 * PayResultClickListener to an optional action that is set by chaining setOnClickAction onto the
 * constructor.
 */
package com.rensavio.android.viewmodel.item.misc;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemPayResultsStateBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

import rx.functions.Action0;

/**
 * pay result
 */

public class PayResultViewModel extends BaseViewModel<AdapterInterface<ItemPayResultsStateBinding>> {

    /**
     * Set only by the constructor. It selects both strings in onViewAttached.
     */
    private ObservableBoolean success = new ObservableBoolean(false);

    /**
     * Null until onViewAttached fills it.
     */
    private ObservableField<String> title = new ObservableField<>();

    private ObservableField<String> hint = new ObservableField<>();

    /**
     * Package-private so PayResultClickListener can read it. It stays null until setOnClickAction
     * is called.
     */
    Action0 onClickAction;


    public PayResultViewModel(boolean success) {
        this.success.set(success);
    }

    /**
     * Returns a new listener on each call, but every listener uses this view model's current
     * action.
     */
    public View.OnClickListener getClickListener() {
        return new PayResultClickListener(this);

    }


    /**
     * Returns this so the call can be chained onto the constructor. Passing null turns clicks back
     * into no-ops.
     */
    public PayResultViewModel setOnClickAction(Action0 onClickAction) {
        this.onClickAction = onClickAction;
        return this;
    }

//============================================================= getter start ===========================================================

    public ObservableBoolean getSuccess() {
        return success;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getHint() {
        return hint;
    }
    //============================================================= getter end ===========================================================


    //============================================================= init start ===========================================================
    @Override
    public int getItemLayoutId() {
        return R.layout.item_pay_results_state;
    }

    @Override
    public void onViewAttached(View view) {
        // Both strings are resolved only on attach. For example, with success true the title is
        // menu_pay_succeed and the hint is hint_pay_succeed; with false, the failure pair is used.
        title.set(success.get() ? getStrings(R.string.menu_pay_succeed) : getStrings(R.string.menu_pay_failure));
        hint.set(success.get() ? getStrings(R.string.hint_pay_succeed) : getStrings(R.string.hint_pay_failure));
    }
    //============================================================= init end ===========================================================

}
