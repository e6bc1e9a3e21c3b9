/*
 * Click handler of the confirm button. It toggles the button's selected state, then either shows a
 * hint for a missing order number or builds a ShippingNumberParam and posts it.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.R;
import com.rensavio.android.entity.params.ShippingNumberParam;

import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;

import rx.functions.Action0;

class SubmitShippingAction implements Action0 {
    final ShippingNumberViewModel owner;

    SubmitShippingAction(ShippingNumberViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.submitButton.toggleSelected();
        if (Strings.isEmpty(owner.orderSn)) {
            UIHelper.snackBar(owner.getRootView(), owner.getStrings(R.string.hint_order_number_not_null));
        } else {
            // The order number comes from the screen's constructor argument, and the shipping
            // number from the input item's current text.
            ShippingNumberParam param = new ShippingNumberParam();
            param.setOrderSn(owner.orderSn);
            param.setShippingNumber(owner.shippingItem.shippingNumber.get());
            owner.postShippingNumber(param);
        }
    }
}
