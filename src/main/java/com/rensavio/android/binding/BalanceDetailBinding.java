/*
 * Binds one balance history row: a status icon and an amount color chosen by whether the record is
 * income, a title taken from the remark field, a time text and an amount text. The view model's
 * observable fields are read directly. Slot 0 remark sets 0x1, slot 1 amount 0x2, slot 2 income
 * 0x4, slot 3 the view model 0x8 and slot 4 time 0x10, while 0x20 forces a full rebind. Change
 * callbacks and setViewModel set bits. executeBindings reads and re-registers only the fields
 * whose group mask is hit, then applies them. The row has no click handling.
 */
package com.rensavio.android.binding;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.BalanceRecordViewModel;

public class BalanceDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout itemLayout;
    private final android.widget.ImageView statusIcon;
    private final android.widget.TextView titleText;
    private final android.widget.TextView timeText;
    private final android.widget.TextView amountText;
    // variables
    private BalanceRecordViewModel viewModel;

    /**
     * Holds bits 0x1 to 0x20 as mapped above, and is always read or written under
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    public BalanceDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five observable slots (ids 0 to 4) and five views (indexes 0 to 4) are used.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so a new row is filled before anything sets a bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 appears in every mask (0x29, 0x2a, 0x2c, 0x38), so all four groups are
                // re-read and applied.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setViewModel((BalanceRecordViewModel) variable);
                break;
            default :
            { variableSet = false; }
        }
        return variableSet;
    }

    public void setViewModel(BalanceRecordViewModel viewModel) {
        // Slot 3 follows the view model. Its bit 0x8 is in every group mask, so replacing the view
        // model refreshes the whole row.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered with the remark field in executeBindings, so the handler it reaches
        // marks 0x1, the bit that drives titleText. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIncome((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((BalanceRecordViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers below marks its bit only for field id 0 and returns false for any
     * other id.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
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
    private boolean onChangeViewModelIncome(android.databinding.ObservableField<java.lang.Boolean> ViewModelIncome, int fieldId) {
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
    private boolean onChangeViewModel(BalanceRecordViewModel viewModel, int fieldId) {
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
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        BalanceRecordViewModel viewModel = this.viewModel;
        java.lang.String viewModelTimeTextGet = null;
        java.lang.String amountTextText = null;
        android.graphics.drawable.Drawable androidDrawableStatusIconAndroidDrawableBalanceAddAndroidDrawableBalanceMinus = null;
        java.lang.String remarkText = null;
        int androidColorAmountTextAndroidColorA333333AndroidColorFfba01 = 0;

        // 0x3f is the union of every bit, so with none set the row is left as it is.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Remark group, 0x29 = remark 0x1 | view model 0x8 | all 0x20.
                if ((dirtyFlags & 0x29L) != 0) {

                        // read viewModel.remark
                        android.databinding.ObservableField<java.lang.String> viewModelRemarkText = null;

                        if (viewModel != null) {
                            viewModelRemarkText = viewModel.remark;
                        }
                        updateRegistration(0, viewModelRemarkText);
                        if (viewModelRemarkText != null) {
                            remarkText = viewModelRemarkText.get();
                        }
                }

                // Amount text group, 0x2a = amount 0x2 | 0x8 | 0x20.
                if ((dirtyFlags & 0x2aL) != 0) {

                        // read viewModel.amountText
                        android.databinding.ObservableField<java.lang.String> viewModelAmountTextText = null;

                        if (viewModel != null) {
                            viewModelAmountTextText = viewModel.amountText;
                        }
                        updateRegistration(1, viewModelAmountTextText);
                        if (viewModelAmountTextText != null) {
                            amountTextText = viewModelAmountTextText.get();
                        }
                }

                // Income group, 0x2c = income 0x4 | 0x8 | 0x20. One value here drives both the
                // icon and the text color.
                if ((dirtyFlags & 0x2cL) != 0) {

                        // read viewModel.isIncome
                        android.databinding.ObservableField<java.lang.Boolean> viewModelIsIncome = null;
                        // read viewModel.isIncome.get()
                        java.lang.Boolean isIncomeGet = null;

                        if (viewModel != null) {
                            viewModelIsIncome = viewModel.isIncome;
                        }
                        updateRegistration(2, viewModelIsIncome);
                        if (viewModelIsIncome != null) {
                            isIncomeGet = viewModelIsIncome.get();
                        }
                        if ((dirtyFlags & 0x2cL) != 0) {
                            if (isIncomeGet != null && isIncomeGet) {
                                dirtyFlags |= 0x80L | 0x200L;
                            } else {
                                dirtyFlags |= 0x40L | 0x100L;
                            }
                        }
                        // When the income value is null, or its field or the view model is
                        // missing, neither branch runs. The color stays 0 and the drawable stays
                        // null, and both are still applied below.
                        if (isIncomeGet != null) {
                            // income is shown in R.color.ffba01 with ic_balance_add, otherwise R.color.a333333 with ic_balance_minus
                            androidColorAmountTextAndroidColorA333333AndroidColorFfba01 = ((isIncomeGet.booleanValue()) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.ffba01)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.a333333)));
                            androidDrawableStatusIconAndroidDrawableBalanceAddAndroidDrawableBalanceMinus = isIncomeGet ? getDrawableFromResource(getRoot(), R.drawable.ic_balance_add) : getDrawableFromResource(getRoot(), R.drawable.ic_balance_minus);
                        }
                }

                if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.timeText
                        android.databinding.ObservableField<java.lang.String> viewModelTimeText = null;

                        if (viewModel != null) {
                            viewModelTimeText = viewModel.timeText;
                        }
                        updateRegistration(4, viewModelTimeText);
                        if (viewModelTimeText != null) {
                            viewModelTimeTextGet = viewModelTimeText.get();
                        }
                }
        }
        // Icon and color share the income mask, so they always change together.
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, androidDrawableStatusIconAndroidDrawableBalanceAddAndroidDrawableBalanceMinus);
            this.amountText.setTextColor(androidColorAmountTextAndroidColorA333333AndroidColorFfba01);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The remark string is what fills titleText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, remarkText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeTextGet);
        }
        // The amount text has its own mask. An amount change (0x2) leaves the color alone, and an
        // income change (0x4) leaves the text alone.
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextText);
        }
    }

    public static BalanceDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast on a view from another layout, and the message reports the tag found.
        if (!"layout/item_balance_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BalanceDetailBinding(bindingComponent, view);
    }
}
