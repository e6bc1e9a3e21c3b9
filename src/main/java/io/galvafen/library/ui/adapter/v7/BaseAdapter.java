/*
 * Maps each position to a layout id, inflates a data binding for that layout when RecyclerView
 * needs a new holder, and hands binding work to subclasses through onBindViewBinding; the inflater
 * is created lazily from the context.
 */
package io.galvafen.library.ui.adapter.v7;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;

/**
 * Data-binding adapter: the view type of a position is its layout id, and each holder wraps the
 * binding inflated from it.
 */
public abstract class BaseAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<B>> {

    private Context context;
    private LayoutInflater inflater;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
        // Dropped so the next getInflater call builds one from the new context.
        this.inflater = null;
    }

    public LayoutInflater getInflater() {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    /**
     * Number of data items, without any footer.
     */
    public abstract int size();

    protected abstract int getItemLayoutId(int position);

    public abstract void onBindViewBinding(BaseViewHolder<B> holder, int position);

    @Override
    public int getItemCount() {
        return size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the layout id as the view type means holders are recycled only between positions
        // with the same layout, and onCreateViewHolder receives the layout id directly.
        return getItemLayoutId(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the holder's view itself.
        B binding = DataBindingUtil.inflate(getInflater(), viewType, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindViewBinding(holder, position);
    }
}
