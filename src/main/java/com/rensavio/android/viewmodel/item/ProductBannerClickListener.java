/*
 * Reports a banner tap to the owner's imageCallback, passing the owner's position as read at click
 * time; taps are ignored when no callback is set.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class ProductBannerClickListener implements View.OnClickListener {
    private final ProductBannerViewModel owner;


   ProductBannerClickListener(ProductBannerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.imageCallback != null) {
            owner.imageCallback.call(owner.position);
        }
    }
}
