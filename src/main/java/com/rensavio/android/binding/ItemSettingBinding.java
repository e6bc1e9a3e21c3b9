/*
 * Binds one settings row, a title, a detail text and a divider inside a clickable container, to a
 * SettingItemViewModel. The title is observed through an RxProperty's ObservableField in slot 0
 * (bit 0x1), so changing it only rewrites the title text. Replacing the model (slot 1, bit 0x2)
 * reads the checked, description, enabled and divider-height getters again and updates margins,
 * text and visibility. The container's click listener is attached once after construction and
 * forwards each click to the model's performClick at the moment of the click.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.SettingItemViewModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.bindingadapter.view.BaseBindingAdapter;

public class ItemSettingBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View divider;
    private final TextView detailText;
    private final TextView titleText;
    private final RelativeLayout container;
    /**
     * Created once in the constructor with source id 1, it calls _internalCallbackOnClick, which
     * reads mViewModel when clicked, so it never needs reattaching when the model changes.
     */
    private final View.OnClickListener clickListener;
    private SettingItemViewModel mViewModel;

    /**
     * Bit 0x1 is the title field, 0x2 the view model and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public ItemSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the title field and 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.detailText = (TextView) bindings[2];
        this.detailText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        if (!"layout/item_setting_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemSettingBinding(bindingComponent, view);
    }

    private boolean onChangeTitle1(ObservableField<String> Title, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids leave the binding clean.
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

    private boolean onChangeViewModel2(SettingItemViewModel ViewModel, int fieldId) {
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

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        SettingItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A click while no model is set does nothing; sourceId is not checked because 1 is the
        // only click source here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.performClick();
        }
    }

    public void setViewModel(SettingItemViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        RxProperty<String> viewModelTitleProperty = null;
        ObservableField<String> viewModelTitle = null;
        int viewModelDividerHeight = 0;
        boolean viewModelIsEnabled = false;
        SettingItemViewModel viewModel = mViewModel;
        boolean viewModelIsChecked = false;
        String viewModelDescription = null;
        String androidSharedFieldGetString = null;
        boolean notViewModelIsChecked = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // These plain getters are read only on a model swap, a field-id-0 notification from
            // the model or a full rebind, so a later change in them shows only after one of those.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelIsChecked = viewModel.isChecked();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.isEnabled()
                    viewModelIsEnabled = viewModel.isEnabled();
                    // read viewModel.dividerHeight
                    viewModelDividerHeight = viewModel.getDividerHeight();
                }
                // read !viewModel.checked
                notViewModelIsChecked = !viewModelIsChecked;
            }
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitleProperty = viewModel.getTitle();
            }
            if (viewModelTitleProperty != null) {
                viewModelTitle = viewModelTitleProperty.getGet();
            }
            // Registering on each pass moves slot 0 to the current model's title field; a null
            // field clears the slot.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                androidSharedFieldGetString = viewModelTitle.get();
            }
        }
        // Only invalidateAll sets 0x4, so the click listener is attached at the first bind after
        // construction and again only on a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The divider height goes in as the last margin argument, with the other three at 0.
            BaseBindingAdapter.setMargin(this.container, 0, 0, 0, viewModelDividerHeight);
            TextViewBindingAdapter.setText(this.detailText, viewModelDescription);
            BaseBindingAdapter.visible(this.detailText, notViewModelIsChecked);
            BaseBindingAdapter.visible(this.divider, viewModelIsEnabled);
        }
        // Runs for any bit, so a title-only change (0x1) updates just this text.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, androidSharedFieldGetString);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle1((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel2((SettingItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setViewModel((SettingItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
