/*
 * Binds an appointment row to an AppointmentViewModel2: the appointment's name goes to tvName, its
 * datetime is formatted through R.string.appointment_time into tvDatetime, and tapping the row
 * calls openAppointmentDetail. Only the view model itself is observed, in slot 0 with dirty bit
 * 0x1, while bit 0x2 marks a full refresh. executeBindings clears both bits and, under mask 3,
 * re-reads the appointment and sets both texts.
 */
package com.rensavio.android.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rensavio.android.R;
import com.rensavio.android.entity.AppointmentEntity;
import com.rensavio.android.viewmodel.item.AppointmentViewModel2;

@SuppressWarnings("unchecked")
public class ItemMyAppointmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout layoutAppointment;

    private final TextView tvName;

    private final TextView tvDatetime;

    // variables
    private AppointmentViewModel2 mViewModel;

    // listeners
    private final android.view.View.OnClickListener mCallback1;

    // Dirty flag value
    private long mDirtyFlags = -1L;


    public ItemMyAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot holds the view model, and three tagged views are mapped.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutAppointment = (RelativeLayout) bindings[0];
        this.layoutAppointment.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvDatetime = (TextView) bindings[2];
        this.tvDatetime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; it falls in mask 3 and in the listener check, so the
            // texts are set and the click listener attached.
            mDirtyFlags = 2L;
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
                setViewModel((com.rensavio.android.viewmodel.item.AppointmentViewModel2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(AppointmentViewModel2 ViewModel) {
        // Bit 0x1 reaches mask 3 but not 2, so a new view model redoes the texts only.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AppointmentEntity viewModelAppointment = null;
        String strViewModelAppointmentDatetime = null;
        AppointmentViewModel2 viewModel = mViewModel;
        String viewModelAppointmentName = null;
        String StrViewModelAppointmentDatetimeSRViewModelAppointmentDatetime = null;

        // The appointment is not observed on its own; it is re-read only after a whole-object
        // change on the view model (fieldId 0), a setViewModel call or invalidateAll.
        if ((dirtyFlags & 3) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appointment
                        viewModelAppointment = viewModel.getAppointment();
                    }


                    // With no view model or no appointment, the name and datetime stay null.
                    if (viewModelAppointment != null) {
                        // read viewModel.appointment.datetime
                        strViewModelAppointmentDatetime = viewModelAppointment.getDatetime();
                        // read viewModel.appointment.name
                        viewModelAppointmentName = viewModelAppointment.getName();
                    }


                    // read R.string.appointment_time
                    StrViewModelAppointmentDatetimeSRViewModelAppointmentDatetime = getRoot().getResources().getString(R.string.appointment_time, strViewModelAppointmentDatetime);
        }
        // batch finished
        if ((dirtyFlags & 2) != 0) {

            // Attached only under bit 0x2, so a new view model does not re-attach it; the click
            // reads mViewModel when it fires.
            this.layoutAppointment.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelAppointmentName);
            // The formatted time string is built even when the datetime is null, since the format
            // call receives it without a null check.
            TextViewBindingAdapter.setText(this.tvDatetime, StrViewModelAppointmentDatetimeSRViewModelAppointmentDatetime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AppointmentViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AppointmentViewModel2 ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the view model dirty; a change reported for a single property
            // id returns false and leaves the texts as they are.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AppointmentViewModel2 viewModel = mViewModel;



        // The view model is read once into a local; the tap is dropped when none is set, and
        // sourceId is not consulted since there is one listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openAppointmentDetail();
        }
    }

    public static ItemMyAppointmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the item_my_appointment_0 layout tag on the root; any other tag throws a
        // RuntimeException.
        if (!"layout/item_my_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyAppointmentBinding(bindingComponent, view);
    }
}
