/*
 * Binds one product row of a submitted order: an image with a placeholder, plus text views for
 * name, type, price, role and quantity, all read from ObservableFields on the view model. Each
 * observed slot owns one dirty bit (0x1 to 0x80, with 0x40 for the view model itself), and 0x100
 * marks a full rebind. onFieldChange sets the bit for whichever registered slot fired.
 * executeBindings then takes the accumulated bits and, for each view, re-reads and re-registers
 * only the fields whose mask overlaps them. It shows the role name in parentheses and the quantity
 * with an "x" prefix. bind verifies the root's layout tag first.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderProductDetailVModel;

/**
 * Binding
 */
public class ItemSubmitOrderProductDetailBinding extends ViewDataBinding {

    /**
     * Both are passed as null to mapBindings, so only the tagged views are collected.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private ItemSubmitOrderProductDetailVModel viewModel;
    /**
     * The only view exposed publicly; the text views stay private to this binding.
     */
    public final android.widget.ImageView productImage;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView productName;
    private final android.widget.TextView productType;
    private final android.widget.TextView productPrice;
    private final android.widget.TextView roleName;
    private final android.widget.TextView productQuantity;
    /**
     * Pending-update bits, one per observed slot (slot n sets bit 1<<n), plus 0x100 for a full
     * rebind. Starts at -1 and the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemSubmitOrderProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // There are 8 observed slots (0 to 7: seven ObservableFields and the view model).
        // mapBindings below is told 7 views: the root layout plus six children.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productName = (android.widget.TextView) bindings[2];
        this.productName.setTag(null);
        this.productType = (android.widget.TextView) bindings[3];
        this.productType.setTag(null);
        this.productPrice = (android.widget.TextView) bindings[4];
        this.productPrice.setTag(null);
        this.roleName = (android.widget.TextView) bindings[5];
        this.roleName.setTag(null);
        this.productQuantity = (android.widget.TextView) bindings[6];
        this.productQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 sits in every per-view mask, so a full invalidate refreshes all six views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setViewModel((ItemSubmitOrderProductDetailVModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ItemSubmitOrderProductDetailVModel viewModel) {
        // Slot 6 follows the view model. Its bit 0x40 is also in every per-view mask, so replacing
        // the view model re-reads every field.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings and setViewModel; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeRoleName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeImagePlaceHolder((ObservableField<Drawable>) object, fieldId);
            case 2:
                return onChangeProductNumber((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeProductType((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeProductName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeProductImage((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModel((ItemSubmitOrderProductDetailVModel) object, fieldId);
            case 7:
                return onChangePriceText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below accepts only field id 0 and sets its slot's bit (here 0x1 for roleName);
     * other ids return false and leave the flags unchanged.
     */
    private boolean onChangeRoleName(ObservableField<String> RoleName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The placeholder bit 0x2 shares mask 0x162 with the image URL, so a new placeholder reloads
     * the image as well.
     */
    private boolean onChangeImagePlaceHolder(ObservableField<Drawable> ImagePlaceHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProductNumber(ObservableField<String> ProductNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProductType(ObservableField<String> ProductType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProductName(ObservableField<String> ProductName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProductImage(ObservableField<String> ProductImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(ItemSubmitOrderProductDetailVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Price uses slot 7 and bit 0x80; mask 0x1c0 in executeBindings picks it up.
     */
    private boolean onChangePriceText(ObservableField<String> PriceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so any view whose chain hits a null receives null text or a null URL.
        ObservableField<String> roleName = null;
        String roleNameStringFormat = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImagePlaceHolder = null;
        com.rensavio.android.viewmodel.item.cart.ItemSubmitOrderProductDetailVModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> productNumber = null;
        java.lang.String productNumberStringFormat = null;
        android.databinding.ObservableField<java.lang.String> productType = null;
        android.databinding.ObservableField<java.lang.String> priceText = null;
        java.lang.String viewModelProductTypeGet = null;
        java.lang.String priceTextGet = null;
        android.databinding.ObservableField<java.lang.String> productName = null;
        java.lang.String viewModelProductNameGet = null;
        android.graphics.drawable.Drawable viewModelImagePlaceHolderGet = null;
        android.databinding.ObservableField<java.lang.String> productImage = null;
        java.lang.String viewModelProductImageGet = null;

        // 0x1ff covers all nine bits; each block below then tests its own narrower mask, so only
        // the changed fields are re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 = 0x100 | 0x40 | 0x1, meaning a full rebind, a view-model change, or a
            // roleName change.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roleName
                        roleName = viewModel.getRoleName();
                    }
                // Registering even a null field keeps slot 0 pointed at the current roleName field
                // and drops the previous one.
                updateRegistration(0, roleName);


                // For example, a role value of "Admin" gives "(Admin)". A missing field or a null
                // value gives "(null)", because Java string concatenation prints null that way.
                if ((dirtyFlags & 0x141L) != 0) {
                        // read ("(") + (viewModel.roleName.get())
                        roleNameStringFormat = ("(") + (((roleName != null) ? roleName.get() : null));
                        // read ("(") + (viewModel.roleName.get()) + (")")
                        roleNameStringFormat = (roleNameStringFormat) + (")");
                }
            }
            // 0x162 = 0x100 | 0x40 | 0x20 | 0x2. The image URL and the placeholder are read
            // together because a single loader call takes both.
            if ((dirtyFlags & 0x162L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imagePlaceHolder
                        viewModelImagePlaceHolder = viewModel.getImagePlaceHolder();
                        // read viewModel.productImage
                        productImage = viewModel.getProductImage();
                    }
                updateRegistration(1, viewModelImagePlaceHolder);
                updateRegistration(5, productImage);


                // The placeholder and the URL are read independently, so either may be null when
                // passed to the loader.
                if (viewModelImagePlaceHolder != null) {
                        // read viewModel.imagePlaceHolder.get()
                        viewModelImagePlaceHolderGet = viewModelImagePlaceHolder.get();
                }
                if (productImage != null) {
                        // read productImage.get()
                        viewModelProductImageGet = productImage.get();
                }
            }
            // 0x144 selects a full rebind, a view-model change, or a productNumber change (0x4).
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productNumber
                        productNumber = viewModel.getProductNumber();
                    }
                updateRegistration(2, productNumber);


                // Quantity is prefixed with "x": a value of "3" shows as "x3", and a null field or
                // value shows as "xnull".
                if ((dirtyFlags & 0x144L) != 0) {
                        // read ("x") + (viewModel.productNumber.get())
                        productNumberStringFormat = ("x") + (((productNumber != null) ? productNumber.get() : null));
                }
            }
            // 0x148 combines the productType bit 0x8 with the shared view-model and full-rebind
            // bits.
            if ((dirtyFlags & 0x148L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productType
                        productType = viewModel.getProductType();
                    }
                updateRegistration(3, productType);


                if (productType != null) {
                        // read viewModel.productType.get()
                        viewModelProductTypeGet = productType.get();
                }
            }
            // 0x1c0 = 0x100 | 0x40 | 0x80. Price is read through getProductPriceText and shown
            // without extra formatting.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceText
                        priceText = viewModel.getProductPriceText();
                    }
                updateRegistration(7, priceText);


                if (priceText != null) {
                        // read viewModel.priceText.get()
                        priceTextGet = priceText.get();
                }
            }
            // 0x150 combines the productName bit 0x10 with the shared bits.
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.productName
                        productName = viewModel.getProductName();
                    }
                updateRegistration(4, productName);


                if (productName != null) {
                        // read viewModel.productName.get()
                        viewModelProductNameGet = productName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x162L) != 0) {
            // Runs whenever either the URL or the placeholder changed, and always passes both
            // current values.
            com.rensavio.android.view.imagebinding.ImageBindingAdapters.loadUrlWithPlaceholder(this.productImage, viewModelProductImageGet, viewModelImagePlaceHolderGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productName, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productType, viewModelProductTypeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, priceTextGet);
        }
        // The role and quantity views receive the formatted strings built above, not the raw field
        // values.
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roleName, roleNameStringFormat);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productQuantity, productNumberStringFormat);
        }
    }

    public static ItemSubmitOrderProductDetailBinding bind(View view,
                                                           DataBindingComponent bindingComponent) {
        // A root whose tag is missing or different throws before any binding is built.
        if (!"layout/item_submit_order_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubmitOrderProductDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): roleName
        flag 1 (0x2L): imagePlaceHolder
        flag 2 (0x4L): productNumber
        flag 3 (0x8L): productType
        flag 4 (0x10L): productName
        flag 5 (0x20L): productImage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): priceText
        flag 8 (0x100L): null
    flag mapping end*/
}
