/*
 * Binds the product-detail footer bar to a ProductDetailFooterViewModel. Four click listeners go
 * to separate footer views, a Boolean read through the model's selectedProperty sets the enabled
 * state of seven views, and the favorite flag marks the badge and call text as selected. The
 * favorite ObservableBoolean is observed at slot 0, the model at slot 1 and the selected field at
 * slot 2, and a change in each sets its own dirty bit. executeBindings clears the bits and applies
 * only the groups their masks hit, while a new model or a full rebind refreshes all three.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.view.selectedbinding.SelectedBindingAdapters;
import com.rensavio.android.viewmodel.item.ProductDetailFooterViewModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemProductDetailFooterMenuBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    private final android.widget.LinearLayout layoutFavorite;
    @NonNull
    private final android.widget.LinearLayout layoutShare;
    @NonNull
    private final android.widget.ImageView imageCart;
    @NonNull
    private final android.widget.TextView textCart;
    @NonNull
    private final android.widget.LinearLayout layoutCall;
    @NonNull
    private final android.widget.TextView textCall;
    @NonNull
    private final android.widget.TextView textShare;
    @NonNull
    private final android.widget.TextView textFavorite;
    // variables
    @Nullable
    private ProductDetailFooterViewModel viewModel;
    // dirty flag: bit 0 favorite, bit 1 view model, bit 2 selected field, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductDetailFooterMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observer slots are reserved. mapBindings returns nine views whose indices do not
        // follow the field order; for example, badgeImage is index 5 and layoutFavorite index 0.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.badgeImage = (android.widget.ImageView) bindings[5];
        this.badgeImage.setTag(null);
        this.layoutFavorite = (android.widget.LinearLayout) bindings[0];
        this.layoutFavorite.setTag(null);
        this.layoutShare = (android.widget.LinearLayout) bindings[1];
        this.layoutShare.setTag(null);
        this.imageCart = (android.widget.ImageView) bindings[2];
        this.imageCart.setTag(null);
        this.textCart = (android.widget.TextView) bindings[3];
        this.textCart.setTag(null);
        this.layoutCall = (android.widget.LinearLayout) bindings[4];
        this.layoutCall.setTag(null);
        this.textCall = (android.widget.TextView) bindings[6];
        this.textCall.setTag(null);
        this.textShare = (android.widget.TextView) bindings[7];
        this.textShare.setTag(null);
        this.textFavorite = (android.widget.TextView) bindings[8];
        this.textFavorite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemProductDetailFooterMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact layout tag is rejected with a RuntimeException.
        if (!"layout/item_product_detail_footer_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailFooterMenuBinding(bindingComponent, view);
    }

    @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 3 alone is enough for a full pass, since every mask in executeBindings
                    // (0xa, 0xb, 0xe, 0xf) includes it.
                    mDirtyFlags = 0x8L;
            }
            requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2 :
                setViewModel((ProductDetailFooterViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProductDetailFooterViewModel viewModel) {
        // Slot 1 watches the model itself. Setting bit 1 (0x2) makes all three groups read again,
        // because 0xa, 0xb and 0xe each contain it.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot 0 is the favorite ObservableBoolean, slot 1 the model, and slot 2 the Boolean
            // field from selectedProperty.getGet(), as registered in executeBindings.
            switch (localFieldId) {
                case 0 :
                    return onVisibleChanged((ObservableBoolean) object, fieldId);
                case 1 :
                    return onViewModelChanged((ProductDetailFooterViewModel) object, fieldId);
                case 2 :
                    return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            }
            return false;
        }

        private boolean onVisibleChanged(ObservableBoolean visible, int fieldId) {
            switch (fieldId) {
                // Only fieldId 0 marks bit 0; any other property id is ignored and returns false,
                // as in the two handlers below for bits 2 and 1.
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onEnabledChanged(ObservableField<Boolean> enabled, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onViewModelChanged(ProductDetailFooterViewModel productDetailFooterViewModel, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x2L;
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
                // The flags are snapshot and cleared under the lock, so notifications that arrive
                // mid-pass set new bits for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            View.OnClickListener favoriteClickListener = null;
            View.OnClickListener loginClickListener = null;
            RxProperty<Boolean> selectedProperty = null;
            Boolean selectedValue = null;
            View.OnClickListener negativeClickListener = null;
            ProductDetailFooterViewModel viewModel = this.viewModel;
            ObservableField<Boolean> selectedPropertyGet = null;
            View.OnClickListener positiveClickListener = null;
            boolean favoriteValue;

            if ((dirtyFlags & 0xfL) != 0) {
                // 0xa is bit 1 (model) or bit 3 (full rebind). The four listeners are plain
                // getters, not observed, so they change only with the model; with a null model
                // they stay null and the views lose their listeners.
                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    favoriteClickListener = viewModel.getFavoriteClickListener();
                    loginClickListener = viewModel.getLoginClickListener();
                    negativeClickListener = viewModel.getNegativeClickListener();
                    positiveClickListener = viewModel.getPositiveClickListener();
                }
                // 0xe adds bit 2, the selected field. The field is reached in steps, from the
                // model to selectedProperty to getGet(), and a null at any step leaves
                // selectedValue null.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        selectedProperty = viewModel.getSelectedProperty();
                    }
                    if (selectedProperty != null) {
                        selectedPropertyGet = selectedProperty.getGet();
                    }
                    // The inner field, not the property, is registered, so only its changes set
                    // bit 2; a null field drops the registration.
                    updateRegistration(2, selectedPropertyGet);
                    if (selectedPropertyGet != null) {
                        selectedValue = selectedPropertyGet.get();
                    }
                }
                // 0xb is bit 0 (favorite) plus the model and full-rebind bits; with no model, the
                // favorite flag reads as false.
                if ((dirtyFlags & 0xbL) != 0) {
                    ObservableBoolean favorite;
                    if (viewModel != null) {
                        favorite = viewModel.getFavorite();
                    } else {
                        favorite = null;
                    }
                    updateRegistration(0, favorite);
                    if (favorite != null) {
                        favoriteValue = favorite.get();
                    } else {
                        favoriteValue = false;
                    }
                } else {
                    favoriteValue = false;
                }
            } else {
                positiveClickListener = null;
                negativeClickListener = null;
                selectedValue = null;
                favoriteValue = false;
                loginClickListener = null;
                favoriteClickListener = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // The same possibly-null Boolean goes to all seven views; layoutFavorite and
                // layoutCall are not among them.
                BaseBindingAdapter.enabled(this.badgeImage, selectedValue);
                BaseBindingAdapter.enabled(this.layoutShare, selectedValue);
                BaseBindingAdapter.enabled(this.imageCart, selectedValue);
                BaseBindingAdapter.enabled(this.textCart, selectedValue);
                BaseBindingAdapter.enabled(this.textCall, selectedValue);
                BaseBindingAdapter.enabled(this.textShare, selectedValue);
                BaseBindingAdapter.enabled(this.textFavorite, selectedValue);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // For example, a favorite change sets 0x1. 0x1 & 0xb is nonzero, but 0x1 & 0xe and
                // 0x1 & 0xa are 0, so only these two selected states update.
                SelectedBindingAdapters.setViewSelected(this.badgeImage, favoriteValue);
                SelectedBindingAdapters.setViewSelected(this.textCall, favoriteValue);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Listeners go to four separate views; layoutFavorite receives none here.
                this.layoutShare.setOnClickListener(negativeClickListener);
                this.layoutCall.setOnClickListener(positiveClickListener);
                this.textShare.setOnClickListener(loginClickListener);
                this.textFavorite.setOnClickListener(favoriteClickListener);
            }
        }
}
