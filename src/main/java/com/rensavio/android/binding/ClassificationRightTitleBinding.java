/*
 * Binds a ClassificationRightViewModel to a LinearLayout row with one TextView: it copies the
 * model's title text into the view and installs the model's click listener on it. The model is
 * watched as observable slot 1 and its title observable as slot 0. Each change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings consumes the bits and updates the text, the
 * listener or both.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.viewmodel.item.ClassificationRightViewModel;

public class ClassificationRightTitleBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    // variables
    private ClassificationRightViewModel mItem;

    public ClassificationRightTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // super gets 2 observable slots (0 title, 1 item); mapBindings gets 2 views (root and
        // title).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ClassificationRightTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_classfication_right_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassificationRightTitleBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both masks tested in executeBindings, 0x7 and 0x6.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 2 is the id of the item variable
        if (2 == variableId) {
            setItem((com.rensavio.android.viewmodel.item.ClassificationRightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ClassificationRightViewModel Item) {
        // Moves the slot-1 listener from the old model to the new one before the field is
        // replaced.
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
                return onChangeTitleObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((ClassificationRightViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleObservable(android.databinding.ObservableField<java.lang.String> TitleObservable, int fieldId) {
        // Only a whole-value change (id 0) marks the title bit 0x1; any other id is ignored and
        // returns false.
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
    private boolean onChangeItem(ClassificationRightViewModel Item, int fieldId) {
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
        // Mask 0x7 covers any change, so the title is always re-read. Mask 0x6 is invalidate or
        // item only, because the click listener is a plain getter with no observable to watch.
        // Example: a title edit alone gives 0x1, so the text is reset and the listener is not
        // touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleGet1 = null;
        com.rensavio.android.viewmodel.item.ClassificationRightViewModel item = mItem;
        android.databinding.ObservableField<java.lang.String> itemTitle = null;
        android.view.View.OnClickListener itemClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // Runs even when itemTitle is null, so a title observable from a replaced model
                // stops triggering rebinds.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet1 = itemTitle.get();
                }


                if ((dirtyFlags & 0x6L) != 0) {

                        if (item != null) {
                            // read item.clickListener
                            itemClickListener = item.getClickListener();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when the item is null, which removes the previous listener.
            this.titleView.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when the item or its title observable is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleGet1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
