/*
 * Single-line edit row for user info. The text lives in a replaceable RxProperty, and a text
 * watcher keeps the hasText flag in step with the field so the layout can react to it. clear()
 * empties the value and the flag together. The stored text string is shown as the hint, and a
 * binding adapter moves the cursor to the end of any non-empty text set through the selection
 * attribute.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemEditUserInfoBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

/**
 * Edit user info view model.
 */
public class EditUserInfoViewModel extends BaseViewModel<AdapterInterface<ItemEditUserInfoBinding>> {

    /**
     * The public fields are read directly by the layout binding. setTextProperty swaps in a
     * property held by the caller.
     */
    public RxProperty<String> textProperty = new RxProperty<>("");
    public ObservableBoolean hasText = new ObservableBoolean(false);
    public ObservableInt maxLines = new ObservableInt(1);
    /**
     * Returned by getHint, so it holds the hint rather than the field's contents.
     */
    private String text;


    /**
     * Example: for "Tom" the cursor is placed at index 3, after the last character. Empty text
     * leaves the selection unchanged.
     */
    @BindingAdapter("selection")
    public static void applySelection(AppCompatEditText editText, String text) {
        if (Strings.isNotEmpty(text))
            editText.setSelection(text.length());
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit_user_info;
    }

    /**
     * Each call creates a new watcher bound to this view model.
     */
    public TextViewBindingAdapter.AfterTextChanged getTextWatcher() {
        return new TextChangedListener(this);
    }


    public EditUserInfoViewModel setTextProperty(RxProperty<String> textProperty) {
        this.textProperty = textProperty;
        return this;
    }

    /**
     * Resets the value and the flag together, so hasText does not stay true for an emptied value.
     */
    public void clear() {
        textProperty.setValue("");
        hasText.set(false);
    }

    public EditUserInfoViewModel setText(String text) {
        this.text = text;
        return this;
    }

    public String getHint() {
        return text;
    }
}
