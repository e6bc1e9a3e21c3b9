/*
 * Adapter over items that each report their own layout id, which becomes the layout for that
 * position; binding beyond the base class is left to subclasses.
 */
package io.galvafen.library.ui.adapter.v7;

import android.content.Context;
import android.databinding.ViewDataBinding;

import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;
import io.galvafen.library.ui.adapter.v7.ViewHolder.LayoutId;

public class SimpleAdapter<T extends LayoutId, B extends ViewDataBinding> extends ListAdapter<T, B> {

    public SimpleAdapter(Context context) {
        super(context);
    }

    public void clearDatas() {
        // The size is read before clearing so the removed range starts at 0 and covers every old
        // row; an empty list sends no notification.
        if (this.getData().size() > 0) {
            int size = getData().size();
            this.getData().clear();
            this.notifyItemRangeRemoved(0, size);
        }
    }

    @Override
    protected int getItemLayoutId(int position) {
        return this.get(position).getItemLayoutId();
    }

    @Override
    public void onBindViewBinding(BaseViewHolder<B> holder, int position) {

    }
}
