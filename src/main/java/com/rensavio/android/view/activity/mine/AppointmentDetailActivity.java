/*
 * Activity that hands an AppointmentEntity from the launcher to AppointmentDetailViewModel.
 * newIntent stores it as a Parcelable under "data", and buildViewModel reads it back with
 * getParcelableExtra.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.entity.AppointmentEntity;
import com.rensavio.android.viewmodel.activity.mine.AppointmentDetailViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：我的预约详情
 */
public class AppointmentDetailActivity extends ViewModelActivity {

	public static Intent newIntent(Context context, AppointmentEntity item) {
		Intent intent = new Intent(context, AppointmentDetailActivity.class);
		intent.putExtra("data", item);
		return intent;
	}

	@Override
	public BaseViewModel createViewModel() {
		return buildViewModel();
	}

	public AppointmentDetailViewModel buildViewModel() {
		// This yields null when "data" is absent or was put as null, and that null reaches the
		// view model constructor.
		AppointmentEntity entity = getIntent().getParcelableExtra("data");
		return new AppointmentDetailViewModel(entity);
	}

	public void attachViewModel(AppointmentDetailViewModel viewModel) {

	}

	@Override
	public void onViewAttached(BaseViewModel viewModel) {
		attachViewModel((AppointmentDetailViewModel) viewModel);
	}
}
