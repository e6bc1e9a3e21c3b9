/*
 * Turns one balance record entity into bound display fields for a list row. The constructor fills
 * the remark, a minute-precision time, the amount and an income flag once. Attaching the view then
 * sets the inherited title to a month-and-year label taken from the same creation time.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.BalanceDetailBinding;
import com.rensavio.android.entity.BalanceRecordEntity;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.reuse.ReuseBaseViewModel;

import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.date.Date;

public class BalanceRecordViewModel extends ReuseBaseViewModel<ViewInterface<BalanceDetailBinding>> {
    private BalanceRecordEntity entity;
    public ObservableField<String> remark = new ObservableField<>("");
    public ObservableField<String> timeText = new ObservableField<>("");
    public ObservableField<String> amountText = new ObservableField<>("");
    public ObservableField<Boolean> isIncome = new ObservableField<>(false);

    public BalanceRecordViewModel(BalanceRecordEntity entity) {
        this.entity = entity;
        this.remark.set(entity.getRemark());
        // createdAt is parsed with the hour-minute-second parser and reformatted without seconds.
        this.timeText.set(Date.parseForHMS(entity.getCreatedAt()).toFormat("yyyy-MM-dd HH:mm"));
        // Only the exact type "income" sets the flag; every other type leaves it false.
        isIncome.set(Strings.isEquals(entity.getType(), "income"));
        this.amountText.set(entity.getAmount());
    }

    private void bindMonthBadge() {
        // Needs both a record and a live view before reading the date or touching resources.
        if (entity != null && isAttach()) {
            Date date = Date.parseForHMS(entity.getCreatedAt());
            // title is not declared in this class, so this writes the field inherited from the
            // base view model.
            title = CommonUtils.formatMonthYear(BalanceRecordViewModel.this, date.getMonth(), date.getYear());
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_balance_detail;
    }

    @Override
    public void onViewAttached(View view) {
        bindMonthBadge();
    }

}
