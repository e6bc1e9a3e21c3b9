/*
 * Activity shell for PendingDeliveryViewModel with no launch extras and an empty attach hook; the
 * screen's behaviour lives entirely in the model.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.PendingDeliveryViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 待配送/待自提
 */
public class PendingDeliveryActivity extends ViewModelActivity<PendingDeliveryViewModel> {

    /**
     * Explicit intent with no extras, matching the argument-free model constructor.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PendingDeliveryActivity.class);
    }



    @Override
    public PendingDeliveryViewModel createViewModel() {
        return new PendingDeliveryViewModel();
    }


    @Override
    public void onViewAttached(PendingDeliveryViewModel pendingDeliveryViewModel) {

    }

}
