/*
 * Binds a ClassifyItemViewModel to a LinearLayout row holding an ImageView and a TextView. The
 * model's drawable becomes the row background and its click listener goes on the row. An image URL
 * with a placeholder drawable is loaded into the ImageView, and the title is written into the
 * TextView. The expanded flag sets both child views to INVISIBLE or VISIBLE. The model is
 * observable slot 3 and its five observables fill slots 0, 1, 2, 4 and 5. Each change sets its bit
 * in mDirtyFlags, and executeBindings refreshes only the views tied to the set bits.
 */
package com.rensavio.android.binding;

import android.view.View;

import com.rensavio.android.viewmodel.item.ClassifyItemViewModel;

public class ClassificationViewModelBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null tables mean mapBindings locates the three views only through their tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView titleView;
    // variables
    private ClassifyItemViewModel mItem;

    public ClassificationViewModelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots (0 imagePlaceHolder, 1 expanded, 2 drawable, 3
        // item, 4 image, 5 title). The 3 passed to mapBindings is the view count.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ClassificationViewModelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker before building a binding.
        if (!"layout/item_classification_view_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassificationViewModelBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask that executeBindings tests, so setting it alone
                // refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Only id 2 is accepted; any other id returns false without touching state.
        boolean variableSet = true;
        // 2 is the id of the item variable
        if (2 == variableId) {
            setItem((com.rensavio.android.viewmodel.item.ClassifyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ClassifyItemViewModel Item) {
        // The item uses slot 3, and its dirty bit is 0x8 to match that slot.
        updateRegistration(3, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in setItem and executeBindings. Each
        // routes to a handler that ORs in bit 1 << slot, for example slot 4 to 0x10. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeImagePlaceHolderObservable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeExpandedObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDrawableObservable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeItem((ClassifyItemViewModel) object, fieldId);
            case 4 :
                return onChangeImageObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitleObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other handlers here, it reacts only to id 0, a whole-value change, and returns true
     * so the base class schedules a rebind.
     */
    private boolean onChangeImagePlaceHolderObservable(android.databinding.ObservableField<android.graphics.drawable.Drawable> ImagePlaceHolderObservable, int fieldId) {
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
    private boolean onChangeExpandedObservable(android.databinding.ObservableBoolean ExpandedObservable, int fieldId) {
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
    private boolean onChangeDrawableObservable(android.databinding.ObservableField<android.graphics.drawable.Drawable> DrawableObservable, int fieldId) {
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
    private boolean onChangeItem(ClassifyItemViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeImageObservable(android.databinding.ObservableField<java.lang.String> ImageObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Masks are formed from invalidate 0x40, item 0x8 and one or two field bits. 0x59 adds
        // image 0x10 and placeholder 0x1, 0x4a adds expanded 0x2, 0x4c adds drawable 0x4, and 0x68
        // adds title 0x20. 0x48 is just invalidate or item.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable itemImagePlaceHolderGet1 = null;
        boolean itemExpandedBoolean0 = false;
        int itemExpandedVisibility = 0;
        android.graphics.drawable.Drawable itemDrawableGet3 = null;
        com.rensavio.android.viewmodel.item.ClassifyItemViewModel item = mItem;
        java.lang.String itemTitleGet5 = null;
        android.databinding.ObservableBoolean itemExpanded = null;
        android.view.View.OnClickListener itemClickListener = null;
        java.lang.String itemImageGet2 = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> itemDrawable = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> itemImagePlaceHolder = null;
        android.databinding.ObservableField<java.lang.String> itemImage = null;
        android.databinding.ObservableField<java.lang.String> itemTitle = null;

        if ((dirtyFlags & 0x7fL) != 0) {

                // Image and placeholder are read together because the loader needs both. Example:
                // a placeholder-only change gives 0x1, and 0x1 & 0x59 is non-zero, so the URL is
                // loaded again with the new placeholder.
                if ((dirtyFlags & 0x59L) != 0) {

                        if (item != null) {
                            // read item.imagePlaceHolder
                            itemImagePlaceHolder = item.getImagePlaceHolder();
                            // read item.image
                            itemImage = item.getImage();
                        }
                        // Both registrations run even for null observables, so observables from a
                        // replaced item are released.
                        updateRegistration(0, itemImagePlaceHolder);
                        updateRegistration(4, itemImage);

                        if (itemImagePlaceHolder != null) {
                            // read item.imagePlaceHolder.get()
                            itemImagePlaceHolderGet1 = itemImagePlaceHolder.get();
                        }
                        if (itemImage != null) {
                            // read item.image.get()
                            itemImageGet2 = itemImage.get();
                        }
                }
                // With no item or no expanded observable the boolean stays false, which gives
                // VISIBLE.
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (item != null) {
                            // read item.expanded
                            itemExpanded = item.getExpanded();
                        }
                        updateRegistration(1, itemExpanded);

                        if (itemExpanded != null) {
                            // read item.expanded.get()
                            itemExpandedBoolean0 = itemExpanded.get();
                        }
                    if((dirtyFlags & 0x4aL) != 0) {
                        if(itemExpandedBoolean0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read item.expanded.get() ? View.INVISIBLE : View.VISIBLE
                        itemExpandedVisibility = itemExpandedBoolean0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                }
                // A null item or drawable leaves itemDrawableGet3 null for the background call.
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (item != null) {
                            // read item.drawable
                            itemDrawable = item.getDrawable();
                        }
                        updateRegistration(2, itemDrawable);

                        if (itemDrawable != null) {
                            // read item.drawable.get()
                            itemDrawableGet3 = itemDrawable.get();
                        }
                }
                // The listener has no observable, so only invalidate or an item change (0x48)
                // re-reads it.
                if ((dirtyFlags & 0x48L) != 0) {

                        if (item != null) {
                            // read item.clickListener
                            itemClickListener = item.getClickListener();
                        }
                }
                // Title bit 0x20 is in mask 0x68 only, so a title change refreshes the text and
                // nothing else.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                        }
                        updateRegistration(5, itemTitle);

                        if (itemTitle != null) {
                            // read item.title.get()
                            itemTitleGet5 = itemTitle.get();
                        }
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // The background is replaced with null whenever the item or its drawable value is
            // missing.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, itemDrawableGet3);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Example: expanded set to true gives dirtyFlags 0x2, which passes 0x4a, so both views
            // receive View.INVISIBLE. They keep their layout space while hidden.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visibility(this.imageView, itemExpandedVisibility);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visibility(this.titleView, itemExpandedVisibility);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Gets the image string and placeholder drawable read above; either is null when the
            // item or its observable is absent.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.imageView, itemImageGet2, itemImagePlaceHolderGet1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitleGet5);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imagePlaceHolder
        flag 1 (0x2L): item.expanded
        flag 2 (0x4L): item.drawable
        flag 3 (0x8L): item
        flag 4 (0x10L): item.image
        flag 5 (0x20L): item.title
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): item.expanded.get() is false
        flag 8 (0x100L): item.expanded.get() is true
    flag mapping end*/
}
