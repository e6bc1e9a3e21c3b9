package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemLogisticsInformationBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * Shipping number input row of the logistics information screen.
 */
public class ShippingNumberItem extends BaseViewModel<ViewInterface<ItemLogisticsInformationBinding>> {
    /**
     * Every field starts as "", so reading one before any input gives an empty string.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> firstValue = new ObservableField<>("");
    /**
     * The binding shows this field in the first input and writes the first input's edits back
     * into it.
     */
    public ObservableField<String> secondValue = new ObservableField<>("");
    /**
     * The number typed in the first input, read on submit; the same field as secondValue.
     */
    public final ObservableField<String> shippingNumber = secondValue;

    @Override
    public int getItemLayoutId() {
        // Its generated binding is ItemLogisticsInformationBinding, the type this class is
        // declared with.
        return R.layout.item_logistics_information;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
