/*
 * Binds one product list row to a ProductItemViewModel: the image with a placeholder, title,
 * price, original price, sales count, a badge driven by the selected flag, and a click on the
 * whole row. Each observable of the view model is watched under a local field id, and a change on
 * it sets one bit in dirtyFlags and asks for a rebind. executeBindings takes and clears those
 * bits, re-reads only the values whose bits are set, and then writes only the matching views.
 * Setting a new view model sets a bit that every view update depends on, so all views refresh. Row
 * clicks go through _internalCallbackOnClick to whatever view model is current at that moment.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.item.ProductItemViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

/**
 * Implements OnClickListener.Listener so the row's click listener can call back into
 * _internalCallbackOnClick with its source id.
 */
public class CommonProductBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no views to look up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView productImage;
    public final android.widget.TextView priceText;
    private final android.widget.TextView titleText;
    private final android.widget.TextView originalPriceText;
    private final View badge;
    private final android.widget.TextView salesText;
    // variables
    private ProductItemViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener detailsClickListener;
    /**
     * Refers to the same TextView as originalPriceText, because both are taken from bindings[3].
     */
    public final android.widget.TextView marketPriceView;

    /**
     * One bit per source: 0x1 selected, 0x2 price, 0x4 image placeholder, 0x8 name, 0x10 sales,
     * 0x20 market price, 0x40 the view model itself, 0x80 image URL, and 0x100 full invalidation.
     * It starts at -1, but the constructor's invalidateAll replaces that with 0x100.
     */
    private long dirtyFlags = -1L;

    public CommonProductBinding(
            android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 8 is the count of local field ids, 0 to 7, that onFieldChange dispatches on and that
        // executeBindings registers.
        super(bindingComponent, root, 8);
        // Collects the layout's 7 bound views into bindings[0..6]; the casts below rely on this
        // index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[3];
        this.originalPriceText.setTag(null);
        this.badge = (View) bindings[6];
        this.badge.setTag(null);
        this.salesText = (android.widget.TextView) bindings[5];
        this.salesText.setTag(null);
        this.marketPriceView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        detailsClickListener = new OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    public static CommonProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted. Any other tag, including null,
        // throws before a binding is built.
        if (!"layout/item_common_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonProductBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x100 alone falls inside every mask in executeBindings,
            // so every value is re-read and every view rewritten. It is also the only bit that
            // attaches the click listener.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including changes that arrived after the last
            // executeBindings pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 2 is the only id this layout accepts; any other id returns false. A
            // value of the wrong type fails the cast with ClassCastException.
            case 2 :
                setViewModel((ProductItemViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductItemViewModel viewModel) {
        // Moves the change listener from the old view model to this one under local id 6, so its
        // whole-object changes reach onChangeViewModel and set bit 0x40.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is part of every per-view mask, so a new view model, or null, refreshes
            // every view except the click listener.
            dirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id it was registered under in executeBindings or
        // setViewModel. A true result means a dirty bit was set and the base class should rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangePriceValue((android.databinding.ObservableDouble) object, fieldId);
            case 2:
                return onChangeImagePlaceholder(
                        (android.databinding.ObservableField<Drawable>) object, fieldId);
            case 3:
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSales((android.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeOriginalPrice(
                        (android.databinding.ObservableDouble) object, fieldId);
            case 6:
                return onChangeViewModel((ProductItemViewModel) object, fieldId);
            case 7:
                return onChangeImageUrl((android.databinding.ObservableField<String>) object,
                                        fieldId);
        }
        return false;
    }

    private boolean onChangeVisibility(android.databinding.ObservableBoolean ObservableBoolean,
                                       int fieldId) {
        // Only field id 0 marks the selected flag dirty with bit 0x1, and any other id returns
        // false. The other onChange methods below follow the same rule, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePriceValue(android.databinding.ObservableDouble ObservableDouble,
                                       int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Price bit, tested by mask 0x142 in executeBindings.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImagePlaceholder(
            android.databinding.ObservableField<Drawable> ObservableFieldDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Placeholder bit; it shares mask 0x1c4 with the URL bit 0x80, so either one
                    // reloads the image.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(android.databinding.ObservableField<String> ObservableFieldString,
                                  int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSales(android.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOriginalPrice(android.databinding.ObservableDouble ObservableDouble,
                                          int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Market price bit, tested by mask 0x160, which rebuilds the original price
                    // text.
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ProductItemViewModel ProductItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeImageUrl(android.databinding.ObservableField<String> ObservableFieldString,
                                     int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A change that lands during the
        // pass then sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableBoolean productItemViewModelSelected = null;
        boolean visibilityGet = false;
        ProductItemViewModel viewModel = this.viewModel;
        java.lang.String productItemViewModelGetPriceToString = null;
        java.lang.String productItemViewModelGetImageGet = null;
        android.graphics.drawable.Drawable productItemViewModelGetImagePlaceHolderGet = null;
        java.lang.String productItemViewModelGetNameGet = null;
        java.lang.String salesString = null;
        java.lang.String originalPriceString = null;

        // 0x1ff covers all nine bits. Each inner mask joins one value bit with 0x40 (view model)
        // and 0x100 (full invalidation).
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x141 is the selected bit, the view model bit or full invalidation.
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    productItemViewModelSelected = viewModel.getSelected();
                }
                // Re-registers local id 0 on the current selected observable, so after a view
                // model swap only the new one is watched. With no view model the registration is
                // cleared and visibility stays false.
                updateRegistration(0, productItemViewModelSelected);
                if (productItemViewModelSelected != null) {
                    // read viewModel.selected.get()
                    visibilityGet = productItemViewModelSelected.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                android.databinding.ObservableDouble priceGet = null;
                if (viewModel != null) {
                    // read viewModel.price
                    priceGet = viewModel.getPrice();
                }
                // With a null view model or price observable, 0.0 is passed on, so the text
                // becomes "￥" followed by CommonUtils.formatPrice(0.0).
                updateRegistration(1, priceGet);
                // read ("￥") + (CommonUtils.formatPrice(viewModel.price.get()))
                productItemViewModelGetPriceToString =
                        ("￥")
                       + (CommonUtils.formatPrice(
                               Double.valueOf(priceGet != null ? priceGet.get() : 0.0)));
            }
            // 0x1c4 holds both image bits, 0x4 placeholder and 0x80 URL, because the loader takes
            // both values in one call.
            if ((dirtyFlags & 0x1c4L) != 0) {
                android.databinding.ObservableField<Drawable> productItemViewModelImagePlaceHolder = null;
                android.databinding.ObservableField<String> productItemViewModelImage = null;
                if (viewModel != null) {
                    // read viewModel.imagePlaceHolder
                    productItemViewModelImagePlaceHolder = viewModel.getImagePlaceHolder();
                    // read viewModel.image
                    productItemViewModelImage = viewModel.getImage();
                }
                // Both image observables are re-registered together, under ids 2 and 7, so a
                // swapped view model moves both listeners.
                updateRegistration(2, productItemViewModelImagePlaceHolder);
                updateRegistration(7, productItemViewModelImage);
                if (productItemViewModelImagePlaceHolder != null) {
                    // read viewModel.imagePlaceHolder.get()
                    productItemViewModelGetImagePlaceHolderGet = productItemViewModelImagePlaceHolder.get();
                }
                if (productItemViewModelImage != null) {
                    // read viewModel.image.get()
                    productItemViewModelGetImageGet = productItemViewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                android.databinding.ObservableField<String> productItemViewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    productItemViewModelName = viewModel.getName();
                }
                // Name is watched under id 3 (bit 0x8); with no view model the title text gets
                // null.
                updateRegistration(3, productItemViewModelName);
                if (productItemViewModelName != null) {
                    // read viewModel.name.get()
                    productItemViewModelGetNameGet = productItemViewModelName.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                android.databinding.ObservableInt productItemViewModelSales = null;
                if (viewModel != null) {
                    // read viewModel.sales
                    productItemViewModelSales = viewModel.getSales();
                }
                // A missing sales observable gives 0 in the middle, so sales 12 becomes "月销12件"
                // and none becomes "月销0件".
                updateRegistration(4, productItemViewModelSales);
                // read ("月销") + (viewModel.sales.get()) + ("件")
                salesString = ("月销")
                       + (productItemViewModelSales != null ? productItemViewModelSales.get() : 0)
                       + ("件");
            }
            if ((dirtyFlags & 0x160L) != 0) {
                android.databinding.ObservableDouble originalPrice = null;
                if (viewModel != null) {
                    // read viewModel.originalPrice
                    originalPrice = viewModel.getMarketPrice();
                }
                // The original price text is read from getMarketPrice and watched under id 5 (bit
                // 0x20), then formatted the same way as the price.
                updateRegistration(5, originalPrice);
                // read ("￥") + (CommonUtils.formatPrice(viewModel.originalPrice.get()))
                originalPriceString =
                        ("￥")
                       + (CommonUtils.formatPrice(
                               Double.valueOf(originalPrice != null ? originalPrice.get() : 0.0)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Only full invalidation attaches the listener; setViewModel leaves it in place, since
            // the listener reads this.viewModel when clicked.
            this.rootLayout.setOnClickListener(detailsClickListener);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // Loads the URL into the image with the placeholder; either may be null when the view
            // model or its fields are missing.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(
                    this.productImage, productItemViewModelGetImageGet,
                    productItemViewModelGetImagePlaceHolderGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText,
                    productItemViewModelGetNameGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText,
                    originalPriceString);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salesText,
                    salesString);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Shows or hides the badge by the selected flag, using false when there is no view
            // model.
            BaseBindingAdapter.visible(this.badge,
                    visibilityGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText,
                    productItemViewModelGetPriceToString);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the view model at click time; if none is set, the click does nothing.
        ProductItemViewModel viewModel = this.viewModel;
        boolean viewModelNotNull =
                viewModel
                        != null;
        if (viewModelNotNull) {
            viewModel.onDetailsClick(callbackArg_0);
        }
    }
}
