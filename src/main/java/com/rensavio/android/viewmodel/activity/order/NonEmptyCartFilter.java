/*
 * The predicate after toList in loadProductItems. An empty product list is dropped, so the note
 * appender and the final flatMap never run, and the stream completes without emitting the orders.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderProductDetailVModel;

import io.galvafen.utils.util.Collections;

import java.util.List;

import rx.functions.Func1;

class NonEmptyCartFilter implements Func1 {
    final SubmitOrderViewModel viewModel;

    NonEmptyCartFilter(SubmitOrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public Boolean isNotEmptyCart(List<ItemSubmitOrderProductDetailVModel> list) {
        return Collections.isNotEmpty(list);
    }

    @Override
    public Object call(Object o) {
        return isNotEmptyCart((List) o);
    }
}
