package io.galvafen.library.ui.adapter.v7;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Holder types shared by the v7 adapters.
 */
public final class ViewHolder {

    /**
     * Only a holder of nested types; never instantiated.
     */
    private ViewHolder() {
    }

    /**
     * An item that supplies the layout it is shown with.
     */
    public interface LayoutId {
        int getItemLayoutId();
    }

    /**
     * A RecyclerView holder around one inflated binding.
     */
    public static class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        private final B binding;

        public BaseViewHolder(B binding) {
            // The binding's root becomes the item view that RecyclerView recycles, so the binding
            // lives as long as the holder.
            super(binding.getRoot());
            this.binding = binding;
        }

        public B getBinding() {
            return binding;
        }
    }
}
