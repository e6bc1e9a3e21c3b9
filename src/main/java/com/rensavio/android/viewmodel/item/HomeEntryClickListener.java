/*
 * Click handler for an activity label on the home screen. The owner's type picks between a product
 * list filtered by the owner's entity and the exercise screen.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.view.activity.home.ExerciseActivity;
import com.rensavio.android.view.activity.product.ProductListMainActivity;

import io.galvafen.utils.util.Strings;

class HomeEntryClickListener implements View.OnClickListener {

    private final ProductActivitiesLabelViewModel owner;

    HomeEntryClickListener(ProductActivitiesLabelViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Example: type "minus" opens the product list with the entity's id and the "activities"
        // tag. Any other type opens the exercise screen with argument 1.
        if (Strings.isEquals(owner.type.get(), "minus")) {
            owner.getContext().startActivity(ProductListMainActivity.newIntent(
                    owner.getContext(),
                    null,
                    owner.entity.getId(),
                    "activities"));
        } else {
            owner.getContext().startActivity(ExerciseActivity.newIntent(owner.getContext(), 1));
        }
    }
}
