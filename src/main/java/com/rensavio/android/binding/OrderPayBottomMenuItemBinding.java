/*
 * Binds a pay bottom menu row. One text view shows and edits the string inside
 * getTitle().getGet(), and another shows getText() and uses getClickListener() as its click
 * handler. Model changes and field notifications set bits in mDirtyFlags and request a rebind;
 * executeBindings reads the fields, re-registers them and updates only the views whose bits are
 * set. Typed edits flow the other way through OrderPayBottomMenuInverseListener, which is
 * installed once as the input's text watcher and writes into the same field.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensavio.android.viewmodel.item.PayBottomMenuViewModel;

import io.galvafen.library.rx.RxProperty;

public class OrderPayBottomMenuItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    // variables
    PayBottomMenuViewModel mViewModel;
    /**
     * Package-visible, like mViewModel, so the inverse listener can read the current model and
     * input text when an edit happens.
     */
    final TextView inputText;
    private final TextView actionText;
    // textWatchers
    private InverseBindingListener textInverseListener;
    /**
     * Pending rebind bits: 0x1 the getText() field, 0x2 model, 0x4 the getTitle().getGet() field,
     * 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public OrderPayBottomMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Created before the views are mapped; the listener only keeps this binding and reads its
        // views later, when text changes.
        textInverseListener = new OrderPayBottomMenuInverseListener(this);
        // Index 0 is the root layout, 1 the input text and 2 the action text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputText = (TextView) bindings[1];
        this.inputText.setTag(null);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static OrderPayBottomMenuItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_order_pay_bottom_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderPayBottomMenuItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((PayBottomMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PayBottomMenuViewModel ViewModel) {
        // Registered as local field 1, so the model's notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the field from getText(), handled by onChangeInput; 1 is the model; 2
        // is the field from getTitle().getGet(), handled by onChangeProperty.
        switch (localFieldId) {
            case 0 :
                return onChangeInput((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((PayBottomMenuViewModel) object, fieldId);
            case 2 :
                return onChangeProperty((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInput(ObservableField<String> StringJavaLangObjectNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PayBottomMenuViewModel ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProperty(ObservableField<String> StringJavaLangObjectNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        java.lang.String actionTextGet = null;
        RxProperty<java.lang.String> inputProperty = null;
        java.lang.String inputTextGet = null;
        android.databinding.ObservableField<java.lang.String> inputField = null;
        com.rensavio.android.viewmodel.item.PayBottomMenuViewModel viewModel = mViewModel;
        android.view.View.OnClickListener actionClickListener = null;
        android.databinding.ObservableField<java.lang.String> actionTextField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is 0x8|0x2, so the click listener is reread only on full invalidation or a new
            // model, since it is not observed.
            if ((dirtyFlags & 0xaL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getActionClickListener()
                        actionClickListener = viewModel.getClickListener();
                    }
            }
            // 0xb is 0x8|0x2|0x1, so a notification from the getText() field alone (0x1) refreshes
            // the action text without touching the input or the listener.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getActionText()
                        actionTextField = viewModel.getText();
                    }
                    updateRegistration(0, actionTextField);


                    if (actionTextField != null) {
                        // read viewModel.getActionText().get()
                        actionTextGet = actionTextField.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2; the input text is reread after full invalidation, a new model,
            // or a change to its field, as happens after the inverse listener stores a typed
            // value.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getInputProperty()
                        inputProperty = viewModel.getTitle();
                    }


                    if (inputProperty != null) {
                        // read viewModel.getInputProperty().getGet()
                        inputField = inputProperty.getGet();
                    }
                    // Runs even when the field is null, so a model without a title property stops
                    // the observation of any earlier field.
                    updateRegistration(2, inputField);


                    if (inputField != null) {
                        // read viewModel.getInputProperty().getGet().get()
                        inputTextGet = inputField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, inputTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on the 0x8 pass; later passes leave the watcher in place, so every
            // edit reaches textInverseListener.onChange.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null model passes a null listener here, clearing any earlier click handler.
            this.actionText.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getText()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.getTitle().getGet()
        flag 3 (0x8L): null
    flag mapping end*/
}
