/*
 * Two-way binding between a pair of edit texts and a ShippingNumberItem's firstValue and
 * secondValue fields. The wiring is crossed: firstInput displays secondValue and its watcher
 * writes back into secondValue, while secondInput displays firstValue and has a separate listener.
 * Field changes set bits through onFieldChange, and executeBindings redraws only the inputs whose
 * bits are set. Both watchers are attached once, on the full refresh that invalidateAll requests.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.rensavio.android.viewmodel.item.ShippingNumberItem;

public class ItemLogisticsInformationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Package-private so LogisticsFirstWatcher can read firstInput's text.
     */
    final EditText firstInput;
    final EditText secondInput;
    private final LinearLayout rootLayout;
    /**
     * firstFieldListener copies firstInput into secondValue; secondFieldListener is attached to
     * secondInput.
     */
    private InverseBindingListener firstFieldListener = new LogisticsFirstWatcher(this);
    private InverseBindingListener secondFieldListener = new TextChangeListener(this);
    // Bit mask of bindings waiting to be refreshed
    private long dirtyFlags = -1L;
    /**
     * Read by the watchers at edit time; null until setViewModel runs.
     */
    ShippingNumberItem viewModel;

    public ItemLogisticsInformationBinding(DataBindingComponent component, View view) {
        // Three observables: index 0 firstValue, 1 the item itself, 2 secondValue.
        super(component, view, 3);
        Object aobj[] = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) aobj[0];
        rootLayout.setTag(null);
        firstInput = (EditText) aobj[1];
        firstInput.setTag(null);
        secondInput = (EditText) aobj[2];
        secondInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static ItemLogisticsInformationBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Any tag other than this layout's key, a missing tag included, throws before a binding is
        // built.
        if (!"layout/item_logistics_information_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new ItemLogisticsInformationBinding(dataBindingComponent, view);
        }
    }

    /**
     * Bit 1 for firstValue; the 11 mask (8+2+1) refreshes secondInput from it.
     */
    private boolean onChangeFirstValue(ObservableField<String> observablefield, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2 for the item; both field masks include it, so both inputs refresh.
     */
    private boolean onChangeViewModel(ShippingNumberItem shippingnumberitem, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 4 for secondValue; the 14 mask (8+4+2) refreshes firstInput from it.
     */
    private boolean onChangeSecondValue(ObservableField<String> observablefield, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Registers the item at index 1, marks bit 2 and requests a rebind under variable id 2.
     */
    public void setViewModel(ShippingNumberItem shippingnumberitem) {
        updateRegistration(1, shippingnumberitem);
        viewModel = shippingnumberitem;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ShippingNumberItem shippingnumberitem = viewModel;
        String s;
        String s1;
        // 15 covers all four bits. For example, a change to secondValue sets bit 4: 14 & 4 is
        // non-zero, so s is read and firstInput is rewritten, while 11 & 4 is zero and secondInput
        // is left alone.
        if ((15L & l) != 0L) {
            if ((l & 11L) != 0L) {
                ObservableField<String> firstField;
                if (shippingnumberitem != null) {
                    firstField = shippingnumberitem.firstValue;
                } else {
                    firstField = null;
                }
                // Registration 0 is pointed at the current item's firstValue on each pass, so a
                // new item moves the watch to its field.
                updateRegistration(0, firstField);
                if (firstField != null) {
                    s1 = firstField.get();
                } else {
                    s1 = null;
                }
            } else {
                s1 = null;
            }
            if ((l & 14L) != 0L) {
                ObservableField<String> secondField;
                if (shippingnumberitem != null) {
                    secondField = shippingnumberitem.secondValue;
                } else {
                    secondField = null;
                }
                updateRegistration(2, secondField);
                if (secondField != null) {
                    s = secondField.get();
                } else {
                    s = null;
                }
            } else {
                s = null;
            }
        } else {
            s1 = null;
            s = null;
        }
        // s holds secondValue, so firstInput shows the second field.
        if ((l & 14L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, s);
        }
        // Bit 8 comes only from invalidateAll, so the watchers are installed on the full refresh
        // rather than on every pass.
        if ((l & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(firstInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(secondInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, secondFieldListener);
        }
        if ((l & 11L) != 0L) {
            // s1 holds firstValue, so secondInput shows the first field.
            TextViewBindingAdapter.setText(secondInput, s1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, since both field masks and the listener branch include it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * i is the registration index and j the property id; only id 0 is acted on.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        boolean flag;
        switch (i) {
            case 0:
                flag = onChangeFirstValue((ObservableField) obj, j);
                break;
            case 1:
                flag = onChangeViewModel((ShippingNumberItem) obj, j);
                break;
            case 2:
                flag = onChangeSecondValue((ObservableField) obj, j);
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    /**
     * Variable id 2 is the only one accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        switch (i) {
            case 2:
                setViewModel((ShippingNumberItem) obj);
                return true;
            default:
                return false;
        }
    }

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
