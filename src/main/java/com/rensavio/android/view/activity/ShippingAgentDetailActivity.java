/*
 * Detail screen for choosing a shipping agent. createIntent packs a UserEntity under "data" and a
 * replace flag under "is_replace". buildViewModel unpacks both into AgentSelectViewModel, which
 * the base class later hands to the empty bindViewModel through onViewAttached.
 */
package com.rensavio.android.view.activity;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.viewmodel.activity.AgentSelectViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * description 物流代理选择详情页面
 */
public class ShippingAgentDetailActivity extends ViewModelActivity {



    public static Intent createIntent(Context context, UserEntity entity, boolean isReplace) {
        Intent intent = new Intent(context, ShippingAgentDetailActivity.class);
        // UserEntity goes in as a Parcelable, matching the getParcelableExtra read in
        // buildViewModel.
        intent.putExtra("data", entity);
        intent.putExtra("is_replace", isReplace);
        return intent;
    }

    public AgentSelectViewModel buildViewModel() {
        // Gives null if the extra is missing, and isReplace then defaults to false.
        UserEntity entity = getIntent().getParcelableExtra("data");
        boolean isReplace = getIntent().getBooleanExtra("is_replace", false);
        return new AgentSelectViewModel(entity, isReplace);
    }

    public void bindViewModel(AgentSelectViewModel viewModel) {
    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((AgentSelectViewModel) model);
    }


}
