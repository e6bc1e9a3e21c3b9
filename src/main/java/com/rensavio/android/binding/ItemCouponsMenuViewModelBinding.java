/*
 * Binds the single TextView of a coupon menu item to a CouponsMenuViewModel by setting the view
 * model's click listener on it. setViewModel or a whole-object change on the view model sets bit
 * 0, invalidateAll sets bit 1, and executeBindings reads and applies the listener whenever either
 * bit is set. The constructor's invalidateAll makes the first pass run even before a view model is
 * set.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ItemCouponsMenuViewModelBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    // views
    private final android.widget.TextView menuText;
    // variables
    private com.rensavio.android.viewmodel.item.CouponsMenuViewModel viewModel;

    public ItemCouponsMenuViewModelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which holds the view model itself.
        super(bindingComponent, root, 1);
        // The only tagged view, index 0, is the root TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.menuText = (android.widget.TextView) bindings[0];
        this.menuText.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public static ItemCouponsMenuViewModelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker is accepted; any other tag, or none, throws.
        if (!"layout/item_coupons_menu_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponsMenuViewModelBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full refresh, replacing any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 2 is the only one accepted; other ids return false, and a value of the
            // wrong type throws ClassCastException.
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.CouponsMenuViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.CouponsMenuViewModel ViewModel) {
        // Slot 0 observes the view model so that notifyChange reaches onChangeViewModel; passing
        // null drops the listener on the old one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.rensavio.android.viewmodel.item.CouponsMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.rensavio.android.viewmodel.item.CouponsMenuViewModel ViewModel, int fieldId) {
        // Only property id 0, a whole-object change, marks bit 0; a notice for one named property
        // is ignored.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock hands changes made during this pass to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener viewModelClickListener = null;
        com.rensavio.android.viewmodel.item.CouponsMenuViewModel viewModel = this.viewModel;

        // 0x3 is either bit; both lead to the same work because the listener is the only bound
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model the listener stays null, so the call below removes any
                // earlier listener from menuText.
                if(viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.menuText.setOnClickListener(viewModelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
}
