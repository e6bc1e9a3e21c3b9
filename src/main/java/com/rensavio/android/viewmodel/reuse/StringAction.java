/*
 * Called once per emitted string, each of which goes to the owner's addReasonButton, so buttons
 * are added in emission order.
 */
package com.rensavio.android.viewmodel.reuse;

import rx.functions.Action1;

/**
 * 添加取消原因按钮
 */
class StringAction implements Action1<String> {

    StringAction(CancelReasonViewModel owner) {
        this.owner = owner;
    }

     final CancelReasonViewModel owner;

    @Override
    public void call(String s) {
        owner.addReasonButton(s);
    }
}
