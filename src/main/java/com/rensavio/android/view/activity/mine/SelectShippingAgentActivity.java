/*
 * Activity shell for SelectShippingAgentViewModel that passes one boolean from the launch intent
 * to the model and also hands it the back button. The boolean travels under the key "is_replace"
 * in both createIntent and createViewModel.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.SelectShippingAgentViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 选择代销商
 */
public class SelectShippingAgentActivity extends ViewModelActivity<SelectShippingAgentViewModel> {

    public static Intent createIntent(Context context, boolean isReplaceShipping) {
        Intent intent = new Intent(context, SelectShippingAgentActivity.class);
        intent.putExtra("is_replace", isReplaceShipping);
        return intent;
    }

    @Override
    public SelectShippingAgentViewModel createViewModel() {
        boolean isReplace = getIntent().getBooleanExtra("is_replace", false);
        return new SelectShippingAgentViewModel(isReplace);
    }


    @Override
    public void onViewAttached(SelectShippingAgentViewModel selectShippingAgentViewModel) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back action does not run here and
        // whether the screen closes is up to the model.
        getViewModel().onBackPressed();
    }
}
