/*
 * Shows an order-creation failure from orderBuy as a snackbar. call casts the raw item to
 * Throwable, and a null one is ignored.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.viewmodel.reuse.SelectedProductAttributeViewModel;

import io.galvafen.utils.common.UIHelper;

import rx.functions.Action1;

class OrderBuyErrorAction implements Action1 {
    final ProductDetailsViewModel owner;

    OrderBuyErrorAction(ProductDetailsViewModel productDetailsViewModel) {
        owner = productDetailsViewModel;
    }

    public void showError(Throwable throwable) {
        if (throwable != null) {
            // The snackbar sits on the attribute dialog's root view while the dialog shows, else
            // on the page root. Appending "" turns a null message into the text null.
            UIHelper.snackBar(owner.isCartDialogShowing() ? ((SelectedProductAttributeViewModel) owner.getCartDialog().getViewModel()).getRootView() : owner.getRootView(), throwable.getMessage() + "");
        }
    }

    @Override
    public void call(Object o) {
        showError((Throwable) o);
    }
}
