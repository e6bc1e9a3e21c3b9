/*
 * Keeps a cart bottom bar layout, a LinearLayout root holding a check box and four text views, in
 * step with an ItemShoppingSettlementBottomMenuVModel. setViewModel and the change handlers only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, rereads only the view model values whose bits are set, re-registers listeners on
 * the observable fields it reads, and then writes the views. The view model and its three watched
 * fields (price, point and meunChoose) each own one listener slot n and the dirty bit 1<<n, and
 * onFieldChange maps a slot back to its bit. Bit 0x10 comes from invalidateAll and is part of
 * every mask, so a full invalidation rebinds every view.
 */
package com.rensavio.android.binding;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.viewmodel.item.cart.ItemShoppingSettlementBottomMenuVModel;

public class ItemShoppingCartBottomMenuBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views picked up by id alone,
     * so mapBindings collects only the bound views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.CheckBox chooseCheckBox;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.rensavio.android.viewmodel.item.cart.ItemShoppingSettlementBottomMenuVModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Four listener slots are reserved in the base class, one for the view model and one for each
     * of the three observable fields it exposes.
     */
    public ItemShoppingCartBottomMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        // mapBindings returns the six bound views of the layout; index 0 is the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The indexes run one ahead of the field names: the check box takes index 1, so
        // mboundView1 to mboundView4 come from indexes 2 to 5.
        this.chooseCheckBox = (android.widget.CheckBox) bindings[1];
        this.chooseCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first executeBindings pass write every view, even before a
        // view model is set; with no view model every value stays null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, leaving only 0x10; every mask in
                // executeBindings contains 0x10 (for example 0x10 & 0x1a is not 0), so the next
                // pass rebinds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left by a field change that has not been bound yet, counts as
        // a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is handled and routed to setViewModel; any other id returns false, so a
     * caller can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                setViewModel((com.rensavio.android.viewmodel.item.cart.ItemShoppingSettlementBottomMenuVModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.rensavio.android.viewmodel.item.cart.ItemShoppingSettlementBottomMenuVModel ViewModel) {
        // Slot 1 is moved to the new view model before the field is stored, so change notices from
        // a replaced view model no longer mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask (0x1a, 0x13, 0x16, 0x12), so a new view model causes every
            // value and listener to be reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // The rebind is only scheduled here; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the rest
        // of the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPointTotalCartsGetJavaLangObjectJavaLangStringMboundView4AndroidStringNullMboundView4AndroidStringJavaLangString2 = null;
        android.view.View.OnClickListener viewModelOnSettlementClickMboundView2AndroidViewViewOnClickListener = null;
        com.rensavio.android.viewmodel.item.cart.ItemShoppingSettlementBottomMenuVModel viewModel = mViewModel;
        io.galvafen.library.rx.RxProperty<java.lang.Boolean> viewModelMeunChoose = null;
        android.view.View.OnClickListener viewModelChooseClick = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelMeunChooseGet = null;
        java.lang.Boolean viewModelMeunChooseGetJavaLangObjectJavaLangBooleanValue = null;
        io.galvafen.library.rx.RxProperty<java.lang.Double> viewModelPriceTotalCarts = null;
        io.galvafen.library.rx.RxProperty<java.lang.Integer> viewModelPointTotalCarts = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPointTotalCartsGet = null;
        java.lang.String viewModelPriceTotalCartsGetJavaLangObjectJavaLangStringMboundView1AndroidStringNullMboundView1AndroidStringJavaLangString0 = null;
        java.lang.String viewModelPointTotalCartsGetJavaLangObjectJavaLangStringMboundView3AndroidStringNullMboundView3AndroidStringJavaLangString1 = null;
        android.databinding.ObservableField<java.lang.Double> viewModelPriceTotalCartsGet = null;
        boolean viewModelPointTotalCartsGetJavaLangObjectJavaLangIntegerValueGreaterThanInt0MboundView2GoneMboundView20 = false;

        // 0x1f is the union of all five bits; when none is set, no view model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is 0x10 | 0x8 | 0x2, so this runs on full invalidation, on a new view model, or
            // when the inner meunChoose field changes.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.meunChoose
                        viewModelMeunChoose = viewModel.getMeunChoose();
                    }
                    if (viewModelMeunChoose != null) {
                        // read viewModel.meunChoose.get
                        viewModelMeunChooseGet = viewModelMeunChoose.getGet();
                    }
                    // Registration also runs with a null field, so a missing view model or field
                    // leaves slot 3 without the listener of an earlier field.
                    updateRegistration(3, viewModelMeunChooseGet);


                    if (viewModelMeunChooseGet != null) {
                        // read viewModel.meunChoose.get.get()
                        viewModelMeunChooseGetJavaLangObjectJavaLangBooleanValue = viewModelMeunChooseGet.get();
                    }
            }
            // 0x13 is 0x10 | 0x2 | 0x1: invalidation, a new view model, or a change of the inner
            // price field.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceTotalCarts
                        viewModelPriceTotalCarts = viewModel.getPriceTotalCarts();
                    }
                    if (viewModelPriceTotalCarts != null) {
                        // read viewModel.priceTotalCarts.get
                        viewModelPriceTotalCartsGet = viewModelPriceTotalCarts.getGet();
                    }
                    // Slot 0 holds the inner ObservableField returned by getGet, not the
                    // RxProperty itself, so only changes to that field's value set bit 0x1; the
                    // value is then passed to CommonUtils.formatPrice, or null when the field is
                    // missing.
                    updateRegistration(0, viewModelPriceTotalCartsGet);


                    // read CommonUtils.formatPrice(viewModel.priceTotalCarts.get.get())
                    viewModelPriceTotalCartsGetJavaLangObjectJavaLangStringMboundView1AndroidStringNullMboundView1AndroidStringJavaLangString0 = com.rensavio.android.util.CommonUtils.formatPrice(viewModelPriceTotalCartsGet != null ? viewModelPriceTotalCartsGet.get() : null);
            }
            // 0x16 is 0x10 | 0x4 | 0x2: invalidation, a new view model, or a change of the inner
            // point field.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pointTotalCarts
                        viewModelPointTotalCarts = viewModel.getPointTotalCarts();
                    }
                    if (viewModelPointTotalCarts != null) {
                        // read viewModel.pointTotalCarts.get
                        viewModelPointTotalCartsGet = viewModelPointTotalCarts.getGet();
                    }
                    updateRegistration(2, viewModelPointTotalCartsGet);


                    // The Integer read here feeds both the text and the visibility flag: 12 gives
                    // text "12" and true; 0 gives "0" and false; a null value gives "null" from
                    // string concatenation and false from the null check.
                    if (viewModelPointTotalCartsGet != null) {
                        // read viewModel.pointTotalCarts.get.get()
                        viewModelPointTotalCartsGetJavaLangObjectJavaLangStringMboundView4AndroidStringNullMboundView4AndroidStringJavaLangString2 = viewModelPointTotalCartsGet.get();
                    }
                    // read ("")+(viewModel.pointTotalCarts.get.get())
                    viewModelPointTotalCartsGetJavaLangObjectJavaLangStringMboundView3AndroidStringNullMboundView3AndroidStringJavaLangString1 = ("")+(viewModelPointTotalCartsGetJavaLangObjectJavaLangStringMboundView4AndroidStringNullMboundView4AndroidStringJavaLangString2);
                    // read viewModel.pointTotalCarts.get.get() > 0
                    viewModelPointTotalCartsGetJavaLangObjectJavaLangIntegerValueGreaterThanInt0MboundView2GoneMboundView20 = viewModelPointTotalCartsGetJavaLangObjectJavaLangStringMboundView4AndroidStringNullMboundView4AndroidStringJavaLangString2 != null && (viewModelPointTotalCartsGetJavaLangObjectJavaLangStringMboundView4AndroidStringNullMboundView4AndroidStringJavaLangString2) > (0);
            }
            // 0x12 is only invalidation or a new view model; the two listeners are read once per
            // view model, and nothing watches them for later changes.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.chooseClick
                        viewModelChooseClick = viewModel.getChooseClick();
                        // read viewModel::onSettlementClick
                        viewModelOnSettlementClickMboundView2AndroidViewViewOnClickListener = viewModel.onSettlementClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a null Boolean into false, so the box is unchecked when the choose
            // value is missing.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chooseCheckBox, safeUnbox(viewModelMeunChooseGetJavaLangObjectJavaLangBooleanValue));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A check box click goes to chooseClick and a click on mboundView4 goes to the
            // listener from onSettlementClick; with no view model both are set to null, which
            // replaces any earlier listeners.
            this.chooseCheckBox.setOnClickListener(viewModelChooseClick);
            this.mboundView4.setOnClickListener(viewModelOnSettlementClickMboundView2AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // mboundView1 and mboundView3 both receive the point greater than zero flag, and
            // mboundView3 also shows the point text.
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.mboundView1, viewModelPointTotalCartsGetJavaLangObjectJavaLangIntegerValueGreaterThanInt0MboundView2GoneMboundView20);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPointTotalCartsGetJavaLangObjectJavaLangStringMboundView3AndroidStringNullMboundView3AndroidStringJavaLangString1);
            io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter.visible(this.mboundView3, viewModelPointTotalCartsGetJavaLangObjectJavaLangIntegerValueGreaterThanInt0MboundView2GoneMboundView20);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // mboundView2 shows the formatted price text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPriceTotalCartsGetJavaLangObjectJavaLangStringMboundView1AndroidStringNullMboundView1AndroidStringJavaLangString0);
        }
    }

    /**
     * Only field id 0 is handled: it sets bit 0x1 and returns true so a rebind follows; any other
     * id returns false and marks nothing.
     */
    private boolean onPriceChanged(ObservableField<Double> PriceChanged, int fieldId) {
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
    /**
     * Same pattern as the price handler, for the meunChoose field and bit 0x8.
     */
    private boolean onChooseChanged(ObservableField<Boolean> ChooseChanged, int fieldId) {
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
    /**
     * Same pattern, for the point field and bit 0x4.
     */
    private boolean onPointChanged(ObservableField<Integer> PointChanged, int fieldId) {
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
    /**
     * Bit 0x2 reaches every mask, so a notice from the view model itself with id 0 rebinds every
     * view.
     */
    private boolean onViewModelChanged(ItemShoppingSettlementBottomMenuVModel ViewModel, int fieldId) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 price field, 1 view model, 2
        // point field, 3 choose field; each slot is registered only with objects of that type, so
        // the casts hold.
        switch (localFieldId) {
            case 0 :
                return onPriceChanged((ObservableField<Double>) object, fieldId);
            case 3 :
                return onChooseChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onPointChanged((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onViewModelChanged((ItemShoppingSettlementBottomMenuVModel) object, fieldId);
        }
        return false;
    }

    /**
     * The root's tag must equal the layout's tag string; any other tag, including null (equals is
     * called on the literal), throws a RuntimeException.
     */
    public static ItemShoppingCartBottomMenuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_shopping_cart_bottom_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShoppingCartBottomMenuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.priceTotalCarts.get
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.pointTotalCarts.get
        flag 3 (0x8L): viewModel.meunChoose.get
        flag 4 (0x10L): null
    flag mapping end*/
}
