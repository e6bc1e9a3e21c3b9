/*
 * A flatMap step that hands a coupons DTO and its available coupons to
 * CouponsChooseViewModel.mergeCoupons with the flag true, and returns whatever observable that
 * call builds.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.dto.CouponsAvailableDTO;

import rx.Observable;
import rx.functions.Func1;

class AvailableCouponsMapper implements Func1<CouponsAvailableDTO, Observable<CouponsAvailableDTO>> {
    final CouponsChooseViewModel viewModel;

    AvailableCouponsMapper(CouponsChooseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Observable<CouponsAvailableDTO> call(CouponsAvailableDTO entity) {
        return viewModel.mergeCoupons(entity, true, entity.getAvailableCoupons());
    }
}
