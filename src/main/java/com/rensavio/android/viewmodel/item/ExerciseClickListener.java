/*
 * Click handler on the home navigation row that starts the exercise screen with the owner's
 * context. Unlike the coupons and point-detail handlers, it does no login check.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.view.activity.home.ExerciseActivity;

class ExerciseClickListener implements View.OnClickListener {

    private final NavigationViewModel owner;

    ExerciseClickListener(NavigationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.getContext().startActivity(ExerciseActivity.newIntent(owner.getContext()));
    }
}
