/*
 * Header item for a balance detail list. It exposes one price string to the
 * item_balance_detail_header layout, and onViewAttached adds nothing beyond that.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemBalanceDetailHeaderBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class ProductBalanceHeaderViewModel extends BaseViewModel<ViewInterface<ItemBalanceDetailHeaderBinding>> {

    /**
     * Starts at "0.00", but the constructor always overwrites it with the value passed in, null
     * included.
     */
    public ObservableField<String> price = new ObservableField<>("0.00");

    public ProductBalanceHeaderViewModel(String price ){
        this.price.set(price);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_balance_detail_header;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
