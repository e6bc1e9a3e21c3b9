/*
 * Header row holding three display strings: total, spent and balance. They sit in observable
 * fields that the layout binds to, and they arrive already formatted because nothing is computed
 * here.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemIntegralDetailHeaderBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * The type Integral detail header view model.
 */
public class IntegralDetailHeaderViewModel
        extends BaseViewModel<ViewInterface<ItemIntegralDetailHeaderBinding>> {
    /**
     * Each field starts at "0" and is overwritten in the constructor. A later set on a field
     * updates the bound view without rebuilding the header.
     */
    public ObservableField<String> total = new ObservableField<>("0");
    public ObservableField<String> spent = new ObservableField<>("0");
    public ObservableField<String> balance = new ObservableField<>("0");

    /**
     * A null argument replaces the "0" default with null.
     */
    public IntegralDetailHeaderViewModel(String total, String spent, String balance) {
        this.total.set(total);
        this.spent.set(spent);
        this.balance.set(balance);
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_integral_detail_header;
    }
}
