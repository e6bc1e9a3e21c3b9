/*
 * Handles a successful add-to-cart response from ProductDetailsViewModel.addToCart. It holds the
 * container, clicked image and request captured when that call was made, and starts the
 * fly-to-cart animation with them.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rensavio.android.entity.AddCartsEntity;
import com.rensavio.android.entity.params.CartsParam;

import rx.functions.Action1;

class AddCartsAction implements Action1<AddCartsEntity> {
    final ProductDetailsViewModel owner;
    final RelativeLayout flyContainer;
    final ImageView view;
    final CartsParam param;

    AddCartsAction(ProductDetailsViewModel productDetailsViewModel, RelativeLayout flyContainer, ImageView view, CartsParam param) {
        owner = productDetailsViewModel;
        this.flyContainer = flyContainer;
        this.view = view;
        this.param = param;
    }

    public void onAddCartSuccess(AddCartsEntity result) {
        // A null response skips the animation, so the dialog dismissal and badge increment that
        // follow its end never run.
        if (result != null) {
            owner.flyToCart(flyContainer, view, param);
        }
    }

    @Override
    public void call(AddCartsEntity addCartsEntity) {
        onAddCartSuccess(addCartsEntity);
    }
}
