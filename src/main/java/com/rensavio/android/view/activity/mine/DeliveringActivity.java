/*
 * Activity that creates a DeliveringViewModel with no arguments. onViewAttached casts the received
 * view model to DeliveringViewModel and passes it to attachViewModel, which has an empty body.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.DeliveringViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：待收货
 */
public class DeliveringActivity extends ViewModelActivity {

	public static Intent newIntent(Context context) {
		return new Intent(context, DeliveringActivity.class);
	}

	@Override
	public BaseViewModel createViewModel() {
		return buildViewModel();
	}

	public DeliveringViewModel buildViewModel() {
		// Nothing is read from the intent, so newIntent adds no extras.
		return new DeliveringViewModel();
	}

	public void attachViewModel(DeliveringViewModel viewModel) {

	}

	@Override
	public void onViewAttached(BaseViewModel viewModel) {
		attachViewModel((DeliveringViewModel) viewModel);
	}
}
