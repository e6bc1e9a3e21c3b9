/*
 * Binds a layout whose FrameLayout root holds a WebView and a progress bar, and exposes all three
 * views as public fields so callers can drive them directly. No view model is stored or read.
 * executeBindings only takes and clears the dirty flags, so binding passes set nothing on the
 * views. The constructor still calls invalidateAll, so hasPendingBindings reports true until the
 * first pass has run.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import io.galvafen.recycler.WebProgressViewModel;
import io.galvafen.utils.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class IncludeWebHorizontalProgressBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled in the static block below with the resource ids of the two child views, which
     * mapBindings uses to place them at indices 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    
    public final FrameLayout container;
    public final MaterialProgressBar progressBar;
    public final WebView webView;
    private long dirtyFlags;
    
    public IncludeWebHorizontalProgressBarBinding(final DataBindingComponent bc, final View root) {
        super(bc, root, 1);
        this.dirtyFlags = -1L;
        // Three slots: index 0 is the root container, index 1 the web view and index 2 the
        // progress bar. The last two are located by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bc, root, 3, IncludeWebHorizontalProgressBarBinding.sIncludes, IncludeWebHorizontalProgressBarBinding.sViewsWithIds);
        (this.container = (FrameLayout)bindings[0]).setTag(null);
        this.progressBar = (MaterialProgressBar)bindings[2];
        this.webView = (WebView)bindings[1];
        // Stores this binding on the root so it can be found again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static IncludeWebHorizontalProgressBarBinding bind(final View view, final DataBindingComponent bc) {
        if (!"layout/include_web_horizontal_progress_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeWebHorizontalProgressBarBinding(bc, view);
    }
    
    /**
     * Sets bit 0x1 only for field id 0 and returns true; any other field id returns false.
     */
    private boolean onChangeViewModel(final WebProgressViewModel viewModel, final int fieldId) {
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
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clearing the flags under the lock is the whole effect of a pass, and it is what makes
        // hasPendingBindings turn false.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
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
            // Bit 0x2 alone is enough for hasPendingBindings to report true.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel((WebProgressViewModel)object, fieldId);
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
            case 2: {
                return true;
            }
        }
    }
    
    static {
        sIncludes = null;
        // Index 0 gets no entry because the root is mapped without an id.
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view, 1);
        viewsWithIds.put(com.rensavio.android.R.id.progress_bar, 2);
        sViewsWithIds = viewsWithIds;
    }
}
