/*
 * Listens to the detail page's drag layout and swaps the owner's hint text. Reaching the bottom
 * shows the bottom hint, and reaching the top shows the top hint. The same property is passed to
 * the content view model, so the hint there follows each drag.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.R;
import com.rensavio.android.widget.DragLayout.DragLayoutListener;

class ProductDetailDragListener implements DragLayoutListener {
    final ProductDetailMainViewModel owner;

    ProductDetailDragListener(ProductDetailMainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onDragBottom() {
        owner.hintText.setValue(owner.getStrings(R.string.hint_drag_bottom));
    }

    @Override
    public void onDragTop() {
        owner.hintText.setValue(owner.getStrings(R.string.hint_drag_top));
    }
}
