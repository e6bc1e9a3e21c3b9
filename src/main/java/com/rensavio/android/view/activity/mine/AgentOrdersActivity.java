/*
 * Activity whose createViewModel delegates to buildViewModel for a new AgentOrdersViewModel.
 * onViewAttached narrows the base type back to AgentOrdersViewModel and calls an empty
 * attachViewModel.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.AgentOrdersViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：我的代理订单
 */
public class AgentOrdersActivity extends ViewModelActivity {


	public static Intent newIntent(Context context) {
		return new Intent(context, AgentOrdersActivity.class);
	}

	@Override
	public BaseViewModel createViewModel() {
		return buildViewModel();
	}

	public AgentOrdersViewModel buildViewModel() {
		return new AgentOrdersViewModel();
	}

	public void attachViewModel(AgentOrdersViewModel viewModel) {

	}

	@Override
	public void onViewAttached(BaseViewModel viewModel) {
		// The cast relies on the attached view model being the one buildViewModel produced; any
		// other type raises ClassCastException.
		attachViewModel((AgentOrdersViewModel) viewModel);
	}
}
