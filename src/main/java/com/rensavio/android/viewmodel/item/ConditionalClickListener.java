/*
 * Click listener that forwards a tap to the banner owner's handleClick only while jumpEnabled is
 * true and bannerEntity is set; any other tap is dropped.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class ConditionalClickListener implements View.OnClickListener {
    final BannerItemViewModel owner;

    ConditionalClickListener(BannerItemViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.jumpEnabled.get() && owner.bannerEntity != null) {
            owner.handleClick();
        }
    }
}
