package com.rensavio.android.viewmodel.cart;

import io.galvafen.library.rx.bus.RxBus;

import rx.functions.Action1;

class OrderStatusEventAction implements Action1<Object>{
    final MineViewModel viewModel;

    OrderStatusEventAction(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call(Object t) {
        // Rebroadcasts under the "order_status_event" tag before rebuilding the menu; the payload
        // is an empty string.
        RxBus.getDefault().send("", "order_status_event");
        viewModel.rebuildMenu();
    }
}
