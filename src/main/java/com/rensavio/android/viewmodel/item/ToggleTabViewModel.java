/*
 * Tab item with a title and an observable selected flag. The constructor seeds the initial
 * selection, and the layout binds to the flag returned by getSelected.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemExerciseTabBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * The type Toggle tab view model.
 */
public class ToggleTabViewModel extends BaseViewModel<ViewInterface<ItemExerciseTabBinding>> {
    /**
     * getSelected returns this object itself rather than a copy, so a caller that sets it changes
     * the tab's bound state directly.
     */
    private ObservableBoolean selected = new ObservableBoolean(false);
    private String title;

    public ToggleTabViewModel(boolean isSelected, String title) {
        selected.set(isSelected);
        this.title = title;
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_exercise_tab;
    }

    public String getTitle() {
        return title;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }
}
