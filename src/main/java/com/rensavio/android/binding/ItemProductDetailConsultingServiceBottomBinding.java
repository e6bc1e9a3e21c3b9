/*
 * Binds the consulting-service input bar, an EditText and a send button, to a
 * ConsultingServiceBottomViewModel in both directions. The model's text field is shown in the
 * EditText, and edits flow back through ConsultingTextInverseListener, which the first full rebind
 * installs as the text watcher. Each pass registers the current model's text field, so its updates
 * set bit 1 through onInputChanged. That triggers executeBindings, which copies the value into the
 * EditText again.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rensavio.android.viewmodel.item.ConsultingServiceBottomViewModel;

public class ItemProductDetailConsultingServiceBottomBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    final android.widget.EditText editText;
    @NonNull
    private final android.widget.ImageButton sendButton;
    // variables
    @Nullable
    ConsultingServiceBottomViewModel viewModel;
    /**
     * Created once per binding and holding this binding, so it reads editText and viewModel
     * directly; both fields are package-private, which lets it reach them.
     */
    @NonNull
    private  InverseBindingListener inputListener = new ConsultingTextInverseListener(this);
    // dirty flag: bit 0 view model, bit 1 text field, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductDetailConsultingServiceBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots are reserved, 0 for the model and 1 for its text field. mapBindings
        // locates three views, indexed container 0, editText 1 and sendButton 2.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.editText = (android.widget.EditText) bindings[1];
        this.editText.setTag(null);
        this.sendButton = (android.widget.ImageButton) bindings[2];
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemProductDetailConsultingServiceBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_product_detail_consulting_service_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductDetailConsultingServiceBottomBinding(bindingComponent, view);
    }

    @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Only bit 2, the full rebind, is set here. It is the sole bit that installs
                    // the text watcher, so a fresh binding gets the watcher on its first pass.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2 :
                setViewModel((ConsultingServiceBottomViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ConsultingServiceBottomViewModel viewModel) {
        // Registers the model at slot 0 and sets bit 0, which refreshes both the text and the
        // send-button listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot 0 is the model; slot 1 is the text field registered in executeBindings.
            switch (localFieldId) {
                case 0 :
                    return onViewModelChanged((ConsultingServiceBottomViewModel) object, fieldId);
                case 1 :
                    return onInputChanged((ObservableField<String>) object, fieldId);
            }
            return false;
        }

        private boolean onInputChanged(ObservableField<String> input, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onViewModelChanged(ConsultingServiceBottomViewModel consultingServiceBottomViewModel, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }

    @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            ConsultingServiceBottomViewModel viewModel = this.viewModel;
            String textValue;
            View.OnClickListener clickListener;

            // Unlike the click listener, the text is read again for any dirty bit (0x7), so a text
            // change alone (bit 1) updates the EditText without touching the button.
            if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    clickListener = viewModel.getClickListener();
                } else {
                    clickListener = null;
                }
                ObservableField<String> text;
                if (viewModel != null) {
                    text = viewModel.getText();
                } else {
                    text = null;
                }
                // Registering the text field at slot 1 keeps onInputChanged wired to the current
                // model's field; with no model or no field, the EditText is set to null.
                updateRegistration(1, text);
                if (text != null) {
                    textValue = text.get();
                } else {
                    textValue = null;
                }
            } else {
                clickListener = null;
                textValue = null;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.editText, textValue);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // The before, on and after callbacks are all null, so edits are reported only to
                // inputListener.
                TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)(null), (TextViewBindingAdapter.OnTextChanged)(null), (TextViewBindingAdapter.AfterTextChanged)(null), inputListener);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null model, the send button's listener is removed.
                this.sendButton.setOnClickListener(clickListener);
            }
        }
}
