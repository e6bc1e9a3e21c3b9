/*
 * Sends clicks on six TextViews of one LinearLayout to a single ShareViewModel handler. One
 * reusable listener adapter holds the current model and passes each click, with the clicked view,
 * to its onShareClick, so the model can tell the six views apart. The model sits in slot 0 (bit
 * 0x1) and invalidateAll sets bit 0x2; either makes executeBindings point the adapter at the model
 * and attach it to all six views. No text or other values are bound.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.reuse.ShareViewModel;

public class ItemShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    private final LinearLayout root;
    private ShareViewModel mViewModel;
    /**
     * Created lazily for the first non-null model and reused for every later model.
     */
    private ShareViewModelOnShareClickAndroidViewViewCom mBindingComponentOnShareClickAndroidViewViewCom;

    /**
     * Bit 0x1 is the view model and 0x2 a full rebind; the constructor's invalidateAll replaces
     * the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public ItemShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven entries: the root at 0 and the text views at 1 to 6; field names do not follow
        // index order, for example firstText is 6 and fifthText is 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.firstText = (TextView) bindings[6];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[4];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[5];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) bindings[3];
        this.fourthText.setTag(null);
        this.fifthText = (TextView) bindings[1];
        this.fifthText.setTag(null);
        this.sixthText = (TextView) bindings[2];
        this.sixthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemShareBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/item_share_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemShareBinding(bindingComponent, view);
    }

    private boolean onChangeViewModel1(ShareViewModel ViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids trigger no rebind.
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

    public void setViewModel(ShareViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        ShareViewModel viewModelOnShare = mViewModel;
        ShareViewModelOnShareClickAndroidViewViewCom viewModelOnShareAndroidViewViewComponent = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModelOnShare != null) {
                // read viewModel.onShare::onClick
                viewModelOnShareAndroidViewViewComponent = (((mBindingComponentOnShareClickAndroidViewViewCom == null) ? (mBindingComponentOnShareClickAndroidViewViewCom = new ShareViewModelOnShareClickAndroidViewViewCom()) : mBindingComponentOnShareClickAndroidViewViewCom).setValue(viewModelOnShare));
            }
        }
        // With a null model the local stays null, and each view's click listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstText.setOnClickListener(viewModelOnShareAndroidViewViewComponent);
            this.fifthText.setOnClickListener(viewModelOnShareAndroidViewViewComponent);
            this.fourthText.setOnClickListener(viewModelOnShareAndroidViewViewComponent);
            this.secondText.setOnClickListener(viewModelOnShareAndroidViewViewComponent);
            this.sixthText.setOnClickListener(viewModelOnShareAndroidViewViewComponent);
            this.thirdText.setOnClickListener(viewModelOnShareAndroidViewViewComponent);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x2 alone already runs both branches of
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel1((ShareViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((ShareViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Holds a mutable model reference; because the instance is shared, a setValue call repoints
     * every listener already attached to the views.
     */
    public static class ShareViewModelOnShareClickAndroidViewViewCom implements View.OnClickListener {
        private ShareViewModel value;

        public ShareViewModelOnShareClickAndroidViewViewCom setValue(ShareViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to detach clicks.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The clicked view is passed through unchanged, which is how the model can tell which
            // text was tapped.
            this.value.onShareClick(view);
        }
    }
}
