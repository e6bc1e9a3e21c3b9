/*
 * Item view model for one selectable menu entry on the left side of the classification page: it
 * holds the menu label and a selected flag as observable fields for data binding and names its
 * item layout.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ClassificationLeftItemBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * Description：分类页面左边能点击的Item
 */
public class ClassificationLeftViewModel extends BaseViewModel<ViewInterface<ClassificationLeftItemBinding>> {
    private ObservableField<String> menu = new ObservableField<>();
    /**
     * Starts as true, so every new entry shows as selected until setSelected(false) is called on
     * it.
     */
    private ObservableBoolean selected = new ObservableBoolean(true);

    public ClassificationLeftViewModel(String menu) {
        this.menu.set(menu);
    }

    public ObservableBoolean isSelected() {
        return selected;
    }

    /**
     * Returns this so calls chain, e.g. new ClassificationLeftViewModel(name).setSelected(false).
     */
    public ClassificationLeftViewModel setSelected(boolean selected) {
        this.selected.set(selected);
        return this;
    }

    public ObservableField<String> getMenu() {
        return menu;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_class_fication_left;
    }

    /**
     * No view work on attach; the layout reads menu and selected through binding.
     */
    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public String toString() {
        return "ItemClassficationLeftViewModel{" +
                "menu=" + menu +
                '}';
    }
}
