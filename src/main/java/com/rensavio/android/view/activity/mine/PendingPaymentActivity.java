/*
 * Activity shell for PendingPaymentViewModel; it passes no launch data and does nothing on attach,
 * so all behaviour comes from the model.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.PendingPaymentViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 待付款
 */

public class PendingPaymentActivity extends ViewModelActivity<PendingPaymentViewModel> {

    public static Intent createIntent(Context context) {
        return new Intent(context, PendingPaymentActivity.class);
    }


    /**
     * Creates a fresh model with no arguments and reads nothing from the intent.
     */
    @Override
    public PendingPaymentViewModel createViewModel() {
        return new PendingPaymentViewModel();
    }

    @Override
    public void onViewAttached(PendingPaymentViewModel pendingPaymentViewModel) {

    }
}
