/*
 * Binds a points record row, made of an icon, a title, a date and an amount, to a
 * PointRecordViewModel whose remark, pointText, isIncome and createdTime are observable fields.
 * Five slots are observed: 0 remark, 1 pointText, 2 isIncome, 3 the item and 4 createdTime, with
 * dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10. invalidateAll adds bit 0x20. executeBindings reads a
 * field only when that field's bit, the item bit or the full-redraw bit is set. It then writes
 * remark to the title, createdTime to the date and pointText to the amount, and uses isIncome to
 * choose the icon and the amount colour.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.viewmodel.item.PointRecordViewModel;

public class IntegralDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rlRoot;
    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvDate;
    private final TextView tvAmount;
    // variables
    private PointRecordViewModel item;

    public IntegralDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves five observed slots, one for each source routed in onFieldChange; mapBindings
        // separately gathers the five tagged views.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvAmount = (TextView) bindings[4];
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static IntegralDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_integral_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralDetailBinding(bindingComponent, view);
    }

    /**
     * Called for slot 0, which holds item.remark; bit 0x1 refreshes tvTitle.
     */
    private boolean onChangeItemTitle(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 3 is the item itself; bit 0x8 is in every mask, so any change the item reports rereads
     * all four fields.
     */
    private boolean onChangeItem(PointRecordViewModel item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Called for slot 1, which holds item.pointText; bit 0x2 refreshes the amount text but not its
     * colour.
     */
    private boolean onChangeItemAmount(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Called for slot 2, which holds item.isIncome; bit 0x4 refreshes the icon and the amount
     * colour.
     */
    private boolean onChangeItemPositive(ObservableField<Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Called for slot 4, which holds item.createdTime; bit 0x10 refreshes tvDate.
     */
    private boolean onChangeItemDate(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Points slot 3 at the new model and sets bit 0x8, so replacing the item rereads every field
     * and re-registers slots 0, 1, 2 and 4 on the new item's fields.
     */
    public void setItem(PointRecordViewModel item) {
        updateRegistration(3, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> itemRemark = null;
        java.lang.String itemRemarkGet = null;
        com.rensavio.android.viewmodel.item.PointRecordViewModel item = this.item;
        java.lang.String itemPointTextGet = null;
        int tvAmountTextColor;
        java.lang.String itemCreatedTimeGet;
        Drawable ivIconDrawable;

        // Mask 0x3f covers every bit. The else branches give each local a default of null or 0, so
        // every local has a value whichever branches run.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x29 joins the remark, item and full-redraw bits. For example, a new remark
            // sets only 0x1: 0x1 & 0x29 is nonzero, while 0x1 & 0x2a, 0x2c and 0x38 are all 0, so
            // only tvTitle is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {

                if (item != null) {
                    // read item.remark
                    itemRemark = item.remark;
                }
                // Registering on every pass keeps slot 0 on the current item's remark field; a
                // null item passes null and leaves the slot observing nothing.
                updateRegistration(0, itemRemark);


                if (itemRemark != null) {
                    // read item.remark.get()
                    itemRemarkGet = itemRemark.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> itemPointText;
                if (item != null) {
                    // read item.pointText
                    itemPointText = item.pointText;
                } else {
                    itemPointText = null;
                }
                updateRegistration(1, itemPointText);


                if (itemPointText != null) {
                    // read item.pointText.get()
                    itemPointTextGet = itemPointText.get();
                }
            }
            // Mask 0x2c joins the isIncome, item and full-redraw bits.
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<Boolean> itemIsIncome;
                if (item != null) {
                    // read item.isIncome
                    itemIsIncome = item.isIncome;
                } else {
                    itemIsIncome = null;
                }
                updateRegistration(2, itemIsIncome);

                java.lang.Boolean itemIsIncomeGet;
                if (itemIsIncome != null) {
                    // read item.isIncome.get()
                    itemIsIncomeGet = itemIsIncome.get();
                } else {
                    itemIsIncomeGet = null;
                }

                if ((dirtyFlags & 0x2cL) != 0) {

                    // Boolean.TRUE.equals lets a null isIncome fall to the else branch instead of
                    // throwing.
                    if (Boolean.TRUE.equals(itemIsIncomeGet)) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                // True picks the ffba01 colour resource and the add icon, and false picks the
                // a333333 colour and the minus icon. A null value clears the icon and sets colour
                // 0.
                if (itemIsIncomeGet != null) {
                    tvAmountTextColor = itemIsIncomeGet.booleanValue() ? DynamicUtil.getColorFromResource(getRoot(), R.color.ffba01) : DynamicUtil.getColorFromResource(getRoot(), R.color.a333333);
                    ivIconDrawable = itemIsIncomeGet ? getDrawableFromResource(getRoot(), R.drawable.ic_integral_add) : getDrawableFromResource(getRoot(), R.drawable.ic_integral_minus);
                } else {
                    ivIconDrawable = null;
                    tvAmountTextColor = 0;
                }
            } else {
                ivIconDrawable = null;
                tvAmountTextColor = 0;
            }
            // Mask 0x38 joins the createdTime, item and full-redraw bits.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> itemCreatedTime;
                if (item != null) {
                    // read item.createdTime
                    itemCreatedTime = item.createdTime;
                } else {
                    itemCreatedTime = null;
                }
                updateRegistration(4, itemCreatedTime);


                if (itemCreatedTime != null) {
                    // read item.createdTime.get()
                    itemCreatedTimeGet = itemCreatedTime.get();
                } else {
                    itemCreatedTimeGet = null;
                }
            } else {
                itemCreatedTimeGet = null;
            }
        } else {
            ivIconDrawable = null;
            itemPointTextGet = null;
            itemRemarkGet = null;
            tvAmountTextColor = 0;
            itemCreatedTimeGet = null;
        }
        // Each view write is guarded by the same mask as the read that feeds it, so a view is
        // touched only when its source could have changed.
        if ((dirtyFlags & 0x2cL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconDrawable);
            this.tvAmount.setTextColor(tvAmountTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemRemarkGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, itemCreatedTimeGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.tvAmount, itemPointTextGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x20, which is part of all four masks, so every field is reread and every view
            // rewritten.
            mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setItem((PointRecordViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemAmount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemPositive((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeItem((PointRecordViewModel) object, fieldId);
            case 4:
                return onChangeItemDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the flags with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
