/*
 * A flatMap step that ignores the list of coupon items it receives and re-emits the DTO captured
 * at construction. This lets a chain that turned coupons into items continue with the original
 * DTO.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.dto.CouponsAvailableDTO;
import com.rensavio.android.viewmodel.item.CouponsViewModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class DtoPassThroughMapper implements Func1<List<CouponsViewModel>, Observable<CouponsAvailableDTO>> {
    final CouponsChooseViewModel viewModel;
    final CouponsAvailableDTO dto;

    DtoPassThroughMapper(CouponsChooseViewModel viewModel, CouponsAvailableDTO dto) {
        this.viewModel = viewModel;
        this.dto = dto;
    }

    @Override
    public Observable<CouponsAvailableDTO> call(List<CouponsViewModel> couponsViewModels) {
        return Observable.just(dto);
    }
}
