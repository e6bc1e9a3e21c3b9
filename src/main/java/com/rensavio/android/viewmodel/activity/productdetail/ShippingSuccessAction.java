/*
 * Success callback of the shipping number submission. It broadcasts complete_logistic_event on
 * RxBus, shows a success snackbar, then closes the activity.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.R;

import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Tasks;

import rx.functions.Action1;

class ShippingSuccessAction implements Action1<Object> {
    final ShippingNumberViewModel owner;

    ShippingSuccessAction(ShippingNumberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        RxBus.getDefault().send("", "complete_logistic_event");
        UIHelper.snackBar(owner.getRootView(), owner.getStrings(R.string.hint_logistic_success));
        // The snackbar stays visible for 500 ms before FinishActivityTask finishes the activity.
        Tasks.handler().postDelayed(new FinishActivityTask(this), 500);
    }
}
