/*
 * Handles the confirm action of the cart attribute dialog, which receives it through
 * setCartWithImageAction.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rensavio.android.entity.params.CartsParam;

import rx.functions.Action3;

class AddToCartAction implements Action3<RelativeLayout, ImageView, CartsParam> {
    final ProductDetailsViewModel owner;

    AddToCartAction(ProductDetailsViewModel productDetailsViewModel) {
        owner = productDetailsViewModel;
    }

    public void dispatchAddToCart(RelativeLayout root, ImageView image, CartsParam product) {
        // canAddToCart, set by showCartDialog before the dialog opens, picks the path. True adds
        // to cart and flies the image; false places an order at once and ignores the two views.
        if (owner.canAddToCart.get()) {
            owner.addToCart(root, image, product);
        } else {
            owner.orderBuy(product);
        }
    }

    @Override
    public void call(RelativeLayout relativeLayout, ImageView imageView, CartsParam productParam) {
        dispatchAddToCart(relativeLayout, imageView, productParam);
    }
}
