/*
 * Rx callback that receives the loaded cancel-reason entity and saves its reason list as JSON
 * under the "cancel_reason" key of Config. It then stores the same list on the owning
 * CancelReasonViewModel and asks it to display the list.
 */
package com.rensavio.android.viewmodel.reuse;

import com.rensavio.android.entity.CancelReasonEntity;

import io.galvafen.library.Config;
import io.galvafen.utils.util.gson.Gsons;

import rx.functions.Action1;

class CancelReasonAction implements Action1<CancelReasonEntity> {

    CancelReasonAction(CancelReasonViewModel owner) {
        this.owner = owner;
    }

     final CancelReasonViewModel owner;

    @Override
    public void call(CancelReasonEntity cancelReasonEntity) {
        Config.putString("cancel_reason", Gsons.toJson(cancelReasonEntity
                .getReason()));
        owner.reasons = cancelReasonEntity.getReason();
        owner.showReasons(cancelReasonEntity.getReason());
    }
}
