/*
 * Holds a single amount string for the need-to-pay list item and exposes it as an observable for
 * the item layout. The value is set once by the constructor. Attaching the view does no further
 * work.
 */
package com.rensavio.android.viewmodel.item.misc;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemNeedToPayBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

/**
 * need to pay
 */

public class NeedToPayViewModel extends BaseViewModel<AdapterInterface<ItemNeedToPayBinding>> {

    private ObservableField<String> amount = new ObservableField<>();


    public NeedToPayViewModel(String amount) {
        // The amount is stored as given, with no formatting; a null argument leaves the field
        // null.
        this.amount.set(amount);
    }


    //============================================================= getter start ===========================================================

    public ObservableField<String> getAmount() {
        // Returns the same observable every time, so a later set on it reaches whatever is bound
        // to it.
        return amount;
    }
    //============================================================= getter end ===========================================================


    //============================================================= init start ===========================================================
    @Override
    public int getItemLayoutId() {
        return R.layout.item_need_to_pay;
    }

    /**
     * Nothing is prepared on attach, because the amount is already in place from construction.
     */
    @Override
    public void onViewAttached(View view) {

    }
    //============================================================= init end ===========================================================

}
