/*
 * Click action that opens the order comment screen. It passes the stored token and product list
 * into an intent built from the clicked view's context; call only forwards to onClick.
 */
package com.rensavio.android.util;

import android.view.View;

import com.rensavio.android.view.activity.order.OrderCommentActivity;

import java.util.List;

import rx.functions.Action1;

final class OrderCommentClick implements Action1<View> {

    final String token;
    final List products;

    OrderCommentClick(String token, List products) {
        this.token = token;
        this.products = products;
    }

    @Override
    public void call(View view) {
        onClick(view);
    }

    public void onClick(View v) {
        v.getContext().startActivity(OrderCommentActivity.newIntent(v.getContext(), token, products));
    }
}
