/*
 * Home navigation row whose four buttons get their click listeners from the getters here. Each
 * listener holds this view model and uses its context to start the target screen. Coupons and
 * point detail go through a login check first, while exercise and classify open directly.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemHomeNavigationBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ActivityInterface;

/**
 * The type Navigation view model.
 */
public class NavigationViewModel extends BaseViewModel<ActivityInterface<ItemHomeNavigationBinding>> {


    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_navigation;
    }

    /**
     * Each getter call creates a new listener; nothing is cached.
     */
    public View.OnClickListener getCouponsClickListener() {
        return new CouponsClickListener(this);
    }

    public View.OnClickListener getExerciseClickListener() {
        return new ExerciseClickListener(this);
    }

    public View.OnClickListener getPointDetailClickListener() {
        return new PointDetailClickListener(this);
    }

    public View.OnClickListener getClassifyClickListener() {
        return new ClassifyClickListener(this);
    }
}
