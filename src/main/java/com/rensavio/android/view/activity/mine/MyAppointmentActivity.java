/*
 * Activity shell for MyAppointmentViewModel; it carries no launch extras and does nothing on
 * attach, so all screen behaviour lives in the model.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.MyAppointmentViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

public class MyAppointmentActivity extends ViewModelActivity<MyAppointmentViewModel> {

    /**
     * Explicit intent with no extras, since createViewModel needs no arguments.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MyAppointmentActivity.class);
    }


    @Override
    public MyAppointmentViewModel createViewModel() {
        return new MyAppointmentViewModel();
    }


    @Override
    public void onViewAttached(MyAppointmentViewModel viewModel) {

    }
}
