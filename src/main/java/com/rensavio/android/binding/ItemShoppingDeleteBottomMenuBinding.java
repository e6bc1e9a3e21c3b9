/*
 * Binds a three-view bottom menu to an ItemShoppingDeleteBottomMenuVModel: a checkbox follows the
 * model's menuChoose value, and the checkbox and a delete text get click handlers from the model.
 * Two observed slots feed three dirty bits: 1 for the menuChoose field, 2 for the model and 4 for
 * a full rebind. setViewModel or setVariable stores the model, and executeBindings re-reads the
 * check state on any bit but reattaches the listeners only when the model changed or a full rebind
 * was requested.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.cart.ItemShoppingDeleteBottomMenuVModel;

import io.galvafen.library.rx.RxProperty;

public class ItemShoppingDeleteBottomMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are found by id alone; all three bound views are tagged, which is why mapBindings
     * collects exactly three.
     */
    private static final SparseIntArray viewIds = null;

    public final CheckBox chooseCheckBox;
    private final LinearLayout rootLayout;
    private final TextView deleteText;
    // One bit per observed field; 4 requests a full rebind.
    private long dirtyFlags = -1L;
    private ItemShoppingDeleteBottomMenuVModel viewModel;

    public ItemShoppingDeleteBottomMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Two local observable slots: 0 for the menuChoose field and 1 for the view model.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.chooseCheckBox = (CheckBox) bindings[1];
        this.chooseCheckBox.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.deleteText = (TextView) bindings[2];
        this.deleteText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemShoppingDeleteBottomMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_shopping_cart_bottom_delete_menu_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemShoppingDeleteBottomMenuBinding(bindingComponent, view);
        }
    }

    /**
     * fieldId 0 is the notice sent when the field's value is set; it sets bit 1, so only the check
     * state is recomputed and the listeners stay.
     */
    private boolean onMenuChooseChange(ObservableField<Boolean> field, int fieldId) {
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
     * Bit 2 is also set by setViewModel and refreshes both the check state and the listeners.
     */
    private boolean onViewModelChange(ItemShoppingDeleteBottomMenuVModel field, int fieldId) {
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
     * The registration is swapped before the field is stored, so notices from a replaced model
     * stop marking this binding; variable id 2 matches setVariable.
     */
    public void setViewModel(ItemShoppingDeleteBottomMenuVModel viewModel) {
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Boolean menuChooseFlagBoolean = null;
        RxProperty menuChooseRxProperty = null;
        ObservableField menuChoose = null;
        View.OnClickListener deleteTextDeleteClickFlag = null;
        View.OnClickListener chooseCheckBoxChooseClickFlag = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemShoppingDeleteBottomMenuVModel viewModel = this.viewModel;
        // 7 covers all three bits. Any of them re-reads menuChoose and re-registers slot 0 on the
        // current field, or unregisters it when the model or property is missing.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                menuChooseRxProperty = viewModel.getMenuChoose();
            }

            if (menuChooseRxProperty != null) {
                menuChoose = menuChooseRxProperty.getGet();
            }

            this.updateRegistration(0, menuChoose);
            if (menuChoose != null) {
                menuChooseFlagBoolean = (Boolean) menuChoose.get();
            }

            // The handlers depend only on the model, so a menuChoose change alone (bit 1, which
            // fails mask 6) keeps the current listeners; with no model both stay null and the
            // listeners are removed.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                chooseCheckBoxChooseClickFlag = viewModel.getChooseClick();
                deleteTextDeleteClickFlag = viewModel.onDeleteClick();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            // The value may be a null Boolean when no view model or property is present. A null
            // value is treated as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.chooseCheckBox, Boolean.TRUE.equals(menuChooseFlagBoolean));
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.chooseCheckBox.setOnClickListener(chooseCheckBoxChooseClickFlag);
            this.deleteText.setOnClickListener(deleteTextDeleteClickFlag);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone matches both masks, 7 and 6, so every view is written on
            // the next pass.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    @SuppressWarnings({"unchecked", "raw"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        switch (localFieldId) {
            case 0:
                handled = this.onMenuChooseChange((ObservableField) object, fieldId);
                break;
            case 1:
                handled = this.onViewModelChange((ItemShoppingDeleteBottomMenuVModel) object, fieldId);
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true so that the path through case 2 reports success; only the default branch
        // clears it.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
            case 2:
                this.setViewModel((ItemShoppingDeleteBottomMenuVModel) variable);
        }

        return variableSet;
    }
}
