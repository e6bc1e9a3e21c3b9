/*
 * Applies four margins from an HtmlViewModel to a WebView, and applies them again whenever the
 * model is replaced or any of its four ObservableInt margins changes. setViewModel registers the
 * model in observable slot 3. Each executeBindings pass then registers the model's current left,
 * top, bottom and right ObservableInts in slots 0, 1, 2 and 4, so the listeners follow whichever
 * objects the model returns at that moment. A change in any slot sets that slot's dirty bit
 * through onFieldChange. The next pass reads all four values and passes them to
 * BaseBindingAdapter.setMarginViewGroup.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import io.galvafen.recycler.HtmlViewModel;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class IncludeWebHtmlViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    public final WebView webView;
    private HtmlViewModel viewModel;
    /**
     * Bit layout: 0x1 left, 0x2 top, 0x4 bottom, 0x8 view model, 0x10 right and 0x20
     * invalidateAll. executeBindings masks with 0x3F, so any single bit triggers recomputing all
     * four margins.
     */
    private long dirtyFlags;
    
    public IncludeWebHtmlViewBinding(final DataBindingComponent bc, final View root) {
        // Five observable slots: four margins plus the view model.
        super(bc, root, 5);
        this.dirtyFlags = -1L;
        // The single mapped view is the root web view at index 0.
        final Object[] bindings = mapBindings(bc, root, 1, IncludeWebHtmlViewBinding.sIncludes, IncludeWebHtmlViewBinding.sViewsWithIds);
        this.webView = (WebView)bindings[0];
        this.webView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static IncludeWebHtmlViewBinding bind(final View view, final DataBindingComponent bc) {
        if (!"layout/include_web_html_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeWebHtmlViewBinding(bc, view);
    }
    
    /**
     * Slot 0. Like the three handlers below, it reacts only to field id 0, which is the id an
     * ObservableInt sends when its value is set; other ids return false.
     */
    private boolean onChangeMarginLeft(final ObservableInt marginLeft, final int fieldId) {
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
    
    private boolean onChangeMarginTop(final ObservableInt marginTop, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeMarginBottom(final ObservableInt marginBottom, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Slot 3 is the model itself. A whole-model notification sets 0x8, so the next pass reads
     * again which ObservableInts the model now returns.
     */
    private boolean onChangeViewModel(final HtmlViewModel viewModel, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Slot 4, because slot 3 is taken by the view model, which is why this handler's bit is 0x10.
     */
    private boolean onChangeMarginRight(final ObservableInt marginRight, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }
    
    public void setViewModel(final HtmlViewModel viewModel) {
        // Uses slot 3. The margin slots are registered later, inside executeBindings, once the
        // model's ObservableInts are known.
        this.updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        int viewModelMarginLeft_marginLeft = 0;
        int viewModelMarginBottom_marginBottom = 0;
        ObservableInt viewModelMarginRightJavaLangObjectNull = null;
        int viewModelMarginTop_marginTop = 0;
        long dirtyFlags;
        ObservableInt viewModelMarginLeft = null;
        ObservableInt viewModelMarginTop = null;
        HtmlViewModel viewModel = null;
        ObservableInt viewModelMarginBottom = null;
        int viewModelMarginRight_marginRight = 0;
        // Takes and clears the flags in one locked step, so a margin set during this pass is
        // handled by the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        // Trace: marginTop.set(16) reaches onFieldChange(1, …, 0), which sets 0x2. Here 0x2 & 0x3F
        // is nonzero, so all four margins are read again and the web view gets the new top with
        // the other three unchanged.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // A null model leaves all four ObservableInt locals null.
            if (viewModel != null) {
                viewModelMarginLeft = viewModel.getMarginLeft();
                viewModelMarginTop = viewModel.getMarginTop();
                viewModelMarginBottom = viewModel.getMarginBottom();
                viewModelMarginRightJavaLangObjectNull = viewModel.getMarginRight();
            }
            // Runs even when a local is null, which drops any listener left on a previous model's
            // margin object. A different object moves the listener onto it.
            this.updateRegistration(0, viewModelMarginLeft);
            this.updateRegistration(1, viewModelMarginTop);
            this.updateRegistration(2, viewModelMarginBottom);
            this.updateRegistration(4, viewModelMarginRightJavaLangObjectNull);
            // Each missing ObservableInt contributes a margin of 0, so a null model sets all four
            // margins to 0.
            if (viewModelMarginLeft != null) {
                viewModelMarginLeft_marginLeft = viewModelMarginLeft.get();
            }
            if (viewModelMarginTop != null) {
                viewModelMarginTop_marginTop = viewModelMarginTop.get();
            }
            if (viewModelMarginBottom != null) {
                viewModelMarginBottom_marginBottom = viewModelMarginBottom.get();
            }
            if (viewModelMarginRightJavaLangObjectNull != null) {
                viewModelMarginRight_marginRight = viewModelMarginRightJavaLangObjectNull.get();
            }
        }
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // The adapter takes left, top, right, bottom, which differs from the slot order of
            // left, top, bottom, right.
            BaseBindingAdapter.setMarginViewGroup(this.webView, viewModelMarginLeft_marginLeft, viewModelMarginTop_marginTop, viewModelMarginRight_marginRight, viewModelMarginBottom_marginBottom);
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
            // 0x20 is a bit of its own, so it marks no single margin as changed, yet it still
            // falls inside the 0x3F mask.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The slot numbers match the updateRegistration calls in setViewModel and executeBindings,
        // and each cast depends on that match.
        switch (localFieldId) {
            case 0: {
                return this.onChangeMarginLeft((ObservableInt)object, fieldId);
            }
            case 1: {
                return this.onChangeMarginTop((ObservableInt)object, fieldId);
            }
            case 2: {
                return this.onChangeMarginBottom((ObservableInt)object, fieldId);
            }
            case 3: {
                return this.onChangeViewModel((HtmlViewModel)object, fieldId);
            }
            case 4: {
                return this.onChangeMarginRight((ObservableInt)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only id 2 is accepted, and it installs the model through setViewModel.
        switch (variableId) {
            default: {
                return false;
            }
            case 2: {
                this.setViewModel((HtmlViewModel)variable);
                return true;
            }
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
