package io.galvafen.library.viewmodel.view;

import android.content.Context;
import android.databinding.ViewDataBinding;

/**
 * The view a view model is attached to: the binding of its layout and the context it lives in.
 */
public interface ViewInterface<B extends ViewDataBinding> {

    /**
     * The binding of the layout the view model is bound to.
     */
    B getBinding();

    Context getContext();
}
