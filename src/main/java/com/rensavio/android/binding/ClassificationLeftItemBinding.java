/*
 * Binds a ClassificationLeftViewModel to a row made of a LinearLayout, a TextView and a divider
 * View. The model's menu text goes into the TextView, and its selected value is passed to a
 * visibility adapter for the divider. setItem stores the model and watches it as observable slot
 * 1, and executeBindings watches the selected and menu observables as slots 0 and 2. Each change
 * ORs a bit into mDirtyFlags under the instance lock and schedules a rebind. executeBindings then
 * takes those bits, clears them and refreshes only the views whose bits are set.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.viewmodel.item.ClassificationLeftViewModel;

public class ClassificationLeftItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings fills bindings from the tagged views alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView textView;
    private final android.view.View divider;
    // variables
    private ClassificationLeftViewModel mItem;

    public ClassificationLeftItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 given to super is the number of observable slots (0 selected, 1 item, 2 menu). The
        // 3 given to mapBindings is the number of views; the two counts only happen to match here.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidate-all bit and requests the
        // first bind. The views are therefore filled even if no item is ever set: with a null item
        // the text is null and the divider adapter gets false.
        invalidateAll();
    }

    public static ClassificationLeftItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_class_fication_left_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassificationLeftItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask that executeBindings tests (0xf,
                // 0xb, 0xe) contains bit 0x8.
                mDirtyFlags = 0x8L;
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
    @SuppressWarnings({"unchecked", "StatementWithEmptyBody", "IfCanBeSwitch"})
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 2 returns false and changes nothing. For id 2, a value of another type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the item variable
        if (2 == variableId) {
            setItem((com.rensavio.android.viewmodel.item.ClassificationLeftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ClassificationLeftViewModel Item) {
        // Registering before storing the field moves the slot-1 listener from the previous model
        // to the new one; a null item just drops it.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItem((ClassificationLeftViewModel) object, fieldId);
            case 2 :
                return onChangeTitleObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedObservable(android.databinding.ObservableBoolean SelectedObservable, int fieldId) {
        // Only id 0, which observable fields report for a whole-value change, sets bit 0x1; other
        // ids return false. A true result tells the base class to request a rebind.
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
    private boolean onChangeTitleObservable(android.databinding.ObservableField<java.lang.String> TitleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItem(ClassificationLeftViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass. Mask 0xb means invalidate, item or selected; 0xe means
        // invalidate, item or menu. Example: if only selected changed, dirtyFlags is 0x1. 0x1 &
        // 0xb passes, so the divider updates, while 0x1 & 0xe is 0, so the text is left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelectedBoolean0 = false;
        java.lang.String itemMenuGet1 = null;
        com.rensavio.android.viewmodel.item.ClassificationLeftViewModel item = mItem;
        android.databinding.ObservableBoolean itemSelected = null;
        android.databinding.ObservableField<java.lang.String> itemMenu = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.selected
                            itemSelected = item.isSelected();
                        }
                        // Runs even when itemSelected is null, so the old model's selected
                        // observable stops being watched once the item is gone.
                        updateRegistration(0, itemSelected);

                        if (itemSelected != null) {
                            // read item.selected.get()
                            itemSelectedBoolean0 = itemSelected.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.menu
                            itemMenu = item.getMenu();
                        }
                        updateRegistration(2, itemMenu);

                        if (itemMenu != null) {
                            // read item.menu.get()
                            itemMenuGet1 = itemMenu.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemMenuGet1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.divider, itemSelectedBoolean0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): item.menu
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
