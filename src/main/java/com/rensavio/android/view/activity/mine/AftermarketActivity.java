/*
 * Activity that creates an AftermarketViewModel without arguments. It routes the attached view
 * model, cast to AftermarketViewModel, into attachViewModel, whose body is empty.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.AftermarketViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：服务单
 */
public class AftermarketActivity extends ViewModelActivity {

	public static Intent newIntent(Context context) {
		return new Intent(context, AftermarketActivity.class);
	}

	@Override
	public BaseViewModel createViewModel() {
		return buildViewModel();
	}

	public AftermarketViewModel buildViewModel() {
		// Each call yields a new instance; nothing is taken from the intent, which newIntent
		// leaves without extras.
		return new AftermarketViewModel();
	}

	public void attachViewModel(AftermarketViewModel viewModel) {

	}

	@Override
	public void onViewAttached(BaseViewModel viewModel) {
		attachViewModel((AftermarketViewModel) viewModel);
	}
}
