package io.galvafen.library.viewmodel.view;

import android.app.Dialog;
import android.databinding.ViewDataBinding;

/**
 * A view shown inside a dialog.
 */
public interface DialogInterface<B extends ViewDataBinding> extends ViewInterface<B> {

    /**
     * The dialog hosting this view, for dialog and window calls.
     */
    Dialog getDialog();
}
