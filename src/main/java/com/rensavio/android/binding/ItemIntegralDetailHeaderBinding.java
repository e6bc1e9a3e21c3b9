/*
 * Keeps the withdraw, consume and balance texts of a header in step with an
 * IntegralDetailHeaderViewModel, whose total, spent and balance observable fields feed those three
 * views. A change to a watched object reaches onFieldChange, which maps its registration index to
 * one onChange method. That method sets one bit in dirtyFlags, and the base class later calls
 * executeBindings, which takes and clears the mask and redraws only the texts whose bits are set.
 * Before setViewModel runs, the first pass still formats the withdraw and consume strings with a
 * null argument and clears the balance text.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.IntegralDetailHeaderViewModel;

public class ItemIntegralDetailHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView balanceText;
    private final TextView consumeText;
    private final LinearLayout rootLayout;
    private final TextView withdrawText;
    private IntegralDetailHeaderViewModel viewModel;
    // Bit mask of bindings waiting to be refreshed
    private long dirtyFlags = -1L;

    public ItemIntegralDetailHeaderBinding(DataBindingComponent component, View view) {
        // The 4 is the number of observables this binding may register, matching registration
        // indices 0 to 3 used by updateRegistration and onFieldChange.
        super(component, view, 4);
        // mapBindings returns the tagged views by binding slot: 0 is the root layout, and 1 to 3
        // are the balance, consume and withdraw texts.
        Object aobj[] = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) aobj[0];
        rootLayout.setTag(null);
        balanceText = (TextView) aobj[1];
        balanceText.setTag(null);
        consumeText = (TextView) aobj[2];
        consumeText.setTag(null);
        withdrawText = (TextView) aobj[3];
        withdrawText.setTag(null);
        setRootTag(view);
        // Replaces the all-ones starting mask with 16 alone, which every mask in executeBindings
        // includes, so the first pass refreshes all three texts.
        invalidateAll();
    }

    public static ItemIntegralDetailHeaderBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Only a root view tagged exactly with this layout's key is accepted; any other tag, a
        // missing one included, throws a RuntimeException naming the tag.
        if (!"layout/item_integral_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new ItemIntegralDetailHeaderBinding(dataBindingComponent, view);
        }
    }

    /**
     * Registration 0 holds the view model's total field; property id 0 sets bit 1, which the 25
     * mask turns into a withdraw text refresh, and any other id returns false.
     */
    private boolean onChangeViewModelWithdraw(ObservableField<String> observablefield, int i) {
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
     * Registration 3 is the view model itself; bit 8 is part of every field mask, so a change here
     * rebuilds all three texts.
     */
    private boolean onChangeViewModel(IntegralDetailHeaderViewModel integraldetailheaderviewmodel, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 8L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2 for the spent field, read by the 26 mask.
     */
    private boolean onChangeViewModelConsume(ObservableField<String> observablefield, int i) {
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
     * Bit 4 for the balance field, read by the 28 mask.
     */
    private boolean onChangeViewModelBalance(ObservableField<String> observablefield, int i) {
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
     * Registers the new view model at index 3 so its own changes reach onChangeViewModel, then
     * marks bit 8 and requests a rebind; notifyPropertyChanged uses the same id 2 that setVariable
     * accepts.
     */
    public void setViewModel(IntegralDetailHeaderViewModel viewmodel1) {
        updateRegistration(3, viewmodel1);
        viewModel = viewmodel1;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and zeroing the mask under one lock means a bit set during this pass is kept
            // for the next pass instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        String s = null;
        ObservableField<String> withdrawField = null;
        IntegralDetailHeaderViewModel integraldetailheaderviewmodel = viewModel;
        String s1;
        String s2;
        // Each mask is one field bit plus 8 (view model) and 16 (full refresh): 25 withdraw, 26
        // consume, 28 balance, 31 any. For example, a change to spent sets only bit 2, so only the
        // consume text is recomputed.
        if ((31L & l) != 0L) {
            if ((25L & l) != 0L) {
                if (integraldetailheaderviewmodel != null) {
                    withdrawField = integraldetailheaderviewmodel.total;
                }
                // Registration 0 is pointed at the total field of the current view model on every
                // pass, so replacing the view model also changes which field is watched.
                updateRegistration(0, withdrawField);
                String value = withdrawField != null ? withdrawField.get() : null;
                s = getRoot().getResources().getString(R.string.withdraw_integral, value);
            }
            if ((26L & l) != 0L) {
                ObservableField<String> consumeField;
                if (integraldetailheaderviewmodel != null) {
                    consumeField = integraldetailheaderviewmodel.spent;
                } else {
                    consumeField = null;
                }
                updateRegistration(1, consumeField);
                String value = consumeField != null ? consumeField.get() : null;
                s2 = getRoot().getResources().getString(R.string.consume_integral, value);
            } else {
                s2 = null;
            }
            if ((28L & l) != 0L) {
                ObservableField<String> balanceField;
                if (integraldetailheaderviewmodel != null) {
                    balanceField = integraldetailheaderviewmodel.balance;
                } else {
                    balanceField = null;
                }
                updateRegistration(2, balanceField);
                if (balanceField != null) {
                    // The balance text shows the raw field value with no resource format, unlike
                    // the other two texts.
                    s1 = balanceField.get();
                } else {
                    s1 = null;
                }
            } else {
                s1 = null;
            }
        } else {
            s1 = null;
            s2 = null;
            s = null;
        }
        // A view is written only when its mask matches, so a change to one field leaves the other
        // texts untouched.
        if ((28L & l) != 0L) {
            TextViewBindingAdapter.setText(balanceText, s1);
        }
        if ((26L & l) != 0L) {
            TextViewBindingAdapter.setText(consumeText, s2);
        }
        if ((l & 25L) != 0L) {
            TextViewBindingAdapter.setText(withdrawText, s);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, the full-refresh bit included.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 16 alone already selects every branch in
            // executeBindings.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        boolean flag;
        switch (i) {
            case 0:
                flag = onChangeViewModelWithdraw((ObservableField) obj, j);
                break;
            case 1:
                flag = onChangeViewModelConsume((ObservableField) obj, j);
                break;
            case 2:
                flag = onChangeViewModelBalance((ObservableField) obj, j);
                break;
            case 3:
                flag = onChangeViewModel((IntegralDetailHeaderViewModel) obj, j);
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    /**
     * Variable id 2 is the only one this layout accepts; any other id returns false to show that
     * it was not applied.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        switch (i) {
            case 2:
                setViewModel((IntegralDetailHeaderViewModel) obj);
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
