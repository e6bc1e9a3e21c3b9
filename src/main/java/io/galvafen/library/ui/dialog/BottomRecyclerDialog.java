/*
 * Shows a ViewModelAdapter's items in a vertical RecyclerView inside a dialog that onCreate pins
 * to the bottom of the screen, full width and as tall as its content, with a transparent window
 * background and the input-method slide animation. The constructor builds the list and adapter
 * before the dialog is shown, so callers fill the list through getAdapter. The static helpers give
 * a dismiss that accepts a null or hidden dialog, also as an Rx action.
 */
package io.galvafen.library.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;

import rx.functions.Action0;

/**
 * Dialog at the bottom of the screen showing a vertical list of view models; the whole list is
 * given up front, so load-more is off.
 */
public class BottomRecyclerDialog extends Dialog {

    private final ViewModelAdapter adapter;

    public BottomRecyclerDialog(Context context) {
        super(context);
        // Android requires window features to be requested before any content is added, so this
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        adapter = new ViewModelAdapter(context);
        adapter.disableLoadMore();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // WRAP_CONTENT lets the list take only the height its items need, matching the window
        // layout set in onCreate.
        setContentView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Null-safe dismiss, as an action.
     */
    public static Action0 dismissAction(final BottomRecyclerDialog dialog) {
        // The action keeps the dialog reference it was given and checks its state only when
        // called, so it can run later or more than once.
        return new Action0() {
            @Override
            public void call() {
                dismissDialog(dialog);
            }
        };
    }

    /**
     * Dismisses the dialog unless it is null or not showing.
     */
    public static void dismissDialog(BottomRecyclerDialog dialog) {
        // The isShowing check skips a dialog that was never shown or is already dismissed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public ViewModelAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow can return null for a dialog, in which case the window styling is skipped.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }
}
