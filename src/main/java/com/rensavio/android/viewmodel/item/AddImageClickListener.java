/*
 * Tap handler for the consulting service bottom bar that only shows a snackbar with a fixed
 * message on the owner's root view.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import io.galvafen.utils.common.UIHelper;

class AddImageClickListener implements View.OnClickListener {
    final ConsultingServiceBottomViewModel owner;

    AddImageClickListener(ConsultingServiceBottomViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        UIHelper.snackBar(owner.getRootView(), "添加图片");
    }

}
