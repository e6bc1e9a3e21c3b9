/*
 * Lists view models and, for each bound row, passes the adapter, the holder and that row's model
 * to ViewModelHelper.bind so the model is attached to its row. An optional parent view model is
 * kept for callers to read back.
 */
package io.galvafen.library.ui.adapter.v7;

import android.content.Context;
import android.databinding.ViewDataBinding;

import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;

public class ViewModelAdapter<B extends ViewDataBinding> extends SimpleAdapter<BaseViewModel, B> {

    /**
     * Stays null when the deprecated single-argument constructor is used.
     */
    private BaseViewModel parent;

    @Deprecated
    public ViewModelAdapter(Context context) {
        super(context);
    }

    public ViewModelAdapter(Context context, BaseViewModel parent) {
        super(context);
        this.parent = parent;
    }

    public BaseViewModel getParent() {
        return parent;
    }

    @Override
    public void onBindViewBinding(BaseViewHolder<B> holder, int position) {
        super.onBindViewBinding(holder, position);
        // Runs after the base binding, using the item at the same position.
        ViewModelHelper.bind(this, holder, this.get(position));
    }
}
