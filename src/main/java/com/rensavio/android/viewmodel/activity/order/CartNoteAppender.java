/*
 * Runs once the cart's product rows are collected. It appends them to the submit-order item list,
 * then a note row built from the remark property, then a dp_8 divider. The note row is also stored
 * in noteVModel, so the view model keeps a reference to it.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderNoteVModel;
import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderProductDetailVModel;
import com.rensavio.android.viewmodel.reuse.DividerViewModel2;

import java.util.List;

import rx.functions.Action1;

class CartNoteAppender implements Action1 {
    final SubmitOrderViewModel viewModel;

    CartNoteAppender(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onProductsLoaded(List<ItemSubmitOrderProductDetailVModel> list) {
        viewModel.items.addAll(list);
        viewModel.items.add(viewModel.noteVModel = new ItemSubmitOrderNoteVModel(viewModel.remark));
        viewModel.items.add(new DividerViewModel2().setDimenRes(R.dimen.dp_8));
    }

    @Override
    public void call(Object o) {
        onProductsLoaded((List) o);
    }
}
