/*
 * Holds the order note the user types, in a property handed in by the owner, and can take focus
 * away from the note field.
 */
package com.rensavio.android.viewmodel.item.cart;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSubmitOrderNoteBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Systems;

/**
 * Description：提交订单-填写订单备注
 */
public class ItemSubmitOrderNoteVModel extends BaseViewModel<AdapterInterface<ItemSubmitOrderNoteBinding>> {

    private RxProperty<String> inputNote = new RxProperty<>();


    /**
     * Keeps the caller's property by reference, so the owner reads the note from its own instance.
     */
    public ItemSubmitOrderNoteVModel(RxProperty<String> inputNote) {
        this.inputNote = inputNote;
    }

    /**
     * Does nothing unless the item is attached, since the binding is reached through the view;
     * otherwise it clears the field's focus and hides the keyboard.
     */
    public void disableEditFocusable() {
        if (!isAttach()) return;
        getView().getBinding().inputNote.clearFocus();
        Systems.hideKeyboard(getRootView());
    }

    public RxProperty<String> getInputNote() {
        return inputNote;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_submit_orders_note;
    }

    @Override
    public void onViewAttached(View view) {
    }
}
