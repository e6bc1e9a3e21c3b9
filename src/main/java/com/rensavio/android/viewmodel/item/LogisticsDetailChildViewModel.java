/*
 * One row of a logistics timeline, holding the entry text and time plus flags for first and
 * non-last position. Setters return this, so a row can be built in one chained expression. The top
 * offset is derived from the first-item flag only when the view attaches.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ProductLogisticsDetailChildBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * 物流详情子Item
 */
public class LogisticsDetailChildViewModel extends BaseViewModel<ViewInterface<ProductLogisticsDetailChildBinding>> {
    /**
     * The data-bound layout reads these observable fields; firstItem, notLast and visible all
     * start true.
     */
    private ObservableField<String> contextText = new ObservableField<>();
    private ObservableField<String> timeText = new ObservableField<>();
    private ObservableBoolean firstItem = new ObservableBoolean(true);
    private ObservableBoolean notLast = new ObservableBoolean(true);
    private ObservableBoolean visible = new ObservableBoolean(true);
    /**
     * Pixel gap above the row, 0 until onViewAttached sets it.
     */
    private ObservableInt topOffset = new ObservableInt();

    public ObservableField<String> getContextText() {
        return contextText;
    }

    public LogisticsDetailChildViewModel setContextText(String contextText) {
        this.contextText.set(contextText);
        return this;
    }

    public LogisticsDetailChildViewModel setFirstItem(boolean firstItem) {
        this.firstItem.set(firstItem);
        return this;
    }

    public ObservableField<String> getTimeText() {
        return timeText;
    }

    public LogisticsDetailChildViewModel setTimeText(String timeText) {
        this.timeText.set(timeText);
        return this;
    }

    public LogisticsDetailChildViewModel setNotLast(boolean notLast) {
        this.notLast.set(notLast);
        return this;
    }

    public ObservableBoolean getFirstItem() {
        return firstItem;
    }

    public ObservableBoolean getNotLast() {
        return notLast;
    }

    public ObservableInt getTopOffset() {
        return topOffset;
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_logistics_detail_child;
    }

    @Override
    public void onViewAttached(View view) {
        // setFirstItem must run before attachment, because the offset is computed once here: the
        // first row gets dp_5 converted to whole pixels, and any other row gets 0. A later
        // setFirstItem call does not update it.
        topOffset.set(firstItem.get() ? getDimensionPixelOffsets(R.dimen.dp_5) : 0);
    }
}
