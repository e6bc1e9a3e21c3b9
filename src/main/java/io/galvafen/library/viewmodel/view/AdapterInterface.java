package io.galvafen.library.viewmodel.view;

import android.databinding.ViewDataBinding;

import io.galvafen.library.ui.adapter.v7.ViewHolder;

/**
 * A view that is one row of a RecyclerView adapter.
 */
public interface AdapterInterface<B extends ViewDataBinding> extends ViewInterface<B> {

    /**
     * The adapter row holder whose binding shows this view model.
     */
    ViewHolder.BaseViewHolder<B> getViewHolder();
}
