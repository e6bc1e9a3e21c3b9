/*
 * Item view model for the bottom bar of a product's consulting service section. It exposes a text
 * field for data binding and a click listener that shows a snackbar through AddImageClickListener.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemProductDetailConsultingServiceBottomBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class ConsultingServiceBottomViewModel extends BaseViewModel<ViewInterface<ItemProductDetailConsultingServiceBottomBinding>> {
    private ObservableField<String> text = new ObservableField<>();

    public ObservableField<String> getText() {
        return text;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_consulting_service_bottom;
    }

    /**
     * Each call makes a new listener that holds this view model, so the listener can reach its
     * root view.
     */
    public View.OnClickListener getClickListener() {
        return new AddImageClickListener(this);
    }

    @Override
    public void onViewAttached(View view) {

    }
}
