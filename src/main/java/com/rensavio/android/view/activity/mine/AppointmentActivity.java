/*
 * Activity that supplies an AppointmentViewModel built with no arguments. It forwards the attached
 * view model, cast to that type, to attachViewModel, which does nothing.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.AppointmentViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：我的预约
 */
public class AppointmentActivity extends ViewModelActivity {

	public static Intent newIntent(Context context) {
		// An explicit intent with no extras, matching buildViewModel, which reads none.
		return new Intent(context, AppointmentActivity.class);
	}

	@Override
	public BaseViewModel createViewModel() {
		return buildViewModel();
	}

	public AppointmentViewModel buildViewModel() {
		return new AppointmentViewModel();
	}

	public void attachViewModel(AppointmentViewModel viewModel) {

	}

	@Override
	public void onViewAttached(BaseViewModel viewModel) {
		attachViewModel((AppointmentViewModel) viewModel);
	}
}
