/*
 * Pushes the host's collected allItems into the adapter once loading ends, then recomputes the
 * totals and marks the data as loaded.
 */
package com.rensavio.android.viewmodel.cart;

import com.rensavio.android.dto.CartsDTO;

import rx.functions.Action0;

class RefreshAdapterAction implements Action0 {
    final CartViewModel host;
    final CartsDTO dto;

    RefreshAdapterAction(CartViewModel host, CartsDTO dto) {
        this.host = host;
        this.dto = dto;
    }

    @Override
    public void call() {
        // With no carts response, the host's own clear-and-add path is used; with a response, the
        // adapter is cleared, refilled and notified directly.
        if (dto == null) {
            host.onAdapterClear();
            host.onAddViewModel(false, host.allItems);
        } else {
            host.getAdapter().clear();
            host.getAdapter().addAll(host.allItems);
            host.getAdapter().notifyDataSetChanged();
        }
        host.updateTotals();
        host.onDataLoaded();
    }
}
