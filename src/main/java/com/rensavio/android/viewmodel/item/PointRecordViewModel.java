/*
 * Shows one points-history entry. The remark, creation time and signed amount are set at
 * construction, while the month heading is computed on attach from the same creation time.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IntegralDetailBinding;
import com.rensavio.android.entity.PointRecordEntity;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.viewmodel.reuse.ReuseBaseViewModel;

import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.date.Date;

/**
 *
 * @类描述：PointRecordViewModel 积分器详情列表view
 */

public class PointRecordViewModel extends ReuseBaseViewModel<ViewInterface<IntegralDetailBinding>> {
    public ObservableField<String> remark = new ObservableField<>("");//备注
    public ObservableField<String> createdTime = new ObservableField<>("");
    public ObservableField<String> pointText = new ObservableField<>("");
    public ObservableField<Boolean> isIncome = new ObservableField<>(false);

    private PointRecordEntity entity;

    public PointRecordViewModel(PointRecordEntity entity) {
        this.entity = entity;
        remark.set(entity.getRemark()); //备注
        // Rendered in the yyyy-MM-dd HH:mm pattern, so nothing finer than minutes is shown.
        createdTime.set(Date.parseForHMS(entity.getCreatedAt()).toFormat("yyyy-MM-dd HH:mm"));
        // Type "1" is income and every other value is spending, e.g. point 50 shows "+50" with
        // type "1" and "-50" with type "2".
        isIncome.set(Strings.isEquals(entity.getType(), "1"));  //积分状态 1 为收入，否则为支出
        if (isIncome.get()) {
            pointText.set("+" + entity.getPoint());
        } else {
            pointText.set("-" + entity.getPoint());
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_integral_detail;
    }

    @Override
    public void onViewAttached(View view) {
        bindMonth();
    }

    private void bindMonth() {
        // Skips the heading when there is no entity or the view is not attached.
        if (entity == null || !isAttach()) {//如果为 null，或者view 未成功依附
            return;
        }
        Date time = Date.parseForHMS(entity.getCreatedAt());
        // Sets the inherited title from the month and year of createdAt, which is parsed again
        // here.
        title = CommonUtils.formatMonthYear(this, time.getMonth(), time.getYear());
    }
}
