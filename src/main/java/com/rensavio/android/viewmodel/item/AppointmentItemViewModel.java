/*
 * List-item view model that shows a fixed text and forwards taps to an optional callback; it
 * inflates item_appointment and does nothing extra when its view attaches.
 */
package com.rensavio.android.viewmodel.item;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.AppointmentBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

import rx.functions.Action0;

public class AppointmentItemViewModel extends BaseViewModel<AdapterInterface<AppointmentBinding>> {

    private String text;
    private Action0 clickAction;

    public AppointmentItemViewModel(Action0 clickAction, String text) {
        this.clickAction = clickAction;
        this.text = text;
    }


    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_appointment;
    }

    /**
     * With no callback given, a tap is ignored rather than failing.
     */
    public void onClick() {
        if (clickAction != null) {
            clickAction.call();
        }
    }

    public String getText() {
        return text;
    }
}
