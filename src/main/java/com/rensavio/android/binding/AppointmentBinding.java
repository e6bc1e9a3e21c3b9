/*
 * Binds one appointment list row: a single TextView shows the view model's text and passes clicks
 * on to the view model's onClick. Setting a view model, or a change notification from it, sets bit
 * 0x1 in dirtyFlags. The constructor and invalidateAll set bit 0x2. executeBindings later takes a
 * snapshot of these bits, clears them and decides what to redraw: the text is refreshed when
 * either bit is set, but the click listener is attached only on a 0x2 pass.
 */
package com.rensavio.android.binding;

import com.rensavio.android.viewmodel.item.AppointmentItemViewModel;

public class AppointmentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView appointmentText;
    // variables
    private AppointmentItemViewModel viewModel;

    // click on the text (source id 1)
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind. Every read and write of
     * this field here is done under synchronized(this).
     */
    private long dirtyFlags = -1;
    public AppointmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // One view is collected; index 0 is the TextView that serves as the row.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.appointmentText = (android.widget.TextView) bindings[0];
        this.appointmentText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so any pending bits are folded into one full
                // rebind. 0x2 matches both masks in executeBindings, so the text and the listener
                // are both reapplied.
                dirtyFlags = 0x2L;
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
                setViewModel((AppointmentItemViewModel) variable);
                break;
            default :
            { variableSet = false; }
        }
        return variableSet;
    }

    public void setViewModel(AppointmentItemViewModel viewModel) {
        // Slot 0 now follows this view model, so its change notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AppointmentItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. Any other property id returns false and schedules nothing.
     */
    private boolean onChangeViewModel(AppointmentItemViewModel viewModel, int fieldId) {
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

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AppointmentItemViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means bits set by a change during this pass
        // stay for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelText = null;
        AppointmentItemViewModel viewModel = this.viewModel;

        // Example: after setViewModel only 0x1 is set. 0x1 & 0x3 is not 0, so the text is read,
        // but 0x1 & 0x2 is 0, so the listener below is not set again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model the text stays null, and the TextView is given null text.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentText, viewModelText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.appointmentText.setOnClickListener(clickListener);
        }
    }

    public static AppointmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast when the view was not inflated from the expected layout, and the message
        // names the tag that was found.
        if (!"layout/item_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppointmentBinding(bindingComponent, view);
    }
}
