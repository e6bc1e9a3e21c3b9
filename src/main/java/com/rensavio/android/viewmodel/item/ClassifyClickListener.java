/*
 * Click handler that opens the classify screen from the home navigation row, using the owning
 * navigation view model's context both to build the intent and to start it.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.view.activity.home.ClassifyActivity;

class ClassifyClickListener implements View.OnClickListener {

    private final NavigationViewModel owner;

    ClassifyClickListener(NavigationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.getContext().startActivity(ClassifyActivity.newIntent(owner.getContext()));
    }
}
