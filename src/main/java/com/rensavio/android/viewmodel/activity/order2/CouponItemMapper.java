/*
 * Builds a CouponsViewModel from a coupon entity and enables it only when this mapper was created
 * as selectable. For selectable coupons it also attaches the choose action and restores the
 * current selection.
 */
package com.rensavio.android.viewmodel.activity.order2;

import com.rensavio.android.entity.CouponsEntity;
import com.rensavio.android.viewmodel.item.CouponsViewModel;

import io.galvafen.utils.util.Strings;

import rx.functions.Func1;

class CouponItemMapper implements Func1<CouponsEntity, CouponsViewModel> {
    final CouponsChooseViewModel viewModel;
    final boolean selectable;

    CouponItemMapper(CouponsChooseViewModel viewModel, boolean selectable) {
        this.viewModel = viewModel;
        this.selectable = selectable;
    }

    @Override
    public CouponsViewModel call(CouponsEntity couponsEntity) {
        CouponsViewModel viewModel3 = new CouponsViewModel(3, couponsEntity);
        viewModel3.setEnabled(selectable);
        // Disabled coupons get no toggle action and are never preselected.
        if (selectable) {
            // Preselection compares the view model's productId with the coupon id through
            // Strings.isEquals.
            boolean selected = Strings.isEquals(viewModel.productId, couponsEntity.getId());
            viewModel3.setToggleAction(viewModel.createChooseAction());
            viewModel3.setSelected(selected);
            // A match records the entity in coupon without any user toggle; if several coupons
            // match, the last one mapped is what coupon holds.
            if (selected) {
                viewModel.coupon = couponsEntity;
            }
        }
        return viewModel3;
    }
}
