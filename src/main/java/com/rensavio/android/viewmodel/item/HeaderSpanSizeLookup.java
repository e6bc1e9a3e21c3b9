/*
 * Span lookup for the two-column product grid. Product cells take one span, so two share a row.
 * Any other view type, and any position past the adapter's items, takes both spans and fills a
 * whole row.
 */
package com.rensavio.android.viewmodel.item;

import android.support.v7.widget.GridLayoutManager;

import com.rensavio.android.R;

class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ProductListViewModel owner;

    HeaderSpanSizeLookup(ProductListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        return (position >= owner.getAdapter().size() || owner.getAdapter().getItemViewType(position) != R.layout.item_common_product) ? 2 : 1;
    }
}
