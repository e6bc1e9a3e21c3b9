/*
 * Binds one shopping-cart row layout to an ItemShoppingCartVModel: the constructor looks up every
 * view, setViewModel or setVariable stores the model, and executeBindings copies the model's
 * observable values and click handlers into the views. Eleven observed objects, the model itself
 * plus ten of its fields, each get a local slot through updateRegistration. When one of them
 * changes, onFieldChange routes to a handler that sets that slot's dirty bit, and a true result
 * makes the base class schedule a rebind. executeBindings takes the bits under the object lock and
 * refreshes only the groups whose masks match. Every mask also contains the model bit and the
 * full-rebind bit, so replacing the model or calling invalidateAll refreshes every view.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.cart.ItemShoppingCartVModel;
import com.rensavio.android.widget.SwipeMenuLayout;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemShoppingCartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no binding expression; mapBindings places them at indexes 16 and
     * 17 of the bindings array, after the tagged views at 0 to 15.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // ll_edit lands in slot 16 (editLayout) and ll_content in slot 17 (contentLayout); these
        // two are not reached by any binding expression below.
        viewIds.put(R.id.ll_edit, 16);
        viewIds.put(R.id.ll_content, 17);
    }

    public final CheckBox selectCheckBox;
    public final EditText productNumberEdit;
    public final ImageView productImage;
    public final LinearLayout contentLayout;
    public final LinearLayout editLayout;
    public final SwipeMenuLayout swipeMenuLayout;
    private final FrameLayout detailLayout;
    private final TextView priceText;
    private final TextView roleText;
    private final TextView quantityText;
    private final View lineView;
    private final ImageView labelImage;
    private final TextView deleteText;
    private final ImageButton minusButton;
    private final ImageButton plusButton;
    private final TextView changeDetailText;
    private final TextView nameText;
    private final TextView typeText;
    // One bit per observed field; 0x800 requests a full rebind.
    private long dirtyFlags = -1L;
    /**
     * The current model, which may be null; executeBindings reads it once per pass, and a null
     * model makes every bound value fall back to null or false.
     */
    private ItemShoppingCartVModel viewModel;

    public ItemShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of local observable slots, 0 to 10, that updateRegistration and
        // onFieldChange index: slot 7 is the view model itself and the others are its fields.
        super(bindingComponent, root, 11);
        // 18 is the total number of views collected: the tagged views at 0 to 15 plus the two
        // found by id through viewIds.
        Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewIds);
        this.selectCheckBox = (CheckBox) bindings[2];
        // Each tag is cleared once the reference is held, because mapBindings used it only to
        // locate the view.
        this.selectCheckBox.setTag((Object) null);
        this.productNumberEdit = (EditText) bindings[5];
        this.productNumberEdit.setTag((Object) null);
        this.productImage = (ImageView) bindings[3];
        this.productImage.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[17];
        this.editLayout = (LinearLayout) bindings[16];
        this.detailLayout = (FrameLayout) bindings[1];
        this.detailLayout.setTag((Object) null);
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag((Object) null);
        this.roleText = (TextView) bindings[11];
        this.roleText.setTag((Object) null);
        this.quantityText = (TextView) bindings[12];
        this.quantityText.setTag((Object) null);
        this.lineView = (View) bindings[13];
        this.lineView.setTag((Object) null);
        this.labelImage = (ImageView) bindings[14];
        this.labelImage.setTag((Object) null);
        this.deleteText = (TextView) bindings[15];
        this.deleteText.setTag((Object) null);
        this.minusButton = (ImageButton) bindings[4];
        this.minusButton.setTag((Object) null);
        this.plusButton = (ImageButton) bindings[6];
        this.plusButton.setTag((Object) null);
        this.changeDetailText = (TextView) bindings[7];
        this.changeDetailText.setTag((Object) null);
        this.nameText = (TextView) bindings[8];
        this.nameText.setTag((Object) null);
        this.typeText = (TextView) bindings[9];
        this.typeText.setTag((Object) null);
        this.swipeMenuLayout = (SwipeMenuLayout) bindings[0];
        this.swipeMenuLayout.setTag((Object) null);
        // Stores this binding on the root so that a later lookup of the binding from the view
        // returns this instance.
        this.setRootTag(root);
        // Schedules the first pass with only the full-rebind bit set, so executeBindings writes
        // every view even before a model is given, using null and false defaults.
        this.invalidateAll();
    }

    public static ItemShoppingCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other tag, including null, raises a
        // RuntimeException instead of binding the wrong views.
        if (!"layout/item_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemShoppingCartBinding(bindingComponent, view);
        }
    }

    /**
     * Every handler follows one pattern: fieldId 0 is the notice an ObservableBoolean or
     * ObservableField sends when its value is set, so the slot's bit is set under the lock and
     * true is returned; other ids return false. This one sets bit 1, which controls lineView's
     * visibility.
     */
    private boolean onVisibleLineChange(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2 (mask 0x882) reloads only nameText.
     */
    private boolean onProductNameChange(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 128 is also set by setViewModel; because every mask in executeBindings contains it, a
     * whole-model notice re-reads every field and reattaches all listeners.
     */
    private boolean onViewModelChange(final ItemShoppingCartVModel field, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 32 (0x20, mask 0x8a0) drives only the checkbox's checked state.
     */
    private boolean onSelectedChange(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 4 (mask 0x884) drives both the edit field and the quantity label.
     */
    private boolean onProductNumberChange(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 64 (0x40, mask 0x8c0) drives only labelImage's visibility.
     */
    private boolean onVisibleLabelChange(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 8 (mask 0x888) drives both changeDetailText and typeText.
     */
    private boolean onProductTypeChange(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 16 shares mask 0xc90 with bit 1024, so a new placeholder also reloads the image URL, and
     * a new URL reloads the placeholder.
     */
    private boolean onImagePlaceHolderChange(ObservableField<Drawable> field, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 256 (0x100, mask 0x980) drives the price text.
     */
    private boolean onProductPriceNameChange(final ObservableField<String> field, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 512 (0x200, mask 0xa80) drives the role text.
     */
    private boolean onRoleNameChange(final ObservableField<String> field, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 1024 (0x400) is the highest field bit; together with the full-rebind bit 2048 the twelve
     * bits make up the 0xfff test at the top of executeBindings.
     */
    private boolean onProductImageChange(final ObservableField<String> field, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The order matters. The slot 7 registration is swapped first, so notices from a replaced
     * model stop marking this binding. The field is then stored and bit 128 set before the rebind
     * request, so the coming pass sees the new model and re-reads every group.
     */
    public void setViewModel(ItemShoppingCartVModel viewModel) {
        this.updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        // Tells observers of this binding that variable 2, the id that setVariable routes to this
        // setter, has changed.
        this.notifyPropertyChanged(2);
        // The rebind is scheduled rather than run here, so several setter calls in a row end in
        // one executeBindings pass.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the same lock the handlers use. A field change that
        // arrives while views are being updated therefore sets a fresh bit and causes another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean visibleLine = null;
        String quantityTextFlag = null;
        String productImageFlag = null;
        Drawable imagePlaceHolderFlag = null;
        // The model is read into a local once, so the whole pass works with a single model.
        ItemShoppingCartVModel viewModel = this.viewModel;
        boolean visibleLineFlag;
        View.OnClickListener changeDetailClickFlag;
        boolean visibleLabelFlag;
        TextViewBindingAdapter.AfterTextChanged productNumberEditAfterTextChanged;
        View.OnClickListener detailLayoutGoDetailFlag;
        TextViewBindingAdapter.BeforeTextChanged productNumberEditBeforeTextChanged;
        String productPriceNameFlag;
        View.OnClickListener deleteNumberClickFlag;
        String productNameFlag;
        String productNumberFlag;
        View.OnClickListener selectClickFlag;
        String productTypeFlag;
        boolean selectedFlag;
        View.OnClickListener addNumberClickFlag;
        String roleNameFlag;
        View.OnClickListener deleteTextDeleteClickFlag;
        // 0xfff covers every bit from 1 through 2048. When none is set, the else branch gives
        // every local its default, and every later test also fails, so no view is written.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each group re-reads its value when its own bit, the model bit 0x80 or the
            // full-rebind bit 0x800 is set. For example, 0x881 fires for a visibility change (1),
            // a new model (0x80) or invalidateAll (0x800), but not for a name change (2).
            if ((dirtyFlags & 0x881L) != 0L) {
                if (viewModel != null) {
                    visibleLine = viewModel.getVisibleLine();
                }
                // Registering slot 0 again on every pass moves the listener to whatever object the
                // current model returns, and a null argument drops the old listener, so a detached
                // field no longer triggers rebinds.
                this.updateRegistration(0, visibleLine);
                if (visibleLine != null) {
                    visibleLineFlag = visibleLine.get();
                } else {
                    visibleLineFlag = false;
                }
            } else {
                visibleLineFlag = false;
            }

            // The number sits behind an RxProperty whose getGet exposes an ObservableField; a null
            // at either level leaves slot 2 unregistered and the text null.
            if ((dirtyFlags & 0x884L) != 0L) {
                RxProperty<String> numberRxProperty;
                if (viewModel != null) {
                    numberRxProperty = viewModel.getProductNumberText();
                } else {
                    numberRxProperty = null;
                }
                ObservableField<String> numberField;
                if (numberRxProperty != null) {
                    numberField = numberRxProperty.getGet();
                } else {
                    numberField = null;
                }
                this.updateRegistration(2, numberField);
                if (numberField != null) {
                    productNumberFlag = numberField.get();
                } else {
                    productNumberFlag = null;
                }
                // Derived label for quantityText; for example, a number of "3" yields "x3".
                quantityTextFlag = "x" + productNumberFlag;
            } else {
                productNumberFlag = null;
            }

            // URL and placeholder are read together because loadUrlWithPlaceholder takes both;
            // slot 4 watches the placeholder field and slot 10 the URL field.
            if ((dirtyFlags & 0xc90L) != 0L) {
                RxProperty<String> imageRxProperty;
                ObservableField<Drawable> imagePlaceHolder;
                if (viewModel != null) {
                    imageRxProperty = viewModel.getProductImage();
                    imagePlaceHolder = viewModel.getImagePlaceHolder();
                } else {
                    imagePlaceHolder = null;
                    imageRxProperty = null;
                }
                this.updateRegistration(4, imagePlaceHolder);
                ObservableField<String> imageField;
                if (imageRxProperty != null) {
                    imageField = imageRxProperty.getGet();
                } else {
                    imageField = null;
                }
                this.updateRegistration(10, imageField);
                // Without a model or field both values stay null, and the loader is still called
                // with them.
                if (imagePlaceHolder != null) {
                    imagePlaceHolderFlag = imagePlaceHolder.get();
                }
                if (imageField != null) {
                    productImageFlag = imageField.get();
                }
            }

            // The handlers come straight from the model and depend on no observed field, so they
            // are fetched only for a new model or a full rebind. With a null model all eight
            // become null, which clears the listeners further down.
            if ((dirtyFlags & 0x880L) != 0L && viewModel != null) {
                selectClickFlag = viewModel.onSelectClick();
                deleteNumberClickFlag = viewModel.onDeleteProductNumberClick();
                detailLayoutGoDetailFlag = viewModel.onStartProductDetail();
                productNumberEditAfterTextChanged = viewModel.getAfterTextChanged();
                changeDetailClickFlag = viewModel.onChangeProductDetailClick();
                addNumberClickFlag = viewModel.onAddProductNumberClick();
                productNumberEditBeforeTextChanged = viewModel.getBeforeTextChanged();
                deleteTextDeleteClickFlag = viewModel.onDeleteClick();
            } else {
                deleteTextDeleteClickFlag = null;
                productNumberEditBeforeTextChanged = null;
                addNumberClickFlag = null;
                changeDetailClickFlag = null;
                productNumberEditAfterTextChanged = null;
                detailLayoutGoDetailFlag = null;
                deleteNumberClickFlag = null;
                selectClickFlag = null;
            }

            // The name follows the same RxProperty-then-field path and is registered on slot 1.
            if ((dirtyFlags & 0x882L) != 0L) {
                RxProperty<String> nameRxProperty;
                if (viewModel != null) {
                    nameRxProperty = viewModel.getProductName();
                } else {
                    nameRxProperty = null;
                }
                ObservableField<String> nameField;
                if (nameRxProperty != null) {
                    nameField = nameRxProperty.getGet();
                } else {
                    nameField = null;
                }
                this.updateRegistration(1, nameField);
                if (nameField != null) {
                    productNameFlag = nameField.get();
                } else {
                    productNameFlag = null;
                }
            } else {
                productNameFlag = null;
            }

            // Selection is a plain ObservableBoolean on slot 5; a missing model or field reads as
            // unchecked.
            if ((dirtyFlags & 0x8a0L) != 0L) {
                ObservableBoolean selected;
                if (viewModel != null) {
                    selected = viewModel.getSelected();
                } else {
                    selected = null;
                }
                this.updateRegistration(5, selected);
                if (selected != null) {
                    selectedFlag = selected.get();
                } else {
                    selectedFlag = false;
                }
            } else {
                selectedFlag = false;
            }

            // The product type is registered on slot 3, and this one value later feeds two views.
            if ((dirtyFlags & 0x888L) != 0L) {
                RxProperty<String> typeRxProperty;
                if (viewModel != null) {
                    typeRxProperty = viewModel.getProductType();
                } else {
                    typeRxProperty = null;
                }
                ObservableField<String> typeField;
                if (typeRxProperty != null) {
                    typeField = typeRxProperty.getGet();
                } else {
                    typeField = null;
                }
                this.updateRegistration(3, typeField);
                if (typeField != null) {
                    productTypeFlag = typeField.get();
                } else {
                    productTypeFlag = null;
                }
            } else {
                productTypeFlag = null;
            }

            // Label visibility is registered on slot 6 and reads false when the model or field is
            // absent.
            if ((dirtyFlags & 0x8c0L) != 0L) {
                ObservableBoolean visibleLabel;
                if (viewModel != null) {
                    visibleLabel = viewModel.getVisibleLabel();
                } else {
                    visibleLabel = null;
                }
                this.updateRegistration(6, visibleLabel);
                if (visibleLabel != null) {
                    visibleLabelFlag = visibleLabel.get();
                } else {
                    visibleLabelFlag = false;
                }
            } else {
                visibleLabelFlag = false;
            }

            // The role name is registered on slot 9 and is reloaded for bit 0x200.
            if ((dirtyFlags & 0xa80L) != 0L) {
                RxProperty<String> roleRxProperty;
                if (viewModel != null) {
                    roleRxProperty = viewModel.getRoleName();
                } else {
                    roleRxProperty = null;
                }
                ObservableField<String> roleField;
                if (roleRxProperty != null) {
                    roleField = roleRxProperty.getGet();
                } else {
                    roleField = null;
                }
                this.updateRegistration(9, roleField);
                if (roleField != null) {
                    roleNameFlag = roleField.get();
                } else {
                    roleNameFlag = null;
                }
            } else {
                roleNameFlag = null;
            }

            // The price text is registered on slot 8 and is reloaded for bit 0x100.
            if ((dirtyFlags & 0x980L) != 0L) {
                RxProperty<String> priceRxProperty;
                if (viewModel != null) {
                    priceRxProperty = viewModel.getProductPriceName();
                } else {
                    priceRxProperty = null;
                }
                ObservableField<String> priceField;
                if (priceRxProperty != null) {
                    priceField = priceRxProperty.getGet();
                } else {
                    priceField = null;
                }
                this.updateRegistration(8, priceField);
                if (priceField != null) {
                    productPriceNameFlag = priceField.get();
                } else {
                    productPriceNameFlag = null;
                }
            } else {
                productPriceNameFlag = null;
            }
        } else {
            deleteTextDeleteClickFlag = null;
            productNumberFlag = null;
            roleNameFlag = null;
            productNumberEditBeforeTextChanged = null;
            addNumberClickFlag = null;
            visibleLineFlag = false;
            changeDetailClickFlag = null;
            visibleLabelFlag = false;
            productNumberEditAfterTextChanged = null;
            selectClickFlag = null;
            selectedFlag = false;
            productNameFlag = null;
            deleteNumberClickFlag = null;
            productTypeFlag = null;
            productPriceNameFlag = null;
            detailLayoutGoDetailFlag = null;
        }

        // Each view write uses the same mask as the read above it, so a view is written only in a
        // pass where its value was just computed; in any other pass the local holds a default that
        // must not reach the view.
        if ((dirtyFlags & 0x8a0L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, selectedFlag);
        }

        if ((dirtyFlags & 0x880L) != 0L) {
            this.selectCheckBox.setOnClickListener(selectClickFlag);
            // Only the before and after callbacks come from the model. The on-changed and
            // inverse-binding arguments are null, so nothing writes typed text back into
            // productNumberText.
            TextViewBindingAdapter.setTextWatcher(this.productNumberEdit, productNumberEditBeforeTextChanged, (TextViewBindingAdapter.OnTextChanged) null, productNumberEditAfterTextChanged, (InverseBindingListener) null);
            this.detailLayout.setOnClickListener(detailLayoutGoDetailFlag);
            this.deleteText.setOnClickListener(deleteTextDeleteClickFlag);
            this.minusButton.setOnClickListener(deleteNumberClickFlag);
            this.plusButton.setOnClickListener(addNumberClickFlag);
            this.changeDetailText.setOnClickListener(changeDetailClickFlag);
        }

        if ((dirtyFlags & 0x884L) != 0L) {
            // Both views use productNumberFlag: the edit field shows the raw value, and
            // quantityText shows the "x"-prefixed form built above.
            TextViewBindingAdapter.setText(this.productNumberEdit, productNumberFlag);
            TextViewBindingAdapter.setText(this.quantityText, quantityTextFlag);
        }

        if ((dirtyFlags & 0xc90L) != 0L) {
            // Called with both values whenever either one changed or the model was replaced.
            ImageBindingAdapters.loadUrlWithPlaceholder(this.productImage, productImageFlag, imagePlaceHolderFlag);
        }

        if ((dirtyFlags & 0x980L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, productPriceNameFlag);
        }

        if ((dirtyFlags & 0xa80L) != 0L) {
            TextViewBindingAdapter.setText(this.roleText, roleNameFlag);
        }

        if ((dirtyFlags & 0x881L) != 0L) {
            // BaseBindingAdapter.visible receives the flag; false is also the value a missing
            // model or field produces.
            BaseBindingAdapter.visible(this.lineView, visibleLineFlag);
        }

        if ((dirtyFlags & 0x8c0L) != 0L) {
            BaseBindingAdapter.visible(this.labelImage, visibleLabelFlag);
        }

        if ((dirtyFlags & 0x888L) != 0L) {
            // changeDetailText and typeText show the same product type string.
            TextViewBindingAdapter.setText(this.changeDetailText, productTypeFlag);
            TextViewBindingAdapter.setText(this.typeText, productTypeFlag);
        }

        if ((dirtyFlags & 0x882L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, productNameFlag);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the full-rebind bit that invalidateAll leaves
        // before the first pass.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because the full-rebind bit alone already
            // matches every mask.
            this.dirtyFlags = 2048L;
        }

        this.requestRebind();
    }

    /**
     * Maps each local slot used by updateRegistration to its handler. These numbers must agree
     * with the updateRegistration calls in executeBindings and setViewModel; for example, slot 7
     * is the model and slot 10 the image URL field. An unknown slot reports the change as not
     * handled, so no rebind follows.
     */
    @Override
    @SuppressWarnings({"unchecked", "raw"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        switch (localFieldId) {
            case 0:
                handled = this.onVisibleLineChange((ObservableBoolean) object, fieldId);
                break;
            case 1:
                handled = this.onProductNameChange((ObservableField) object, fieldId);
                break;
            case 2:
                handled = this.onProductNumberChange((ObservableField) object, fieldId);
                break;
            case 3:
                handled = this.onProductTypeChange((ObservableField) object, fieldId);
                break;
            case 4:
                handled = this.onImagePlaceHolderChange((ObservableField) object, fieldId);
                break;
            case 5:
                handled = this.onSelectedChange((ObservableBoolean) object, fieldId);
                break;
            case 6:
                handled = this.onVisibleLabelChange((ObservableBoolean) object, fieldId);
                break;
            case 7:
                handled = this.onViewModelChange((ItemShoppingCartVModel) object, fieldId);
                break;
            case 8:
                handled = this.onProductPriceNameChange((ObservableField) object, fieldId);
                break;
            case 9:
                handled = this.onRoleNameChange((ObservableField) object, fieldId);
                break;
            case 10:
                handled = this.onProductImageChange((ObservableField) object, fieldId);
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * Only variable id 2 is accepted and routed to setViewModel; a value of another type there
     * makes the cast throw ClassCastException, and any other id returns false without storing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            default:
                variableSet = false;
                return variableSet;
            case 2:
                this.setViewModel((ItemShoppingCartVModel) variable);
                return true;
        }
    }
}
