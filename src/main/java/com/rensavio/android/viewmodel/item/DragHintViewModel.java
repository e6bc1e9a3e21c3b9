/*
 * List item that shows a hint text. It keeps the caller's RxProperty rather than a copy of its
 * value, so later changes to that property reach the bound layout without the item being rebuilt.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemDragHintViewModelBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class DragHintViewModel extends BaseViewModel<ViewInterface<ItemDragHintViewModelBinding>> {

    /**
     * The constructor replaces this default instance with the property passed in.
     */
    private RxProperty<String> hint = new RxProperty<>();
    public DragHintViewModel(RxProperty<String> hint) {
        this.hint = hint;
    }
    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_drag_hint_view_model;
    }


    public RxProperty<String> getHint() {
        return hint;
    }
}
