/*
 * Click listener for one thumbnail: it hands the owning view model to the owner's clickAction, and
 * ignores the click when no action is set.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

class CommentImageClickListener implements View.OnClickListener {
    final CommentImageViewModel owner;

    CommentImageClickListener(CommentImageViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.clickAction != null) {
            owner.clickAction.call(owner);
        }
    }
}
