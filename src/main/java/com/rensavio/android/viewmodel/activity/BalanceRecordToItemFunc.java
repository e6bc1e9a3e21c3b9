/*
 * Maps one balance record to the item view model that shows it. It sits between flatMap and
 * toList, so each record becomes exactly one row.
 */
package com.rensavio.android.viewmodel.activity;

import com.rensavio.android.entity.BalanceRecordEntity;
import com.rensavio.android.viewmodel.item.BalanceRecordViewModel;

import rx.functions.Func1;

class BalanceRecordToItemFunc implements Func1 {
    final BalanceDetailViewModel viewModel;

    BalanceRecordToItemFunc(BalanceDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public BalanceRecordViewModel toItem(BalanceRecordEntity balanceRecordEntity) {
        return new BalanceRecordViewModel(balanceRecordEntity);
    }

    @Override
    public Object call(Object o) {
        return toItem((BalanceRecordEntity) o);
    }
}
