/*
 * Binds an IncludeHeaderViewModel to a header row: a RelativeLayout root holding three
 * LinearLayouts that are filled from the model's left, center and right lists of view models.
 * setViewModel, or a field-0 change on the model, sets bit 1 in dirtyFlags, and invalidateAll sets
 * bit 2. executeBindings then reads the model's background, visibility and three lists and hands
 * them to the binding adapters. The model is the only observed object and sits in slot 0.
 */
package io.galvafen.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.galvafen.library.ui.bindingadapter.viewgroup.BaseBindingAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.recycler.IncludeHeaderViewModel;

import java.util.List;

public class HeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = null;
    public final LinearLayout listFirst;
    public final LinearLayout listSecond;
    public final LinearLayout listThird;
    /**
     * Shares its name with the constructor's root parameter: inside the constructor, this.root is
     * this RelativeLayout and a plain root is the View passed in.
     */
    private final RelativeLayout root;
    // variables
    private IncludeHeaderViewModel viewModel;
    // values
    private long dirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four views, all found by tag: 0 is the root and 1 to 3 are the three lists in order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray);
        this.listFirst = (LinearLayout) bindings[1];
        this.listFirst.setTag(null);
        this.listSecond = (LinearLayout) bindings[2];
        this.listSecond.setTag(null);
        this.listThird = (LinearLayout) bindings[3];
        this.listThird.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Passes the View parameter, not the RelativeLayout field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    public static HeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderBinding(bindingComponent, view);
    }

    public void setViewModel(IncludeHeaderViewModel viewModel) {
        // Slot 0 now observes the new model, so its field-0 notifications reach onViewModelChanged
        // and set bit 1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int viewModelGetBackgroundRes = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Defaults used when the model is null: background resource 0, header not visible and all
        // three lists null.
        boolean viewModelIsHeaderVisibleJavaLangObjectNull = false;
        List<BaseViewModel> viewModelGetLeftModels = null;
        IncludeHeaderViewModel viewModel = this.viewModel;
        List<BaseViewModel> viewModelGetCenterModels = null;
        List<BaseViewModel> viewModelGetRightModels = null;
        // Mask 3 covers a view model change (bit 1) and a full invalidation (bit 2); because
        // dirtyFlags starts at -1, the first pass always reads the model.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                // read viewModel.backgroundRes
                viewModelGetBackgroundRes = viewModel.getBackgroundRes();
                // read viewModel.leftModels
                viewModelGetLeftModels = viewModel.getLeftModels();
                // read viewModel.centerModels
                viewModelGetCenterModels = viewModel.getCenterModels();
                // read viewModel.headerVisible
                viewModelIsHeaderVisibleJavaLangObjectNull = viewModel.isHeaderVisible();
                // read viewModel.rightModels
                viewModelGetRightModels = viewModel.getRightModels();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Not positional: listFirst receives rightModels, listSecond leftModels and listThird
            // centerModels, so the order of the containers in the layout decides where each group
            // appears.
            BaseBindingAdapter.appendViewList(this.listFirst, viewModelGetRightModels);
            BaseBindingAdapter.appendViewList(this.listSecond, viewModelGetLeftModels);
            BaseBindingAdapter.appendViewList(this.listThird, viewModelGetCenterModels);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.background(this.root, viewModelGetBackgroundRes);
            // With a null model, false is passed here, so the whole header is hidden.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.root, viewModelIsHeaderVisibleJavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, which drops a pending bit 1; the next pass still rebinds because mask
            // 3 covers both bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onViewModelChanged((IncludeHeaderViewModel) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChanged(IncludeHeaderViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on the model dirties the binding; any other field id returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the view model; any other id returns false.
            case 2:
                setViewModel((IncludeHeaderViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
