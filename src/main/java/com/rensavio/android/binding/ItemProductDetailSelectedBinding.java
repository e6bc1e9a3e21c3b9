/*
 * Binds a ProductSelectedViewModel to a LinearLayout of text views, a toggled container and a
 * clickable view. The badge, price and title observables set three TextViews, an ObservableBoolean
 * toggles the second view, and createClickListener supplies the listener for the fifth view. Each
 * observable change sets a bit through onFieldChange. executeBindings takes a snapshot and clears
 * those bits, then re-reads, re-registers and pushes only the values whose mask matches. The
 * FlexboxLayout at index 6 is exposed under two public fields and gets no values.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.ProductSelectedViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemProductDetailSelectedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the flexbox is found by id; it goes to binding index 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flexbox, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final com.google.android.flexbox.FlexboxLayout flexbox;
    public final com.google.android.flexbox.FlexboxLayout priceContainer;
    // variables
    private ProductSelectedViewModel mViewModel;

    public ItemProductDetailSelectedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five observable slots: 0 title, 1 badge text, 2 model, 3 visibility, 4 price.
        super(bindingComponent, root, 5);
        // Indices 0 to 5 are the tagged views and index 6 is the flexbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.flexbox = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        // Same index as flexbox, so both fields refer to one view.
        this.priceContainer = (com.google.android.flexbox.FlexboxLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemProductDetailSelectedBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_product_detail_selected_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailSelectedBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies in every mask below, so each view updates.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case 2 :
                    // 2 is the viewModel variable id; other ids return false.
                    setViewModel((ProductSelectedViewModel) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setViewModel(ProductSelectedViewModel ViewModel) {
        // Slot 2 watches the model itself; a null model clears the slot.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all five value masks, so a new model refreshes every view, the click
            // listener included.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the order of registration in executeBindings; any unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBadgeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((ProductSelectedViewModel) object, fieldId);
            case 3 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the title bit.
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
    private boolean onChangeBadgeText(android.databinding.ObservableField<java.lang.String> BadgeText, int fieldId) {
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
    private boolean onChangeViewModel(ProductSelectedViewModel ViewModel, int fieldId) {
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
    private boolean onChangeVisible(android.databinding.ObservableBoolean Visible, int fieldId) {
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
    private boolean onChangePrice(android.databinding.ObservableField<java.lang.String> Price, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear under lock keep changes that arrive mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextGet = null;
        View.OnClickListener viewModelCreateClickListener = null;
        boolean visibleGet = false;
        android.databinding.ObservableField<java.lang.String> Title = null;
        java.lang.String titleGet = null;
        java.lang.String priceGet = null;
        ProductSelectedViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> BadgeText = null;
        android.databinding.ObservableBoolean Visible = null;
        android.databinding.ObservableField<java.lang.String> Price = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x24 is model or full refresh only, because the listener is not observable; a new
            // listener is made only on those passes.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::createClickListener
                        viewModelCreateClickListener = viewModel.createClickListener();
                    }
            }
            // 0x25 adds the title bit 0x1; a title-only change matches no other mask, so only the
            // fourth TextView updates.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        Title = viewModel.getTitleText();
                    }
                updateRegistration(0, Title);


                if (Title != null) {
                    // read viewModel.title.get()
                    titleGet = Title.get();
                }
            }
            // 0x26 adds the badge bit 0x2; the badge text feeds the first TextView.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeText
                        BadgeText = viewModel.getActivityText();
                    }
                updateRegistration(1, BadgeText);


                if (BadgeText != null) {
                    // read viewModel.badgeText.get()
                    titleTextGet = BadgeText.get();
                }
            }
            // 0x2c adds the visibility bit 0x8; visibleGet stays false when the model or
            // observable is null.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        Visible = viewModel.getActivityVisible();
                    }
                updateRegistration(3, Visible);


                if (Visible != null) {
                    // read viewModel.visible.get()
                    visibleGet = Visible.get();
                }
            }
            // 0x34 adds the price bit 0x10.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        Price = viewModel.getPrice();
                    }
                updateRegistration(4, Price);


                if (Price != null) {
                    // read viewModel.price.get()
                    priceGet = Price.get();
                }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleTextGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The second view, a LinearLayout, is toggled by the visibility flag through
            // BaseBindingAdapter.visible.
            BaseBindingAdapter.visible(this.mboundView2, visibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The third TextView shows the price, or null when it is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, priceGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Gets a null listener when the model is null.
            this.mboundView5.setOnClickListener(viewModelCreateClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): badgeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): visible
        flag 4 (0x10L): price
        flag 5 (0x20L): null
    flag mapping end*/
}
