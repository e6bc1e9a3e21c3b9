/*
 * Gives a view model bound by ViewModelHelper one view object holding its binding, context, parent
 * view model and view holder, from which it can reach its activity or dialog. getActivity first
 * unwraps the context chain looking for an Activity, then asks the parent view model's view.
 * getDialog only asks the parent's view. When a parent's view is itself a BindingView, a lookup
 * climbs through nested view models until one is backed by an activity or dialog.
 */
package io.galvafen.library.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.ViewDataBinding;

import io.galvafen.library.ui.adapter.v7.ViewHolder;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.library.viewmodel.view.DialogInterface;

/**
 * The view given to a view model bound by {@link ViewModelHelper}: it serves every view interface,
 * so the view model may declare whichever one it needs.
 */
final class BindingView<B extends ViewDataBinding> implements ActivityInterface<B>, AdapterInterface<B>, DialogInterface<B> {

    private final B binding;
    private final Context context;
    private final BaseViewModel parent;
    private final ViewHolder.BaseViewHolder<B> viewHolder;

    BindingView(B binding, Context context, BaseViewModel parent, ViewHolder.BaseViewHolder<B> viewHolder) {
        this.binding = binding;
        this.context = context;
        this.parent = parent;
        this.viewHolder = viewHolder;
    }

    @Override
    public B getBinding() {
        return binding;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Activity getActivity() {
        Context c = context;
        // Following getBaseContext finds an activity hidden behind wrappers such as themed
        // contexts. The loop ends at the first context that is not a wrapper.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        // Falls back to the parent when the context holds no activity. That parent may itself
        // resolve through its own parent.
        if (parent != null && parent.getView() instanceof ActivityInterface) {
            return ((ActivityInterface) parent.getView()).getActivity();
        }
        return null;
    }

    @Override
    public ViewHolder.BaseViewHolder<B> getViewHolder() {
        return viewHolder;
    }

    /**
     * The dialog of the nearest parent shown in a dialog, or null.
     */
    @Override
    public Dialog getDialog() {
        if (parent != null && parent.getView() instanceof DialogInterface) {
            return ((DialogInterface) parent.getView()).getDialog();
        }
        return null;
    }
}
