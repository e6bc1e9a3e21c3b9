/*
 * Row click listener for the selected-product view; it calls the owner's onSelectListener with
 * true when one is set.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class SelectItemClickListener implements View.OnClickListener {
    final ProductSelectedViewModel owner;

    SelectItemClickListener(ProductSelectedViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.onSelectListener != null) {
            owner.onSelectListener.call(true);
        }
    }
}
