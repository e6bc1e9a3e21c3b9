/*
 * Passes a WebView and a WebViewModel to WebViewModel.loadUrl whenever the model is replaced, the
 * model reports a whole-object change, or invalidateAll forces a pass. setViewModel registers the
 * model in observable slot 0 and sets bit 0x1. invalidateAll sets bit 0x2. executeBindings clears
 * both bits and makes the one loadUrl call.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import io.galvafen.recycler.WebViewModel;

public class IncludeWebViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    public final WebView webView;
    private WebViewModel viewModel;
    /**
     * 0x1 means the model was replaced or changed, and 0x2 means invalidateAll; no other bits are
     * used.
     */
    private long dirtyFlags;
    
    public IncludeWebViewBinding(final DataBindingComponent bc, final View root) {
        super(bc, root, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(bc, root, 1, IncludeWebViewBinding.sIncludes, IncludeWebViewBinding.sViewsWithIds);
        // The web view is the root itself and the only mapped view.
        this.webView = (WebView)bindings[0];
        this.webView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static IncludeWebViewBinding bind(final View view, final DataBindingComponent bc) {
        // Rejects any view whose tag differs from this layout's tag instead of binding it.
        if (!"layout/include_web_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeWebViewBinding(bc, view);
    }
    
    /**
     * A whole-model notification (field id 0) sets 0x1, so the next pass calls loadUrl again;
     * other ids are ignored.
     */
    private boolean onChangeViewModel(final WebViewModel viewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    public void setViewModel(final WebViewModel viewModel) {
        // Detaches the listener from any previous model before listening to this one.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags together, so a change made during loadUrl schedules one more
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final WebViewModel viewModel = this.viewModel;
        // The model is passed even when it is null, for example when a pass runs with flags 0x2
        // before any setViewModel call.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            WebViewModel.loadUrl(this.webView, viewModel);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with 0x2; in either case the next pass calls loadUrl.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel((WebViewModel)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            // Id 2 is the only variable handled, and the cast throws ClassCastException for an
            // object of any other type.
            case 2: {
                this.setViewModel((WebViewModel)variable);
                return true;
            }
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
