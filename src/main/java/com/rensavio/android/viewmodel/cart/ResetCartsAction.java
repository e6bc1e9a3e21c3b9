/*
 * Stores a new carts response on the host and wipes every derived collection, both totals and the
 * select-all flag, so items rebuilt from it cannot mix with state left over from the previous
 * load.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.dto.CartsDTO;

import rx.functions.Action1;

class ResetCartsAction implements Action1<CartsDTO> {
    final CartViewModel host;

    ResetCartsAction(CartViewModel host) {
        this.host = host;
    }

    @Override
    public void call(CartsDTO cartsDTO) {
        host.cartData = cartsDTO;
        host.allItems.clear();
        host.groupViewModels.clear();
        host.activities.clear();
        host.groupedItems.clear();
        host.ungroupedItems.clear();
        host.totalPoints.setValue(0);
        host.totalPrice.setValue(0.0);
        host.isAllSelected.setValue(false);
    }
}
