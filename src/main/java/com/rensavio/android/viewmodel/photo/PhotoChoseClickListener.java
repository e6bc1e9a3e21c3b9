/*
 * Runs its owner's click action on click, and does nothing once PhotoChoseViewModel.onDestroy has
 * cleared that action.
 */
package com.rensavio.android.viewmodel.photo;

import android.view.View;

class PhotoChoseClickListener
        implements View.OnClickListener {
    final PhotoChoseViewModel owner;

    PhotoChoseClickListener(PhotoChoseViewModel viewmodel) {
        owner = viewmodel;
    }

    public void onClick(View view) {
        if (owner.clickAction != null)
            owner.clickAction.call();
    }
}
