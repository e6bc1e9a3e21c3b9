/*
 * Attaches click listeners from a NavigationViewModel to a row of LinearLayouts. setViewModel
 * stores and observes the model and marks it dirty, and executeBindings fetches four listeners
 * from it and sets them on the second through fifth layouts. The setter, the model's change
 * notices and invalidateAll all feed one dirty-flag word guarded by the binding's lock.
 * executeBindings takes a snapshot of that word and clears it before touching any view.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.viewmodel.item.NavigationViewModel;

public class ItemHomeNavigationBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout firstLayout;
    private final android.widget.LinearLayout secondLayout;
    private final android.widget.LinearLayout thirdLayout;
    private final android.widget.LinearLayout fourthLayout;
    private final android.widget.LinearLayout fifthLayout;
    // variables
    private NavigationViewModel viewModel;

    /**
     * All bits are set until the constructor's invalidateAll overwrites the word with 0x2, so
     * nothing is treated as clean before the first rebind.
     */
    private long dirtyFlags = -1L;

    public ItemHomeNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument, 1, is the number of observable slots this binding can watch; the
        // model alone occupies slot 0.
        super(bindingComponent, root, 1);
        // Five slots, one per tagged LinearLayout, read below in index order into the five fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.firstLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view.
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.thirdLayout = (android.widget.LinearLayout) bindings[2];
        this.thirdLayout.setTag(null);
        this.fourthLayout = (android.widget.LinearLayout) bindings[3];
        this.fourthLayout.setTag(null);
        this.fifthLayout = (android.widget.LinearLayout) bindings[4];
        this.fifthLayout.setTag(null);
        // setRootTag stores this binding as the root view's tag so it can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemHomeNavigationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag shows it was not inflated from this layout; the exception
        // message includes the tag that was found.
        if (!"layout/item_home_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeNavigationBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; it passes the 0x3 test in executeBindings whether or not
            // the model bit is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 2 is routed to setViewModel; any other id yields false and leaves the
            // binding unchanged.
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.NavigationViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(NavigationViewModel viewModel) {
        // Observes the new model under local id 0, so its notices reach onChangeViewModel through
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Once the dirty bit is set, observers of this binding are told property 2 changed and a
        // rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NavigationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NavigationViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object notice, dirties the model; a single-property
            // notice returns false and leaves the listeners as they are.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so a change that lands during binding sets new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.couponsClickListener
        android.view.View.OnClickListener viewModelCouponsClickListener = null;
        // viewModel.pointDetailClickListener
        android.view.View.OnClickListener viewModelPointDetailClickListener = null;
        // viewModel.classifyClickListener
        android.view.View.OnClickListener viewModelClassifyClickListener = null;
        // viewModel.exerciseClickListener
        android.view.View.OnClickListener viewModelExerciseClickListener = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.rensavio.android.viewmodel.item.NavigationViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The four getters run only for a non-null model; otherwise every listener stays null and
        // the setters below pass null to each layout.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {


            viewModelExerciseClickListener = viewModel.getExerciseClickListener();
            viewModelPointDetailClickListener = viewModel.getPointDetailClickListener();
            viewModelClassifyClickListener = viewModel.getClassifyClickListener();
            viewModelCouponsClickListener = viewModel.getCouponsClickListener();
        }
        // The same 0x3 mask gates the writes, so a model change and invalidateAll both reach all
        // four layouts; example: flags 0x1 give 0x1 & 0x3 = 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            this.secondLayout.setOnClickListener(viewModelCouponsClickListener);
            this.thirdLayout.setOnClickListener(viewModelExerciseClickListener);
            this.fourthLayout.setOnClickListener(viewModelPointDetailClickListener);
            this.fifthLayout.setOnClickListener(viewModelClassifyClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
