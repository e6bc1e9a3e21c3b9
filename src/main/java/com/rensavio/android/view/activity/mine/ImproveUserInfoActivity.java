/*
 * Activity that supplies a new ImproveUserInfoViewModel and, when it is attached, casts it back to
 * that type for attachViewModel, an empty method.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.ImproveUserInfoViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description：完善用户信息
 */
public class ImproveUserInfoActivity extends ViewModelActivity {

	public static Intent newIntent(Context context) {
		return new Intent(context, ImproveUserInfoActivity.class);
	}

	@Override
	public BaseViewModel createViewModel() {
		return buildViewModel();
	}

	public ImproveUserInfoViewModel buildViewModel() {
		// No arguments and no intent extras feed this instance, matching newIntent, which adds
		// none.
		return new ImproveUserInfoViewModel();
	}

	public void attachViewModel(ImproveUserInfoViewModel viewModel) {

	}

	@Override
	public void onViewAttached(BaseViewModel viewModel) {
		attachViewModel((ImproveUserInfoViewModel) viewModel);
	}
}
