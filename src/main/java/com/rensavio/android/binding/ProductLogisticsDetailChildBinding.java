/*
 * Binds a row layout with two image buttons, a divider, a container and two text views to a
 * LogisticsDetailChildViewModel. setItem or setVariable stores the model, and executeBindings
 * reads six observables from it and pushes their values into the views. Each observable is
 * registered under a local id from 0 to 5, and the model itself under 6, so that onFieldChange can
 * turn a change into one dirty bit. dirtyFlags is the shared state: every setter or change
 * callback ORs a bit into it under the object lock. executeBindings then takes and clears it and
 * updates only the views whose mask overlaps it.
 */
package com.rensavio.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rensavio.android.viewmodel.item.LogisticsDetailChildViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ProductLogisticsDetailChildBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton expandButton;
    @NonNull
    private final android.widget.ImageButton collapseButton;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout priceContainer;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView valueView;
    // variables
    @Nullable
    private LogisticsDetailChildViewModel item;

    /**
     * Bit set of pending work: bits 0x1 to 0x20 mark the six observables, 0x40 the model variable
     * and 0x80 a full refresh. It starts at -1, so every bit is set until invalidateAll in the
     * constructor replaces it with 0x80.
     */
    private long dirtyFlags = -1;

    public ProductLogisticsDetailChildBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 given to the superclass is the number of local observable slots, ids 0 to 6, that
        // updateRegistration and onFieldChange share.
        super(bindingComponent, root, 7);
        // mapBindings fills a 7-entry array by view index, with the root at index 0; with both
        // static tables null, it expects no included layouts and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, so only the root keeps the
        // layout tag that bind checks.
        this.rootLayout.setTag(null);
        this.expandButton = (android.widget.ImageButton) bindings[1];
        this.expandButton.setTag(null);
        this.collapseButton = (android.widget.ImageButton) bindings[2];
        this.collapseButton.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.priceContainer = (android.widget.LinearLayout) bindings[4];
        this.priceContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[6];
        this.valueView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a
        // model is set; with no model, the text views are given null and the divider INVISIBLE.
        invalidateAll();
    }

    /**
     * Accepts only a root view carrying exactly this layout's tag and throws RuntimeException for
     * any other tag, including a null one.
     */
    public static ProductLogisticsDetailChildBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_product_logistics_detail_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductLogisticsDetailChildBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x80 alone is enough: it is part of every
                // mask tested in executeBindings.
                dirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout handles; any other id returns false and leaves
        // the binding untouched.
        if (2 == variableId) {
            setItem((LogisticsDetailChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LogisticsDetailChildViewModel Item) {
        // Moves the model listener to the new model under local id 6 before storing it, so a model
        // notification with field id 0 marks 0x40 and refreshes all six values.
        updateRegistration(6, Item);
        this.item = Item;
        synchronized(this) {
            // 0x40 is in every mask, so swapping the model re-reads all six observables and
            // re-registers on the new model's observables.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under a local id to the handler that sets
        // that id's bit. Ids 0 to 5 are notLast, visible, top offset, context text, first item and
        // time text, in the order executeBindings reads them, and 6 is the model; an unknown id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onExpandedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onPaddingChanged((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onSubtitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onItemChanged((LogisticsDetailChildViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onExpandedChanged(android.databinding.ObservableBoolean expanded, int fieldId) {
        // Like every handler below, this one reacts only to field id 0 and returns false for any
        // other field id.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 feeds only mask 0xc1, so a notLast change recomputes just the
                    // divider's visibility.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibleChanged(android.databinding.ObservableBoolean visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPaddingChanged(android.databinding.ObservableInt padding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCheckedChanged(android.databinding.ObservableBoolean checked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(android.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemChanged(LogisticsDetailChildViewModel item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives after this point sets a fresh
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemNotLast = false;
        int itemVisibleGone = 0;
        int itemPaddingTopOffset = 0;
        int itemNotLastGone = 0;
        android.databinding.ObservableBoolean itemVisible = null;
        boolean itemVisible1 = false;
        android.databinding.ObservableInt itemPadding = null;
        android.databinding.ObservableBoolean itemExpanded = null;
        android.databinding.ObservableBoolean itemNotLast1 = null;
        boolean itemExpanded1 = false;
        LogisticsDetailChildViewModel item = this.item;
        java.lang.String itemSubtitle = null;
        java.lang.String itemTitle = null;
        android.databinding.ObservableField<java.lang.String> itemSubtitle1 = null;
        android.databinding.ObservableField<java.lang.String> itemTitle1 = null;

        // 0xff covers bits 0x1 to 0x80, so this test only asks whether any input or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: a notLast change sets 0x1. 0x1 & 0xc1 is nonzero, while 0x1 & 0xc2,
            // 0xc4, 0xc8, 0xd0 and 0xe0 are all zero, so notLast is the only value re-read and the
            // divider the only view touched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.notLast
                        itemNotLast1 = item.getNotLast();
                    }
                    // Registering under id 0 on every pass keeps the listener on whichever notLast
                    // observable the current model returns; if the model or the observable is
                    // null, the value stays false and the divider becomes INVISIBLE.
                    updateRegistration(0, itemNotLast1);


                    if (itemNotLast1 != null) {
                        // read item.notLast.get()
                        itemNotLast = itemNotLast1.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(itemNotLast) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read item.notLast ? View.VISIBLE : View.INVISIBLE
                    itemVisibleGone = (itemNotLast) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // The visible value feeds only valueView, through BaseBindingAdapter.visible at the
            // end; a null model or observable leaves it false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read item.visible
                        itemVisible = item.getVisible();
                    }
                    updateRegistration(1, itemVisible);


                    if (itemVisible != null) {
                        // read item.visible.get()
                        itemVisible1 = itemVisible.get();
                    }
            }
            // Reads the model's top offset under id 2. It stays 0 when the model or observable is
            // null, and that value becomes priceContainer's top margin.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read item.padding
                        itemPadding = item.getTopOffset();
                    }
                    updateRegistration(2, itemPadding);


                    if (itemPadding != null) {
                        // read item.padding.get()
                        itemPaddingTopOffset = itemPadding.get();
                    }
            }
            // The title text comes from getContextText under id 3 and stays null when the model or
            // observable is absent.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle1 = item.getContextText();
                    }
                    updateRegistration(3, itemTitle1);


                    if (itemTitle1 != null) {
                        // read item.title.get()
                        itemTitle = itemTitle1.get();
                    }
            }
            // The first-item flag drives four views. For example, true gives VISIBLE for
            // expandButton and selected true for collapseButton and both text views, while false
            // or a null source gives GONE and selected false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (item != null) {
                        // read item.expanded
                        itemExpanded = item.getFirstItem();
                    }
                    updateRegistration(4, itemExpanded);


                    if (itemExpanded != null) {
                        // read item.expanded.get()
                        itemExpanded1 = itemExpanded.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemExpanded1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.expanded ? View.VISIBLE : View.GONE
                    itemNotLastGone = (itemExpanded1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The subtitle text comes from getTimeText under id 5 and is written to valueView.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle1 = item.getTimeText();
                    }
                    updateRegistration(5, itemSubtitle1);


                    if (itemSubtitle1 != null) {
                        // read item.subtitle.get()
                        itemSubtitle = itemSubtitle1.get();
                    }
            }
        }
        // Each view update is gated by the same mask as the value it uses, so a view is touched
        // only when its own source bit, the model bit 0x40 or the full-refresh bit 0x80 is set.
        if ((dirtyFlags & 0xd0L) != 0) {

            BaseBindingAdapter.visibility(this.expandButton, itemNotLastGone);
            com.rensavio.android.view.selectedbinding.SelectedBindingAdapters.setViewSelected(this.collapseButton, itemExpanded1);
            com.rensavio.android.view.selectedbinding.SelectedBindingAdapters.setViewSelected(this.titleView, itemExpanded1);
            com.rensavio.android.view.selectedbinding.SelectedBindingAdapters.setViewSelected(this.valueView, itemExpanded1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BaseBindingAdapter.visibility(this.divider, itemVisibleGone);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Only the top margin varies; left, right and bottom are always passed as 0.
            BaseBindingAdapter.setMarginViewGroup(this.priceContainer, 0, itemPaddingTopOffset, 0, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemSubtitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // valueView gets text under mask 0xe0 and visibility under mask 0xc2, and each is
            // applied independently of the other.
            BaseBindingAdapter.visible(this.valueView, itemVisible1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.notLast
        flag 1 (0x2L): item.visible
        flag 2 (0x4L): item.padding
        flag 3 (0x8L): item.title
        flag 4 (0x10L): item.expanded
        flag 5 (0x20L): item.subtitle
        flag 6 (0x40L): item
        flag 7 (0x80L): null
        flag 8 (0x100L): item.expanded ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.expanded ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.notLast ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): item.notLast ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
