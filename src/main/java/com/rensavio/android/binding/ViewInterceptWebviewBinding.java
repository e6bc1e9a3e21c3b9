/*
 * Wraps a layout whose root is an InterceptWebView, exposing it as webView, and keeps the data
 * binding dirty-flag bookkeeping without binding any values. A change reported at local id 0 sets
 * bit 0x1, and invalidateAll sets 0x2. No updateRegistration call appears here, so only
 * invalidateAll sets bits, and executeBindings just clears them.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.widget.InterceptWebView;

public class ViewInterceptWebviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final InterceptWebView webView;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // With no id table, the single view is found through its binding tag.
        sViewsWithIds = null;
    }

    public ViewInterceptWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // One view slot: the root itself, index 0, is the web view.
        Object[] os = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.webView = ((InterceptWebView) os[0]);
        // Clears the binding tag once mapped so the view's tag is free for other use.
        this.webView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ViewInterceptWebviewBinding bind(View v, DataBindingComponent component) {
        // Any view not tagged for this layout, a null tag included, ends in the RuntimeException
        // below.
        if ("layout/view_intercept_webview_0".equals(v.getTag())) {
            return new ViewInterceptWebviewBinding(component, v);
        }
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }

    /**
     * fieldId 0 means the whole object changed; other field ids return false.
     */
    private boolean onChangeWebViewModel(io.galvafen.recycler.HtmlViewModel webViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWebViewModel((io.galvafen.recycler.HtmlViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 2 is reported as handled but nothing is stored or bound.
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
