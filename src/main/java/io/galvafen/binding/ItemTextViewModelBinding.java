/*
 * Keeps a single TextView in step with a TextViewModel, copying its text, hint, colours, size,
 * line count, maximum length, padding, margins, enabled state and click listener. Only the view
 * model object itself is observed. setViewModel and a whole-object change notice set bit 0x1, and
 * invalidateAll sets bit 0x2. Either bit makes executeBindings re-read all seventeen properties
 * and reapply them to the view in one pass.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.galvafen.recycler.TextViewModel;
import io.galvafen.library.ui.bindingadapter.textview.BaseBindingAdapter;

public class ItemTextViewModelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView textView;
    // variables
    private TextViewModel viewModel;

    public ItemTextViewModelBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, used by the view model, and mapBindings collects one view
        // into the array.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (android.widget.TextView) bindings[0];
        // Clears the view's tag once it has been found, so it keeps no tag after mapping.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemTextViewModelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is any other value, including null, throws before any binding is built.
        if (!"layout/item_text_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTextViewModelBinding(bindingComponent, view);
    }

    public void setViewModel(TextViewModel viewModel) {
        // Moves the slot-0 listener to the new view model, or drops it on null, so that its change
        // notices reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id of the "viewModel" variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock that onChangeViewModel also takes,
        // so a notice arriving mid-pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied as they stand when the view model is null: zero colours,
        // sizes, margins, padding, lines and maximum length, null text and hint, and the view
        // disabled.
        int viewModelPaddingBottom = 0;
        int viewModelTextColor = 0;
        int viewModelPaddingTop = 0;
        String viewModelHint = null;
        int viewModelPaddingLeft = 0;
        int viewModelMaxLength = 0;
        int viewModelTextSelectColor = 0;
        int viewModelMarginLeft = 0;
        View.OnClickListener viewModelClickListener = null;
        TextViewModel viewModel = this.viewModel;
        String viewModelText = null;
        boolean viewModelEnabled = false;
        int viewModelMarginTop = 0;
        int viewModelMarginRight = 0;
        int viewModelTextSize = 0;
        int viewModelMarginBottom = 0;
        int viewModelLine = 0;
        int viewModelPaddingRight = 0;

        // One bit test covers every property, so any notice re-reads all seventeen. The null check
        // skips the reads but not the writes below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                    // read viewModel.paddingBottom
                    viewModelPaddingBottom = viewModel.getPaddingBottom();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.paddingTop
                    viewModelPaddingTop = viewModel.getPaddingTop();
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                    // read viewModel.paddingLeft
                    viewModelPaddingLeft = viewModel.getPaddingLeft();
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.getMaxLength();
                    // read viewModel.textSelectColor
                    viewModelTextSelectColor = viewModel.getTextSelectColor();
                    // read viewModel.marginLeft
                    viewModelMarginLeft = viewModel.getMarginLeft();
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel.marginRight
                    viewModelMarginRight = viewModel.getMarginRight();
                    // read viewModel.textSize
                    viewModelTextSize = viewModel.getTextSize();
                    // read viewModel.marginBottom
                    viewModelMarginBottom = viewModel.getMarginBottom();
                    // read viewModel.line
                    viewModelLine = viewModel.getLine();
                    // read viewModel.paddingRight
                    viewModelPaddingRight = viewModel.getPaddingRight();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // Every setter runs on each pass, in this order, even when only one property
                    // changed.
                    this.textView.setEnabled(viewModelEnabled);
                    this.textView.setHint(viewModelHint);
                    // The line count is passed as read, so a null view model gives 0.
                    this.textView.setLines(viewModelLine);
                ViewBindingAdapter.setPaddingBottom(this.textView, viewModelPaddingBottom);
                ViewBindingAdapter.setPaddingLeft(this.textView, viewModelPaddingLeft);
                ViewBindingAdapter.setPaddingRight(this.textView, viewModelPaddingRight);
                ViewBindingAdapter.setPaddingTop(this.textView, viewModelPaddingTop);
                TextViewBindingAdapter.setText(this.textView, viewModelText);
                // The colour int is applied directly, with no null case, because the getter yields
                // a primitive.
                this.textView.setTextColor(viewModelTextColor);
                BaseBindingAdapter.setTextSelectColor(this.textView, viewModelTextSelectColor);
                BaseBindingAdapter.setMaxLength(this.textView, viewModelMaxLength);
                io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.setMargin(this.textView, viewModelMarginLeft, viewModelMarginTop, viewModelMarginRight, viewModelMarginBottom);
                BaseBindingAdapter.setTextSize(this.textView, 0, viewModelTextSize);
                // The same isEnabled value drives both setEnabled above and whether clicks reach
                // the listener; there is no separate click flag.
                ViewBindingAdapter.setOnClick(this.textView, viewModelClickListener, viewModelEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TextViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets 0x1 and asks for a rebind; a notice for any other fieldId is
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((TextViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
