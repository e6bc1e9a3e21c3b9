/*
 * Shows the freight line on the order form from a single bindable string.
 */
package com.rensavio.android.viewmodel.item.cart;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSubmitOrderFreightBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

/**
 * Description：提交订单-当前选择的运费
 */
public class ItemSubmitOrderFreightVModel extends BaseViewModel<AdapterInterface<ItemSubmitOrderFreightBinding>> {

    /**
     * Starts as a fixed ￥10.00 label and has no setter, so the text changes only if a caller
     * writes into the field that getFreightPrice returns.
     */
    private ObservableField<String> mFreightPrice = new ObservableField<>("￥10.00");

    public ObservableField<String> getFreightPrice() {
        return mFreightPrice;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_submit_order_freight;
    }

    @Override
    public void onViewAttached(View view) {
    }
}
