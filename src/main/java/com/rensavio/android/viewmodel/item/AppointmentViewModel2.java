/*
 * Row view model for one appointment. It keeps the entity it was built with, exposes it to the
 * item layout, and on request opens the appointment detail screen with that same entity.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMyAppointmentBinding;
import com.rensavio.android.entity.AppointmentEntity;
import com.rensavio.android.view.activity.mine.AppointmentDetailActivity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

public class AppointmentViewModel2 extends BaseViewModel<AdapterInterface<ItemMyAppointmentBinding>> {
    private AppointmentEntity appointment;


    public AppointmentViewModel2(AppointmentEntity appointment) {
        this.appointment = appointment;
    }

    /**
     * Hands the stored entity object to AppointmentDetailActivity.newIntent; no lookup by id
     * happens here.
     */
    public void openAppointmentDetail() {
        getContext().startActivity(AppointmentDetailActivity.newIntent(
                getContext(),
                appointment
        ));
    }

    public AppointmentEntity getAppointment() {
        return appointment;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_appointment;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
