/*
 * Filter step of the logistics load that passes only a non-null LogisticsDTO, so
 * LogisticsResultAction can read its fields without checking for null.
 */
package com.rensavio.android.viewmodel.activity.productdetail;

import com.rensavio.android.dto.LogisticsDTO;

import rx.functions.Func1;

class LogisticsNonNullFilter implements Func1<LogisticsDTO, Boolean> {
    final LogisticsViewModel owner;

    LogisticsNonNullFilter(LogisticsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(LogisticsDTO logisticsDTO) {
        return isPresent(logisticsDTO);
    }

    public Boolean isPresent(LogisticsDTO logisticsDTO) {
        return logisticsDTO != null;
    }
}
