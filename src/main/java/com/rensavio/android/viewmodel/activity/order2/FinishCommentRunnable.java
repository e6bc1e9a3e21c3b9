/*
 * A delayed task that sends the order id on the bus tag order_comment_event, then finishes the
 * screen; this needs the view model's context to be an Activity.
 */
package com.rensavio.android.viewmodel.activity.order2;

import android.app.Activity;

import io.galvafen.library.rx.bus.RxBus;

class FinishCommentRunnable implements Runnable {
    final CommentSuccessAction callback;

    FinishCommentRunnable(CommentSuccessAction callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        RxBus.getDefault().send(callback.viewModel.orderId, "order_comment_event");
        ((Activity) callback.viewModel.getContext()).finish();
    }
}
