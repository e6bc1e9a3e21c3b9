/*
 * Binds one welfare notification item layout to a WelfareNotificationViewModel. Ten observable
 * slots track the view model itself and nine ObservableFields read from it, and each change sets
 * one bit of mDirtyFlags. executeBindings rereads only the fields whose mask overlaps the dirty
 * bits, then pushes text, image, enabled and visibility state into the views. Bits 0x40 (the view
 * model) and 0x400 (full invalidation) appear in every mask, so replacing the view model or
 * calling invalidateAll refreshes every view. Four click listeners send taps back through
 * _internalCallbackOnClick to the view model's click handlers, and they are attached only on a
 * full rebind.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.view.imagebinding.ImageBindingAdapters;
import com.rensavio.android.viewmodel.item.WelfareNotificationViewModel;

import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemWelfareNotificationBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivImage;
    public final LinearLayout llBottom;
    private final LinearLayout llContainer;
    private final TextView tvTitle;
    private final TextView tvPrice;
    private final TextView tvSubtitle;
    private final RelativeLayout rlItem;
    private final TextView tvLabelOne;
    private final TextView tvLabelTwo;
    private final TextView tvActionOne;
    private final TextView tvActionTwo;
    public final RelativeLayout rlHeader;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener4;
    /**
     * Read by the click callback and by each binding pass; set only through setViewModel.
     */
    private WelfareNotificationViewModel viewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No id lookup table: every bound view is found through its binding tag, which each
        // setTag(null) below clears once mapped.
        sViewsWithIds = null;
    }

    public ItemWelfareNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // Ten observable slots, local ids 0 to 9, each mapped to one onChange handler in
        // onFieldChange.
        super(bindingComponent, root, 10);
        // Twelve view slots, with the root LinearLayout at 0 and the price view at 11.
        Object[] os = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivImage = ((ImageView) os[4]);
        this.ivImage.setTag(null);
        this.llBottom = ((LinearLayout) os[7]);
        this.llBottom.setTag(null);
        this.llContainer = ((LinearLayout) os[0]);
        this.llContainer.setTag(null);
        this.tvTitle = ((TextView) os[1]);
        this.tvTitle.setTag(null);
        this.tvPrice = ((TextView) os[11]);
        this.tvPrice.setTag(null);
        this.tvSubtitle = ((TextView) os[2]);
        this.tvSubtitle.setTag(null);
        this.rlItem = ((RelativeLayout) os[3]);
        this.rlItem.setTag(null);
        this.tvLabelOne = ((TextView) os[5]);
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo = ((TextView) os[6]);
        this.tvLabelTwo.setTag(null);
        this.tvActionOne = ((TextView) os[8]);
        this.tvActionOne.setTag(null);
        this.tvActionTwo = ((TextView) os[9]);
        this.tvActionTwo.setTag(null);
        this.rlHeader = ((RelativeLayout) os[10]);
        this.rlHeader.setTag(null);
        this.setRootTag(root);
        // The source ids are not in field order: listener 2 carries id 3 and listener 3 carries id
        // 2, which decides the handler each view reaches in _internalCallbackOnClick.
        this.mClickListener1 = new OnClickListener(this, 1);
        this.mClickListener2 = new OnClickListener(this, 3);
        this.mClickListener3 = new OnClickListener(this, 2);
        this.mClickListener4 = new OnClickListener(this, 4);
        this.invalidateAll();
    }

    public static ItemWelfareNotificationBinding bind(View v, DataBindingComponent component) {
        if ("layout/item_welfare_notification_0".equals(v.getTag())) {
            return new ItemWelfareNotificationBinding(component, v);
        }
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current view model once per tap; when none is set, the tap is dropped without
        // error.
        WelfareNotificationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            // Id 1 comes from rlItem, id 2 from tvActionOne, id 3 from tvActionTwo and id 4 from
            // tvPrice, following the listeners assigned in executeBindings.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSenderClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProductClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPointClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBuyNowClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Reached for local id 0, which executeBindings registers for the view model's singleAction
     * field, so bit 0x1 feeds the 0x441 mask that drives header and bottom visibility.
     */
    private boolean onChangeLoadingState(ObservableField<Boolean> loadingState, int fieldId) {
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
     * Local id 6 is the view model itself, and its bit 0x40 is in every mask, so one change from
     * the view model rereads every field.
     */
    private boolean onChangeViewModel(WelfareNotificationViewModel viewModel, int fieldId) {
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
     * Local id 1 holds the image placeholder field; its bit 0x2 falls in the 0x542 image mask.
     */
    private boolean onChangeImagePlaceHolder(ObservableField<Drawable> imagePlaceHolder, int fieldId) {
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

    /**
     * Local id 2 is registered for the view model's body field, so bit 0x4 refreshes tvSubtitle
     * through the 0x444 mask.
     */
    private boolean onChangeImageUrl(ObservableField<String> imageUrl, int fieldId) {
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

    /**
     * Local id 3 is registered for the actionable field, so bit 0x8 re-enables or disables both
     * action views through the 0x448 mask.
     */
    private boolean onChangeTitleVisible(ObservableField<Boolean> titleVisible, int fieldId) {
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

    /**
     * Local id 4 is registered for the time field, so bit 0x10 refreshes tvLabelOne.
     */
    private boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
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

    /**
     * Local id 5 holds the price field; bit 0x20 reformats the price text shown in tvLabelTwo.
     */
    private boolean onChangePrice(ObservableField<String> price, int fieldId) {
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

    /**
     * Local id 7 holds the purchasable field; bit 0x80 updates whether tvPrice is enabled.
     */
    private boolean onChangeEnabledFlag(ObservableField<Boolean> enabledFlag, int fieldId) {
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

    /**
     * Local id 8 is registered for productImage, so bit 0x100 reloads the image through the 0x542
     * mask.
     */
    private boolean onChangeLabelText(ObservableField<String> labelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 9 is registered for productName, so bit 0x200 refreshes tvTitle through the 0x640
     * mask.
     */
    private boolean onChangeActionText(ObservableField<String> actionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeImagePlaceHolder((ObservableField<Drawable>) object, fieldId);
            case 2:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTitleVisible((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangePrice((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModel((WelfareNotificationViewModel) object, fieldId);
            case 7:
                return onChangeEnabledFlag((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeActionText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is outside every single-field bit but inside every mask, so this forces the
            // whole pass, including attaching the click listeners.
            mDirtyFlags = 0x400L;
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

    public void setViewModel(WelfareNotificationViewModel viewModel) {
        // Slot 6 now observes the new view model; the per-field slots are re-registered on the
        // next pass, since bit 0x40 opens every branch.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // 2 is the variable id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setViewModel((WelfareNotificationViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 0x400 requests a full rebind, the lower bits mark the observable that changed
        ObservableField<Boolean> headerVisibleField = null;
        Drawable imagePlaceHolderGet = null;
        String imageUrlGet = null;
        WelfareNotificationViewModel viewModel = this.viewModel;
        Boolean headerVisibleGet = null;
        String subtitleGet;
        String labelGet;
        Boolean actionEnabledGet;
        Boolean buyNowEnabledGet;
        Boolean headerVisibleGetNot;
        String titleGet;
        String priceText;

        // 0x7ff covers all eleven bits, 0x1 through 0x400, so any pending change enters this
        // block; otherwise every value is nulled below.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x441L) != 0) {
                if (viewModel != null) {
                    headerVisibleField = viewModel.singleAction;
                }
                // Registering again on every pass keeps slot 0 on whatever field object the
                // current view model holds, or on nothing when there is none.
                updateRegistration(0, headerVisibleField);
                if (headerVisibleField != null) {
                    headerVisibleGet = headerVisibleField.get();
                } else {
                    headerVisibleGet = null;
                }
                // A null field value counts as not true, so the result is true; for example,
                // singleAction true gives false here.
                headerVisibleGetNot = !Boolean.TRUE.equals(headerVisibleGet);
            } else {
                headerVisibleGetNot = null;
                headerVisibleGet = null;
            }
            if ((dirtyFlags & 0x542L) != 0) {
                ObservableField<Drawable> imagePlaceHolderField;
                ObservableField<String> imageUrlField;
                if (viewModel != null) {
                    imagePlaceHolderField = viewModel.getImagePlaceHolder();
                    imageUrlField = viewModel.productImage;
                } else {
                    imageUrlField = null;
                    imagePlaceHolderField = null;
                }
                updateRegistration(1, imagePlaceHolderField);
                // The image URL goes in slot 8, not slot 2, which is why its changes arrive as bit
                // 0x100.
                updateRegistration(8, imageUrlField);
                if (imagePlaceHolderField != null) {
                    imagePlaceHolderGet = imagePlaceHolderField.get();
                }
                if (imageUrlField != null) {
                    imageUrlGet = imageUrlField.get();
                }
            }
            if ((dirtyFlags & 0x444L) != 0) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.body;
                } else {
                    subtitleField = null;
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitleGet = subtitleField.get();
                } else {
                    subtitleGet = null;
                }
            } else {
                subtitleGet = null;
            }
            if ((dirtyFlags & 0x448L) != 0) {
                ObservableField<Boolean> actionEnabledField;
                if (viewModel != null) {
                    actionEnabledField = viewModel.actionable;
                } else {
                    actionEnabledField = null;
                }
                updateRegistration(3, actionEnabledField);
                if (actionEnabledField != null) {
                    actionEnabledGet = actionEnabledField.get();
                } else {
                    actionEnabledGet = null;
                }
            } else {
                actionEnabledGet = null;
            }
            if ((dirtyFlags & 0x450L) != 0) {
                ObservableField<String> labelField;
                if (viewModel != null) {
                    labelField = viewModel.time;
                } else {
                    labelField = null;
                }
                updateRegistration(4, labelField);
                if (labelField != null) {
                    labelGet = labelField.get();
                } else {
                    labelGet = null;
                }
            } else {
                labelGet = null;
            }
            if ((dirtyFlags & 0x460L) != 0) {
                ObservableField<String> priceField;
                if (viewModel != null) {
                    priceField = viewModel.price;
                } else {
                    priceField = null;
                }
                updateRegistration(5, priceField);
                String priceGet = priceField != null ? priceField.get() : null;
                // The price is inserted into the R.string.price_tag resource rather than shown as
                // it stands; the formatting runs even when the field or its value is null.
                priceText = getRoot().getResources().getString(R.string.price_tag, priceGet);
            } else {
                priceText = null;
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                ObservableField<Boolean> buyNowEnabledField;
                if (viewModel != null) {
                    buyNowEnabledField = viewModel.purchasable;
                } else {
                    buyNowEnabledField = null;
                }
                updateRegistration(7, buyNowEnabledField);
                if (buyNowEnabledField != null) {
                    buyNowEnabledGet = buyNowEnabledField.get();
                } else {
                    buyNowEnabledGet = null;
                }
            } else {
                buyNowEnabledGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.productName;
                } else {
                    titleField = null;
                }
                updateRegistration(9, titleField);
                if (titleField != null) {
                    titleGet = titleField.get();
                } else {
                    titleGet = null;
                }
            } else {
                titleGet = null;
            }
        } else {
            priceText = null;
            subtitleGet = null;
            labelGet = null;
            imageUrlGet = null;
            titleGet = null;
            imagePlaceHolderGet = null;
            actionEnabledGet = null;
            buyNowEnabledGet = null;
            headerVisibleGetNot = null;
        }
        // 0x542 combines the placeholder bit 0x2, the image URL bit 0x100, the view model bit and
        // the full-rebind bit; URL and placeholder are always passed together.
        if ((dirtyFlags & 0x542L) != 0) {
            ImageBindingAdapters.loadUrlWithPlaceholder(this.ivImage, imageUrlGet, imagePlaceHolderGet);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // llBottom and rlHeader take opposite values: with singleAction true the header is
            // shown and the bottom is hidden.
            BaseBindingAdapter.visible(this.llBottom, headerVisibleGetNot);
            BaseBindingAdapter.visible(this.rlHeader, headerVisibleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleGet);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            // Boolean.TRUE.equals treats a null purchasable value as false, leaving tvPrice
            // disabled.
            this.tvPrice.setEnabled(Boolean.TRUE.equals(buyNowEnabledGet));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners do not depend on data, so they are set only on a full rebind and then stay
            // attached.
            this.tvPrice.setOnClickListener(mClickListener4);
            this.rlItem.setOnClickListener(mClickListener1);
            this.tvActionOne.setOnClickListener(mClickListener3);
            this.tvActionTwo.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleGet);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelOne, labelGet);
        }
        if ((dirtyFlags & 0x460L) != 0) {
            // tvLabelTwo shows the formatted price, while tvPrice only has its enabled state and
            // click handling bound.
            TextViewBindingAdapter.setText(this.tvLabelTwo, priceText);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            // Both action views share the one actionable value; null disables both.
            this.tvActionOne.setEnabled(Boolean.TRUE.equals(actionEnabledGet));
            this.tvActionTwo.setEnabled(Boolean.TRUE.equals(actionEnabledGet));
        }
    }
}
