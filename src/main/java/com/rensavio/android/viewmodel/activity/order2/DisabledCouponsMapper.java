/*
 * A flatMap step mirroring AvailableCouponsMapper. It passes the DTO's disabled coupons to
 * mergeCoupons with the flag false instead of true, and returns the observable that call builds.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.dto.CouponsAvailableDTO;

import rx.Observable;
import rx.functions.Func1;

class DisabledCouponsMapper implements Func1<CouponsAvailableDTO, Observable<CouponsAvailableDTO>> {
    final CouponsChooseViewModel viewModel;

    DisabledCouponsMapper(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<CouponsAvailableDTO> call(CouponsAvailableDTO couponsAvailableEntity) {
        return viewModel.mergeCoupons(couponsAvailableEntity, false, couponsAvailableEntity.getDisableCoupons());
    }
}
