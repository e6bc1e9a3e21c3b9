/*
 * The final flatMap of loadProductItems. After the product rows have been added, it replaces the
 * collected list with the orders entity captured at construction. This keeps the emitted type
 * SubmitOrdersEntity, the same as in the empty-cart branch.
 */
package com.rensavio.android.viewmodel.activity.order;

import com.rensavio.android.entity.SubmitOrdersEntity;
import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderProductDetailVModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ProductListToOrdersFunc implements Func1 {
    final SubmitOrderViewModel viewModel;
    final SubmitOrdersEntity orders;

    ProductListToOrdersFunc(SubmitOrderViewModel viewModel, SubmitOrdersEntity orders) {
        this.viewModel = viewModel;
        this.orders = orders;
    }

    public Observable<SubmitOrdersEntity> toSubmitOrders(List<ItemSubmitOrderProductDetailVModel> list) {
        return Observable.just(orders);
    }

    @Override
    public Object call(Object o) {
        return toSubmitOrders((List) o);
    }
}
