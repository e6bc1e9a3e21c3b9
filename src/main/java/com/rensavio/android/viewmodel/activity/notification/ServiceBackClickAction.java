/*
 * Back-button handler for the service message screen: it hides the soft keyboard from the owner's
 * root view, then finishes the hosting activity; the clicked view is ignored.
 */
package com.rensavio.android.viewmodel.activity.notification;

import android.view.View;

import io.galvafen.utils.util.Systems;

import rx.functions.Action1;

class ServiceBackClickAction implements Action1 {
    final ServiceMessageViewModel owner;

    ServiceBackClickAction(ServiceMessageViewModel owner) {
        this.owner = owner;
    }

    public void finishActivity(View view) {
        Systems.hideKeyboard(owner.getRootView());
        owner.getView().getActivity().finish();
    }

    public void call(Object object) {
        finishActivity((View) object);
    }
}
